package app.ui.callbacks

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/**
 * The items of a lazy list: runs the list's [content] block once and records each block of
 * items it adds, in order.
 */
class ListContent(content: Function1<Any?, Unit>) : LazyListScope {
    /** One block of items: how many, their keys and content types, and the composable per index. */
    class Interval(
        val count: Int,
        val key: ((index: Int) -> Any)?,
        val contentType: (index: Int) -> Any?,
        val item: @Composable LazyItemScope.(index: Int) -> Unit,
    )

    val intervals = ArrayList<Interval>()

    init {
        content(this)
    }

    override fun items(
        count: Int,
        key: ((index: Int) -> Any)?,
        contentType: (index: Int) -> Any?,
        itemContent: @Composable LazyItemScope.(index: Int) -> Unit,
    ) {
        intervals.add(Interval(count, key, contentType, itemContent))
    }

    override fun item(key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit) {
        intervals.add(
            Interval(
                1,
                if (key != null) { _: Int -> key } else null,
                { _: Int -> contentType },
                { _: Int -> content() },
            )
        )
    }

    @OptIn(ExperimentalFoundationApi::class)
    override fun stickyHeader(key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit) {
        // Recorded like any other item; this list keeps no headers pinned.
        item(key, contentType, content)
    }
}
