/*
 * A serialization error that carries the list of fields absent from the input. The list must be
 * non-null, while the message and the cause pass straight to the superclass.
 */
package serialization;

import kotlinx.serialization.SerializationException;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MissingFieldException extends SerializationException {
    public final List missingFields;

    public MissingFieldException(List missingFields, String message, MissingFieldException cause) {
        super(message, cause);
        Intrinsics.checkNotNullParameter(missingFields, "missingFields");
        this.missingFields = missingFields;
    }
}
