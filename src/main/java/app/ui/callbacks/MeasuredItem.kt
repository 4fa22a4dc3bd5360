package app.ui.callbacks

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

/**
 * One measured item of a list: the placeables of its content and the offset they go to.
 */
class MeasuredItem(val placeables: List<Placeable>, val offset: IntOffset) {
    // Places every placeable of the item at the item's offset.
    fun place(scope: Placeable.PlacementScope) {
        with(scope) {
            for (placeable in placeables) {
                placeable.place(offset)
            }
        }
    }
}
