package wrapper;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeParcelCreator;

/**
 * Wraps one Parcelable (or null); the parcel carries the wrapped object with its class name.
 */
public final class ParcelableWrapper implements Parcelable {
    public static final Parcelable.Creator<ParcelableWrapper> CREATOR = new MultiTypeParcelCreator(12);

    private final Parcelable wrapped;

    public ParcelableWrapper(Parcel parcel) {
        this.wrapped = parcel.readParcelable(ParcelableWrapper.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return wrapped != null ? wrapped.describeContents() : 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(wrapped, flags);
    }
}
