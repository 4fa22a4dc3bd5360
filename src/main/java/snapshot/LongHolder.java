/*
 * Wraps one long as a plain Parcelable with no SafeParcel header; kind 5 of the shared creator
 * reads it back.
 */
package snapshot;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeParcelCreator;

/**
 * Holds one long; the parcel carries just that long.
 */
public final class LongHolder implements Parcelable {
    public static final Parcelable.Creator<LongHolder> CREATOR = new MultiTypeParcelCreator(5);

    private final long value;

    public LongHolder(long value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Only this long is written, so the reader must read exactly one long.
        parcel.writeLong(value);
    }
}
