/*
 * A Parcelable around a single int: writeToParcel writes only that value, so a reader takes
 * exactly one int.
 */
package primitive;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeParcelCreator;

/**
 * Holds one int; the parcel carries just that int.
 */
public final class IntHolder implements Parcelable {
    public static final Parcelable.Creator<IntHolder> CREATOR = new MultiTypeParcelCreator(2);

    private final int value;

    public IntHolder(int value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(value);
    }
}
