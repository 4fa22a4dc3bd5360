package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

/**
 * The base of the saved states: the parcel carries the super state (a Parcelable or null)
 * first; subclasses write their own fields after it.
 */
public class ParcelableBase extends AbsSavedState {
    public static final Parcelable.Creator<ParcelableBase> CREATOR = new MultiTypeParcelCreator(0);

    public ParcelableBase(Parcel parcel) {
        super(parcel, ParcelableBase.class.getClassLoader());
    }
}
