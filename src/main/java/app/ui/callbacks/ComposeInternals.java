package app.ui.callbacks;

import android.content.Context;
import android.view.View;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.foundation.text.selection.SimpleLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

/**
 * Calls into Compose members that are internal to their library (Kotlin code outside it cannot
 * see them, but they are public in bytecode) and composables called with an explicit composer.
 * The restart lambdas and item providers of this package use them.
 */
public final class ComposeInternals {
    private ComposeInternals() {
    }

    // Changed flags for a restart: a parameter marked changed is marked same, since the restart
    // passes the values the last call had.
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    // Composes the lazy list with an explicit composer, as its restart lambda does.
    public static void lazyList(Modifier modifier, LazyListState state, PaddingValues contentPadding,
            boolean reverseLayout, boolean isVertical, FlingBehavior flingBehavior, boolean userScrollEnabled,
            int beyondBoundsItemCount, Alignment.Horizontal horizontalAlignment,
            Arrangement.Vertical verticalArrangement, Alignment.Vertical verticalAlignment,
            Arrangement.Horizontal horizontalArrangement, Function1<? super LazyListScope, Unit> content,
            Composer composer, int changed, int changed1, int defaults) {
        LazyListKt.LazyList(modifier, state, contentPadding, reverseLayout, isVertical, flingBehavior,
                userScrollEnabled, beyondBoundsItemCount, horizontalAlignment, verticalArrangement,
                verticalAlignment, horizontalArrangement, content, composer, changed, changed1, defaults);
    }

    // The items the list keeps composed although they are scrolled away.
    public static LazyLayoutPinnedItemList pinnedItems(LazyListState state) {
        return state.getPinnedItems$foundation_release();
    }

    // The range of item indices around the list's first visible item.
    public static IntRange nearestRange(LazyListState state) {
        return state.getNearestRange$foundation_release();
    }

    // Composes one item of the list with an explicit composer.
    public static void item(ItemRenderer renderer, int index, Object key, Composer composer, int changed) {
        renderer.Item(index, key, composer, changed);
    }

    // Lays out the content like a Box without alignment, each child at the top start, as large as
    // the largest child.
    public static void simpleLayout(Modifier modifier, Function2<? super Composer, ? super Integer, Unit> content,
            Composer composer, int changed, int defaults) {
        SimpleLayoutKt.SimpleLayout(modifier, content, composer, changed, defaults);
    }

    // Hosts the view the factory builds from the context, laid out by modifier; the view is not
    // updated after it is built. defaults marks the parameters left to their defaults (bit 1:
    // modifier); AndroidView's update parameter always is.
    @SuppressWarnings("unchecked")
    public static void androidView(Function1<?, ?> factory, Modifier modifier, Composer composer, int changed,
            int defaults) {
        AndroidView_androidKt.AndroidView((Function1<? super Context, ? extends View>) factory, modifier, null,
                composer, changed, defaults | 0b100);
    }
}
