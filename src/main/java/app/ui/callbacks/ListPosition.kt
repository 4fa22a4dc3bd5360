package app.ui.callbacks

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

/**
 * Where a lazy list is scrolled, as its item provider reads it.
 */
class ListPosition(private val state: LazyListState) {
    /** The range of item indices around the first visible item; reading it observes the list. */
    val nearestRange: State<IntRange> = object : State<IntRange> {
        override val value: IntRange
            get() = ComposeInternals.nearestRange(state)
    }
}

/** The scroll position of this list. */
val LazyListState.position: ListPosition
    get() = ListPosition(this)
