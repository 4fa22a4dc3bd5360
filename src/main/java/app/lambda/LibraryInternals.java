package app.lambda;

import android.view.View;

import androidx.compose.ui.text.input.TextInputServiceAndroid;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.reflect.KClass;

import kotlinx.serialization.descriptors.ContextAwareKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;

/**
 * Library members the provider lambdas of this package use that Kotlin cannot reach: internal
 * or private to their library, but public in bytecode.
 */
public final class LibraryInternals {
    private LibraryInternals() {
    }

    // The view a Compose text input service edits text for; anything else throws
    // ClassCastException.
    public static View inputView(Object textInputService) {
        return ((TextInputServiceAndroid) textInputService).getView();
    }

    // A new statement compiled from the statement's query, which Room otherwise creates once and
    // caches. Room's createNewStatement is private; Kotlin compiled a public accessor for it,
    // which javac does not call directly because it is synthetic, so it is looked up by name.
    public static SupportSQLiteStatement createNewStatement(SharedSQLiteStatement statement) {
        try {
            Method accessor = SharedSQLiteStatement.class.getMethod("access$createNewStatement",
                    SharedSQLiteStatement.class);
            return (SupportSQLiteStatement) accessor.invoke(null, statement);
        } catch (InvocationTargetException e) {
            // The compile failed: its own exception goes on.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Room's statement accessor is missing", e);
        }
    }

    // The hash code of a descriptor: from its name, its elements and its type parameters.
    public static int hashCodeImpl(SerialDescriptor descriptor, SerialDescriptor[] typeParameters) {
        return PluginGeneratedSerialDescriptorKt.hashCodeImpl(descriptor, typeParameters);
    }

    // The descriptor of original as the contextual or polymorphic descriptor of context, the base
    // class the serializers module looks its serializer up by.
    public static SerialDescriptor withContext(SerialDescriptor original, KClass<?> context) {
        return ContextAwareKt.withContext(original, context);
    }
}
