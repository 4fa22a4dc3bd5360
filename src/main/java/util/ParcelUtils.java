package util;

import android.os.Parcel;

import androidx.compose.foundation.text.selection.SimpleLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The shared null checks and parcel helpers. j3.ParcelUtils, parcel.ParcelUtils and
 * app.parcel.ParcelUtils are other names for this class.
 */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    // Throws NullPointerException naming the parameter when value is null.
    public static void requireNonNullArg(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    // Throws NullPointerException naming the expression when a platform call returned null.
    public static void requireNonNullResult(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    // Null-safe equality: two nulls are equal.
    public static boolean objectsEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    // The coroutine scope that is cancelled when the owner's lifecycle is destroyed.
    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    // Lays out the content's children stacked at the top left, sized to the widest and tallest
    // child, as the text field's decoration box does; called with an explicit composer by its
    // restart lambda. The layout is internal to Compose foundation; it is public in bytecode.
    public static void contentLayout(Modifier modifier, Function2<? super Composer, ? super Integer, Unit> content,
            Composer composer, int changed, int defaults) {
        SimpleLayoutKt.SimpleLayout(modifier, content, composer, changed, defaults);
    }

    // Writes value to the parcel with its type, so readValue gives it back; a type a parcel
    // cannot hold throws RuntimeException.
    public static void write(Parcel parcel, Object value) {
        parcel.writeValue(value);
    }
}
