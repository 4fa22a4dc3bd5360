/*
 * Checks that a ServiceRequest written to a parcel reads back through its creator with its
 * numbers, package name, binder and attribution tag intact, using Robolectric's Parcel.
 */
package app.parcel

import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import service.ServiceRequest

@RunWith(RobolectricTestRunner::class)
class MultiTypeParcelCreatorTest {
    @Test
    fun serviceRequestReadsBackItsPackageBinderAndTag() {
        val binder = Binder()
        val request = ServiceRequest(6, 12451000, 7, "ru.fenberel.tracker", binder, ServiceRequest.EMPTY_SCOPES, Bundle(),
            null, ServiceRequest.EMPTY_FEATURES, ServiceRequest.EMPTY_FEATURES, true, 1000, false, "tracking")
        val parcel = Parcel.obtain()
        request.writeToParcel(parcel, 0)
        // Rewinding to position 0 is needed before reading, because writing left the position at
        // the end of the data.
        parcel.setDataPosition(0)
        val read = ServiceRequest.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        assertEquals(listOf(6, 12451000, 7, 1000), listOf(read.version, read.apiVersion, read.clientVersion, read.callingUid))
        assertEquals("ru.fenberel.tracker", read.packageName)
        // assertSame holds because a parcel read in the same process returns the very Binder
        // object that was written, not a copy.
        assertSame(binder, read.binder)
        assertEquals("tracking", read.attributionTag)
    }
}
