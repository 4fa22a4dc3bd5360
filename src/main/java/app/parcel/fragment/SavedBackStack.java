package app.parcel.fragment;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeParcelCreator;

import java.util.ArrayList;

/**
 * A saved back stack (fragment 1.4's BackStackState): the ids of its fragments and the saved
 * states of its entries.
 */
public final class SavedBackStack implements Parcelable {
    public static final Parcelable.Creator<SavedBackStack> CREATOR = new MultiTypeParcelCreator(8);

    private final ArrayList<String> fragments;
    private final ArrayList<SavedBackStackEntry> transactions;

    public SavedBackStack(Parcel parcel) {
        fragments = parcel.createStringArrayList();
        transactions = parcel.createTypedArrayList(SavedBackStackEntry.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStringList(fragments);
        parcel.writeTypedList(transactions);
    }
}
