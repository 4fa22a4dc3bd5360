package app.ui.callbacks

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.ui.layout.Placeable.PlacementScope

/**
 * Placement block that places every item of [items] except [pinnedItem], then places [pinnedItem].
 */
class NodeDetachAction(
    items: ArrayList<*>,
    val pinnedItem: MeasuredItem?,
    @Suppress("UNUSED_PARAMETER") flag: Boolean,
    state: SnapshotMutableState<*>,
) : Lambda<Unit>(1), Function1<PlacementScope, Unit> {
    /**
     * Kept as a read-only List view of the given ArrayList.
     */
    val items: List<*> = items
    val state: MutableState<*> = state

    override fun invoke(scope: PlacementScope) {
        val size = items.size
        for (i in 0 until size) {
            val item = items[i] as MeasuredItem
            // Identity check: pinnedItem is skipped here and placed after all other items. When it
            // is null, every item is placed.
            if (item !== pinnedItem) {
                item.place(scope)
            }
        }
        pinnedItem?.place(scope)
        // Read only for its side effect on state observation.
        state.value
    }
}
