package androidx.lifecycle;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * R8's merged outline of SafeParcelReader's calls, kept under that name so the decompiled
 * callers (app.parcel.MultiTypeParcelCreator) stay as they are. Each member is one call into
 * the real SafeParcelReader member; header is the field header just read from the parcel.
 */
public final class w0_2 {
    private w0_2() {
    }

    // SafeParcelReader.validateObjectHeader: reads the object header, returns the end position.
    public static int b0(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    // SafeParcelReader.ensureAtEnd: throws unless the parcel stands at the object's end.
    public static void v(int end, Parcel parcel) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    // SafeParcelReader.skipUnknownField
    public static void W(int header, Parcel parcel) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    // SafeParcelReader.readInt
    public static int P(int header, Parcel parcel) {
        return SafeParcelReader.readInt(parcel, header);
    }

    // SafeParcelReader.readLong
    public static long Q(int header, Parcel parcel) {
        return SafeParcelReader.readLong(parcel, header);
    }

    // SafeParcelReader.readBoolean
    public static boolean M(int header, Parcel parcel) {
        return SafeParcelReader.readBoolean(parcel, header);
    }

    // SafeParcelReader.createString
    public static String o(int header, Parcel parcel) {
        return SafeParcelReader.createString(parcel, header);
    }

    // SafeParcelReader.readIBinder
    public static IBinder O(int header, Parcel parcel) {
        return SafeParcelReader.readIBinder(parcel, header);
    }

    // SafeParcelReader.createBundle
    public static Bundle k(int header, Parcel parcel) {
        return SafeParcelReader.createBundle(parcel, header);
    }

    // SafeParcelReader.createIntArray
    public static int[] l(int header, Parcel parcel) {
        return SafeParcelReader.createIntArray(parcel, header);
    }

    // SafeParcelReader.createParcelable
    public static <T extends Parcelable> T m(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    // SafeParcelReader.createTypedArray
    public static <T> T[] p(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedArray(parcel, header, creator);
    }

    // SafeParcelReader.createTypedList
    public static <T> ArrayList<T> q(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedList(parcel, header, creator);
    }
}
