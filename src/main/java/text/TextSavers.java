package text;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.TextRange;

/**
 * The text savers a TextFieldValue is restored with. Compose keeps them internal to ui-text;
 * they are public in bytecode. Restoring a saved value of the wrong shape throws
 * ClassCastException.
 */
@SuppressWarnings("unchecked")
public final class TextSavers {
    private TextSavers() {
    }

    // Saves an AnnotatedString as its text, spans and annotations.
    public static final Saver<Object, Object> ANNOTATED_STRING =
            (Saver<Object, Object>) (Saver<?, ?>) SaversKt.getAnnotatedStringSaver();

    // Saves a TextRange as its start and end.
    public static final Saver<Object, Object> TEXT_RANGE =
            (Saver<Object, Object>) (Saver<?, ?>) SaversKt.getSaver(TextRange.Companion);
}
