package app.ui.callbacks

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.layout.Placeable.PlacementScope
import kotlin.jvm.internal.Lambda

/**
 * Single-argument lambda whose work is chosen by [variant].
 */
class MappingFunction(val variant: Int) : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(argument: Any?): Any {
        when (variant) {
            0 -> {
                // The cast only checks the receiver type; nothing is placed.
                argument as PlacementScope
                return Unit
            }
            else -> {
                // Builds a LazyListState from the first two numbers of the list.
                val saved = argument as List<*>
                // The list needs at least two numbers; e.g. [3, 120] gives LazyListState(3, 120), and
                // a shorter list throws IndexOutOfBoundsException.
                return LazyListState((saved[0] as Number).toInt(), (saved[1] as Number).toInt())
            }
        }
    }

    companion object {
        /** Placement block that places nothing. */
        @JvmField
        val EMPTY_PLACEMENT = MappingFunction(0)

        /**
         * Holds no state, so this one instance is shared.
         */
        @JvmField
        val LIST_STATE_RESTORER = MappingFunction(1)
    }
}
