package gestures

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize

/**
 * Scrolls content along [orientation] to bring requested rects into view; [spec] decides how far.
 * [viewportSize] is the size of the visible area, zero until the node is placed.
 */
@OptIn(ExperimentalFoundationApi::class)
class ScrollDelegate(val orientation: Orientation, val spec: BringIntoViewSpec) {
    var viewportSize = IntSize.Zero

    // How far the content scrolls to bring rect into a viewport of the given size; only the
    // scroll axis moves.
    fun scrollOffsetFor(rect: Rect, size: IntSize): Offset = when (orientation) {
        Orientation.Vertical ->
            Offset(0f, spec.calculateScrollDistance(rect.top, rect.bottom - rect.top, size.height.toFloat()))
        Orientation.Horizontal ->
            Offset(spec.calculateScrollDistance(rect.left, rect.right - rect.left, size.width.toFloat()), 0f)
    }
}
