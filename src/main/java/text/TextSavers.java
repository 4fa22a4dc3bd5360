package r1;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.TextRange;

import kotlin.jvm.functions.Function1;

/**
 * The text savers a TextFieldValue is restored with. Compose keeps them internal to ui-text;
 * they are public in bytecode.
 */
public final class t_2 {
    private t_2() {
    }

    // Restores an AnnotatedString saved with its text, spans and annotations.
    public static final Restorer a = new Restorer(SaversKt.getAnnotatedStringSaver());

    // Restores a TextRange saved as its start and end.
    public static final Restorer m = new Restorer(SaversKt.getSaver(TextRange.Companion));

    /**
     * The restore step of one saver: b turns a saved value back into the original; a saved value
     * of the wrong shape throws ClassCastException.
     */
    public static final class Restorer {
        public final Function1<Object, Object> b;

        @SuppressWarnings("unchecked")
        Restorer(Saver<?, Object> saver) {
            Saver<Object, Object> restoring = (Saver<Object, Object>) saver;
            b = restoring::restore;
        }
    }
}
