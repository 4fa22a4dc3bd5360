package app.ui.callbacks

import androidx.compose.runtime.Composer
import app.ui.callbacks.ComposeInternals.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement.Horizontal as HorizontalArrangement
import androidx.compose.foundation.layout.Arrangement.Vertical as VerticalArrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState as ListState
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Alignment.Horizontal as HorizontalAlignment
import androidx.compose.ui.Alignment.Vertical as VerticalAlignment

/**
 * Restart lambda that calls the list composable again with the captured arguments.
 */
class ContentLambda(
    val modifier: Modifier,
    val state: ListState,
    val contentPadding: PaddingValues,
    val reverseLayout: Boolean,
    val isVertical: Boolean,
    val flingBehavior: FlingBehavior,
    val userScrollEnabled: Boolean,
    val beyondBoundsItemCount: Int,
    val horizontalAlignment: HorizontalAlignment?,
    val verticalArrangement: VerticalArrangement?,
    val verticalAlignment: VerticalAlignment?,
    val horizontalArrangement: HorizontalArrangement?,
    val content: Function1<Any?, Unit>,
    val changed: Int,
    val changed1: Int,
    val defaults: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The incoming flag p2 is unused. The first changed value gets bit 0 set so the list call runs
     * again instead of skipping. The second changed value is passed without that bit, and defaults
     * is passed unchanged so omitted arguments keep their default handling.
     */
    override fun invoke(p1: Composer, p2: Int) {
        ComposeInternals.lazyList(
            modifier,
            state,
            contentPadding,
            reverseLayout,
            isVertical,
            flingBehavior,
            userScrollEnabled,
            beyondBoundsItemCount,
            horizontalAlignment,
            verticalArrangement,
            verticalAlignment,
            horizontalArrangement,
            content,
            p1,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            defaults,
        )
    }
}
