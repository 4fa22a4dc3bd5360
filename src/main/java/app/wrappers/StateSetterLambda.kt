/*
 * A one-argument callback that writes its argument into the captured Compose state: id 0 treats it
 * as a Configuration, and every other id treats it as a MapboxMap and stores it as given.
 */
package app.wrappers

import android.content.res.Configuration
import com.mapbox.mapboxsdk.maps.MapboxMap
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState

class StateSetterLambda(
    val state: MutableState<Any?>,
    val switchId: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (switchId) {
            0 -> {
                val config = value as Configuration
                // A copy is stored, so later changes to the caller's Configuration object do not
                // alter the state's value.
                state.value = Configuration(config)
                return Unit
            }

            else -> {
                val map = value as MapboxMap
                state.value = map
                return Unit
            }
        }
    }
}
