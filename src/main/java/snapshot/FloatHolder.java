/*
 * Wraps one float as a plain Parcelable with no SafeParcel header; kind 3 of the shared creator
 * reads it back.
 */
package snapshot;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeParcelCreator;

/**
 * Holds one float; the parcel carries just that float.
 */
public final class FloatHolder implements Parcelable {
    public static final Parcelable.Creator<FloatHolder> CREATOR = new MultiTypeParcelCreator(3);

    private final float value;

    public FloatHolder(float value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The parcel gets only this float, so the reader must read exactly one float.
        parcel.writeFloat(value);
    }
}
