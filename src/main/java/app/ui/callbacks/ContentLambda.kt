package app.ui.callbacks

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.callbacks.ComposeInternals.updateChangedFlags
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda that calls the list composable again with the captured arguments.
 */
class ContentLambda(
    val modifier: Modifier,
    val state: LazyListState,
    val contentPadding: PaddingValues,
    val reverseLayout: Boolean,
    val isVertical: Boolean,
    val flingBehavior: FlingBehavior,
    val userScrollEnabled: Boolean,
    val beyondBoundsItemCount: Int,
    val horizontalAlignment: Alignment.Horizontal?,
    val verticalArrangement: Arrangement.Vertical?,
    val verticalAlignment: Alignment.Vertical?,
    val horizontalArrangement: Arrangement.Horizontal?,
    val content: Function1<Any?, Unit>,
    val changed: Int,
    val changed1: Int,
    val defaults: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The incoming flags are unused. The first changed value gets bit 0 set so the list call runs
     * again instead of skipping. The second changed value is passed without that bit, and defaults
     * is passed unchanged so omitted arguments keep their default handling.
     */
    override fun invoke(composer: Composer, flags: Int) {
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
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            defaults,
        )
    }
}
