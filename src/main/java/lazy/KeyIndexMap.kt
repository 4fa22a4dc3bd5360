package lazy

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.getDefaultLazyLayoutKey
import app.ui.callbacks.ListContent

/**
 * The index of each item of [content] within [nearestRange], by the item's key; an item without
 * a key of its own goes under the default key of its index.
 */
@OptIn(ExperimentalFoundationApi::class)
class KeyIndexMap(nearestRange: IntRange, content: ListContent) : HashMap<Any, Int>() {
    init {
        var start = 0
        for (interval in content.intervals) {
            val end = start + interval.count - 1
            // Only the part of the block that overlaps the range is mapped.
            for (index in maxOf(start, nearestRange.first)..minOf(end, nearestRange.last)) {
                val key = interval.key?.invoke(index - start) ?: getDefaultLazyLayoutKey(index)
                put(key, index)
            }
            start = end + 1
        }
    }
}
