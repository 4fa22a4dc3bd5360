/*
 * A serialization error for an unknown field; the int constructor builds its message from the
 * index, so index 4 gives "An unknown field for index 4".
 */
package serialization;

import kotlinx.serialization.SerializationException;

import kotlin.jvm.internal.Intrinsics;

public class UnknownFieldException extends SerializationException {
    public UnknownFieldException(int index) {
        this("An unknown field for index " + index, 0);
    }

    public UnknownFieldException(String message, int flag) {
        // The check sits in a static helper because it must run before the superclass constructor
        // call.
        super(checkedMessage(message, flag));
    }

    // Only flag 1 requires a non-null message
    private static String checkedMessage(String message, int flag) {
        if (flag == 1) {
            Intrinsics.checkNotNullParameter(message, "message");
        }
        return message;
    }
}
