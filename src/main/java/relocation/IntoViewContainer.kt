package relocation

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import gestures.ScrollDelegate

/**
 * A node that brings its children into view: [scrollNode] scrolls its content, and
 * [coordinates] are the node's own layout coordinates once it is placed.
 */
class IntoViewContainer(val scrollNode: ScrollDelegate) {
    var coordinates: LayoutCoordinates? = null

    companion object {
        /**
         * The rect [boundsProvider] gives in the child's coordinates, moved into the container's
         * coordinates; null while the container or the child is not attached, or when there is
         * no rect.
         */
        @JvmStatic
        fun localRectOf(
            container: IntoViewContainer,
            childCoordinates: LayoutCoordinates,
            boundsProvider: () -> Rect?,
        ): Rect? {
            val coordinates = container.coordinates ?: return null
            if (!coordinates.isAttached || !childCoordinates.isAttached) {
                return null
            }
            val rect = boundsProvider() ?: return null
            return rect.translate(coordinates.localBoundingBoxOf(childCoordinates, false).topLeft)
        }
    }
}
