package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeParcelCreator;
import app.parcel.ParcelableBase;

/**
 * A saved state with flags: the parcel carries the super state, then the flags. The creator
 * reads the flags after the constructor has read the super state.
 */
public final class ParcelableState extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableState> CREATOR = new MultiTypeParcelCreator(6);

    public int flags;

    public ParcelableState(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void writeToParcel(Parcel parcel, int parcelFlags) {
        super.writeToParcel(parcel, parcelFlags);
        parcel.writeInt(flags);
    }
}
