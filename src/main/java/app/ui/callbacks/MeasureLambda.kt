package app.ui.callbacks

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import kotlin.jvm.internal.Lambda

/**
 * Layout callback that adds the padding to the content size, constrains the result
 * with [constraints] and lays it out with the given placement block.
 */
@OptIn(ExperimentalFoundationApi::class)
class MeasureLambda(
    val scope: LazyLayoutMeasureScope,
    val constraints: Long,
    val widthPadding: Int,
    val heightPadding: Int,
) : Lambda<Any?>(3), Function3<Int, Int, Function1<*, *>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(width: Int, height: Int, placementBlock: Function1<*, *>): Any? {
        // Padding is added before constraining, so the constraints apply to the padded size; e.g.
        // width 100 plus padding 16 gives 116 before constrainWidth.
        val constrainedWidth = Constraints(constraints).constrainWidth(width + widthPadding)
        val constrainedHeight = Constraints(constraints).constrainHeight(height + heightPadding)
        // No alignment lines are reported.
        return scope.layout(
            constrainedWidth,
            constrainedHeight,
            emptyMap(),
            placementBlock as Placeable.PlacementScope.() -> Unit,
        )
    }
}
