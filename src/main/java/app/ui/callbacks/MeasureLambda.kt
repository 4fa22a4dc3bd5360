package app.ui.callbacks

import app.coroutine.CoroutineHelpers
import kotlin.jvm.internal.Lambda
import lazy.LayoutMeasureScope
import lazy.LayoutMeasureScopeImpl

/**
 * Layout callback that adds the padding to the content size, constrains the result
 * with [constraints] and lays it out with the given placement block.
 */
class MeasureLambda(
    val scope: LayoutMeasureScope,
    val constraints: Long,
    val widthPadding: Int,
    val heightPadding: Int,
) : Lambda<Any?>(3), Function3<Int, Int, Function1<*, *>, Any?> {
    override fun invoke(width: Int, height: Int, placementBlock: Function1<*, *>): Any? {
        // Padding is added before constraining, so the constraints apply to the padded size; e.g.
        // width 100 plus padding 16 gives 116 before constrainWidth.
        val paddedWidth = width + widthPadding
        val constrainedWidth = CoroutineHelpers.constrainWidth(paddedWidth, constraints)
        val constrainedHeight = CoroutineHelpers.constrainHeight(height + heightPadding, constraints)
        // No alignment lines are reported.
        return (scope as LayoutMeasureScopeImpl).subcomposeScope.layout(
            constrainedWidth,
            constrainedHeight,
            emptyMap(),
            placementBlock,
        )
    }
}
