/*
 * Exercises the signed-in home screen: the list built from repository rows, delete by long press,
 * the GPS signal badge driven by AccuracyMonitor, manual and automatic upload of stored
 * activities, and the button that opens tracking. Rows are written straight into the repository
 * with store() before launch, so the screen reads them when it starts. Upload results are read
 * back with statusOf, whose values in these tests are "pending", "synced" and "error".
 */
package ru.fenberel.tracker

import android.location.Location
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.lifecycle.ViewModelProvider
import app.activity.AccuracyMonitor
import app.activity.AccuracyMonitorFactory
import app.activity.syncActivity
import app.screens.Screens
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import session.SessionStore

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    @get:Rule
    val app = AppRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Elevation is always 0. When status is given it overwrites the status set at creation;
     * otherwise the row keeps the "pending" that createActivity gives. Returns the local id that
     * later lookups use.
     */
    private fun store(startedAt: String, distanceM: Int, durationSec: Int, type: String = "run", status: String? = null) = runBlocking {
        app.repository.createActivity(type, startedAt, durationSec, distanceM, 0).also { id ->
            if (status != null) app.repository.updateStatus(id, status)
        }
    }

    /**
     * Throws on a deleted row because of the non-null assertion, so use getById directly where
     * deletion is expected.
     */
    private fun statusOf(id: Long) = runBlocking { app.repository.getById(id)!!.status }

    @Test
    fun homeListsStoredActivities() {
        app.signIn()
        store("2026-12-01T10:00:00", 2400, 900, status = "synced")
        store("2026-12-02T07:30:00", 12_000, 1800, type = "bike", status = "synced")
        app.launch().use {
            // The row title is the type's label plus the start as dd.MM.yyyy HH:mm, so
            // "2026-12-01T10:00:00" becomes "01.12.2026 10:00".
            compose.waitForText("Бег · 01.12.2026 10:00")
            compose.onNodeWithText("Велосипед · 02.12.2026 07:30").assertExists()
            // 12 000 m shows as "12.00 км" and 1800 s as "30:00" (minutes:seconds).
            compose.onNodeWithText("12.00 км · 30:00", substring = true).assertExists()
        }
    }

    @Test
    fun longPressDeletesActivity() {
        app.signIn()
        val id = store("2026-12-01T10:00:00", 2400, 900, status = "synced")
        app.launch().use {
            compose.waitForText("Бег · 01.12.2026 10:00")
            compose.onNodeWithText("Бег · 01.12.2026 10:00").performTouchInput { longClick() }
            compose.waitForText("Пока нет активностей")
            assertNull(runBlocking { app.repository.getById(id) })
        }
    }

    @Test
    fun gpsFixShowsSignalLevel() {
        app.signIn()
        app.launch().use { scenario ->
            lateinit var monitor: AccuracyMonitor
            scenario.onActivity { monitor = ViewModelProvider(it, AccuracyMonitorFactory(it))[AccuracyMonitor::class.java] }
            scenario.onActivity { it.setContent { Screens.HomeScreen(SessionStore(it).loadSession()!!, monitor, {}, {}) } }
            // Each fix is a single location at a fixed point; only the accuracy changes.
            fun fix(accuracy: Float) = monitor.locationCallback.onLocationResult(LocationResult.create(listOf(Location("gps").apply {
                latitude = 55.75; longitude = 37.61; this.accuracy = accuracy
            })))
            // 20 m counts as good and 50 m still as weak, while 51 m already shows searching, so
            // the weak band ends at 50 m inclusive.
            for ((accuracy, text) in listOf(20f to "хороший сигнал (±20 м)", 50f to "слабый сигнал (±50 м)", 51f to "поиск сигнала")) {
                scenario.onActivity { fix(accuracy) }
                compose.waitForText(text)
            }
            // A good fix after the searching state must bring the badge back, so the loss of
            // availability below starts from a good signal.
            scenario.onActivity { fix(15f) }
            compose.waitForText("хороший сигнал (±15 м)")
            // Takes whichever of the library's two prebuilt availability values reports location
            // as unavailable, so the test does not depend on which one that is.
            val lost = listOf(LocationAvailability.zza, LocationAvailability.zzb).first { !it.isLocationAvailable }
            scenario.onActivity { monitor.locationCallback.onLocationAvailability(lost) }
            compose.waitForText("поиск сигнала")
        }
    }

    @Test
    fun retryUploadsFailedActivityAndRejectionKeepsError() {
        app.signIn()
        val failed = store("2026-12-01T10:00:00", 2400, 900, status = "error")
        app.launch().use { scenario ->
            compose.waitForText("🔁 Повторить")
            compose.onNodeWithText("🔁 Повторить").performClick()
            // Waits on the stored status, not the screen, because the status change is the
            // upload's result.
            compose.waitUntilIdle { statusOf(failed) == "synced" }
            compose.waitForText("✅")
            // The first activity the server accepts in this test gets server id 1, and it is saved
            // with the row.
            assertEquals(1L, runBlocking { app.repository.getById(failed)!!.serverId })

            // 100 km in 15 min: the stand-in refuses it with 422.
            val tooFast = store("2026-12-02T10:00:00", 100_000, 900, status = "error")
            lateinit var monitor: AccuracyMonitor
            scenario.onActivity { monitor = ViewModelProvider(it, AccuracyMonitorFactory(it))[AccuracyMonitor::class.java] }
            // Calls the upload directly, without the button; a refused upload must leave the row
            // at "error".
            runBlocking { syncActivity(monitor, tooFast) }
            assertEquals("error", statusOf(tooFast))
        }
    }

    @Test
    fun pendingActivitiesUploadButTooShortOnesStay() {
        app.signIn()
        // 850 m is below the 1000 m minimum (600 s of time is enough), so this row must not be
        // uploaded; the 2400 m one must be.
        val short = store("2026-12-01T10:00:00", 850, 900)
        val long = store("2026-12-02T10:00:00", 2400, 900)
        app.launch().use {
            // Nothing is pressed: pending rows start uploading as soon as home opens.
            compose.waitUntilIdle { statusOf(long) == "synced" }
            compose.waitForText("⚠️ Слишком короткая")
            assertEquals("pending", statusOf(short))
        }
    }

    @Test
    fun startButtonOpensTracking() {
        app.signIn()
        app.launch().use {
            compose.waitForText("🏃 Бег")
            compose.onNodeWithText("🏃 Бег").performClick()
            compose.waitForText("▶ Старт")
            compose.onNodeWithText("Дистанция: 0.00 км").assertExists()
        }
    }
}
