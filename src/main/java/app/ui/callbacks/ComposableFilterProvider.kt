package app.ui.callbacks

import androidx.compose.runtime.State
import kotlin.jvm.internal.Lambda
import androidx.navigation.NavBackStackEntry

/**
 * Provider lambda that builds a value from the current value of [state], chosen by [variant].
 */
class ComposableFilterProvider(val state: State<*>, val variant: Int) : Lambda<Any?>(0), Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // The state value is read on every call, so each result follows the state's current value.
        return when (variant) {
            0 -> ListContent(state.value as Function1<Any?, Unit>)
            // The stored function is called on each invoke, not once.
            1 -> (state.value as Function0<*>).invoke() as ItemProvider
            // Keeps only the entries whose destination uses the "composable" navigator.
            else -> (state.value as List<*>).filter {
                (it as NavBackStackEntry).destination.navigatorName == "composable"
            }
        }
    }
}
