package app.ui.callbacks

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import lazy.KeyIndexMap

/**
 * Provides the items of a lazy list from its [content]: each index is composed by the block of
 * items it falls in, in [itemScope], and stays composed while the list state holds it pinned.
 * [keyIndexMap] holds the indices of the keyed items near the scroll position.
 */
class ItemRenderer(
    val state: LazyListState,
    val content: ListContent,
    val itemScope: LazyItemScope,
    val keyIndexMap: KeyIndexMap,
) : ItemProvider {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun Item(index: Int, key: Any?) {
        // The block the index falls in and the index within that block.
        var localIndex = index
        var found: ListContent.Interval? = null
        for (interval in content.intervals) {
            if (localIndex < interval.count) {
                found = interval
                break
            }
            localIndex -= interval.count
        }
        val interval = found ?: throw IndexOutOfBoundsException("Index $index is past the last item")
        val indexInInterval = localIndex
        LazyLayoutPinnableItem(key, index, ComposeInternals.pinnedItems(state)) {
            interval.item(itemScope, indexInInterval)
        }
    }

    // Composes the item with an explicit composer, as its restart lambda (SwitchingLambda) does.
    fun render(index: Int, key: Any?, composer: Composer, changed: Int) {
        ComposeInternals.item(this, index, key, composer, changed)
    }
}
