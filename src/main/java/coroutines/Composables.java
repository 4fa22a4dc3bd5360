package coroutines;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import kotlin.jvm.functions.Function1;

/**
 * Composables called with an explicit composer, as their restart lambda (SwitchingLambda) does.
 */
public final class Composables {
    private Composables() {
    }

    // Hosts the view the factory builds from the context, laid out by modifier; the view is not
    // updated after it is built. defaults marks the parameters left to their defaults (bit 1:
    // modifier); AndroidView's update parameter always is.
    @SuppressWarnings("unchecked")
    public static void factoryContent(Function1<?, ?> factory, Modifier modifier, Composer composer, int changed,
            int defaults) {
        AndroidView_androidKt.AndroidView((Function1<? super Context, ? extends View>) factory, modifier, null,
                composer, changed, defaults | 0b100);
    }
}
