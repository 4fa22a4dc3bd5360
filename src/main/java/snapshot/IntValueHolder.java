/*
 * Wraps one int as a plain Parcelable with no SafeParcel header; kind 4 of the shared creator
 * reads it back.
 */
package snapshot;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeParcelCreator;

/**
 * Holds one int value; the parcel carries just that int.
 */
public final class IntValueHolder implements Parcelable {
    public static final Parcelable.Creator<IntValueHolder> CREATOR = new MultiTypeParcelCreator(4);

    private final int value;

    public IntValueHolder(int value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Nothing else is written, so the reader must take exactly one int from the parcel.
        parcel.writeInt(value);
    }
}
