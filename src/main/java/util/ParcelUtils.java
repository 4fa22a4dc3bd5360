package util;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.foundation.text.selection.SimpleLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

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

    public static void checkExpressionValue(Object value, String expression) {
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

    // Throws IndexOutOfBoundsException unless 0 <= index < size.
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(index < 0
                    ? "index (" + index + ") must not be negative"
                    : "index (" + index + ") must be less than size (" + size + ")");
        }
    }

    // Throws IndexOutOfBoundsException unless 0 <= start <= end <= size.
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            String message;
            if (start < 0 || start > size) {
                message = indexMessage("start index", start, size);
            } else if (end > size) {
                message = indexMessage("end index", end, size);
            } else {
                message = "end index (" + end + ") must not be less than start index (" + start + ")";
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    // The message for a position outside 0..size: negative, or past the end.
    public static String indexMessage(String name, int index, int size) {
        if (index < 0) {
            return name + " (" + index + ") must not be negative";
        }
        return name + " (" + index + ") must not be greater than size (" + size + ")";
    }

    // The range from start up to, but not including, end.
    public static IntRange until(int start, int end) {
        return RangesKt.until(start, end);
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

    // Throws NullPointerException when value is null (Kotlin's !!).
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    // SafeParcel framing, as SafeParcelWriter writes it.

    // Starts a field of unknown length: the id with the 0xFFFF size marker, then a size word
    // that finishHeader fills in. Returns where the contents start. With id 20293 this is
    // SafeParcelWriter.beginObjectHeader.
    public static int beginHeader(int fieldId, Parcel parcel) {
        parcel.writeInt(fieldId | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    // Writes the size of everything since start into the size word of beginHeader.
    public static void finishHeader(int start, Parcel parcel) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    // The header of a field of known size below 0xFFFF: size in the high half, id in the low.
    public static void writeHeader(Parcel parcel, int fieldId, int size) {
        parcel.writeInt(size << 16 | fieldId);
    }

    public static void writeBinder(Parcel parcel, int fieldId, IBinder binder) {
        SafeParcelWriter.writeIBinder(parcel, fieldId, binder, false);
    }

    public static void writeString(Parcel parcel, int fieldId, String value) {
        SafeParcelWriter.writeString(parcel, fieldId, value, false);
    }

    public static void writeBundle(Parcel parcel, int fieldId, Bundle bundle) {
        SafeParcelWriter.writeBundle(parcel, fieldId, bundle, false);
    }

    public static void writeParcelable(Parcel parcel, int fieldId, Parcelable value, int flags) {
        SafeParcelWriter.writeParcelable(parcel, fieldId, value, flags, false);
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int fieldId, T[] values, int flags) {
        SafeParcelWriter.writeTypedArray(parcel, fieldId, values, flags, false);
    }
}
