package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeParcelCreator;

import java.util.ArrayList;

/**
 * A saved back stack (fragment 1.4's BackStackState): the ids of its fragments and the saved
 * states of its entries.
 */
public final class c_2 implements Parcelable {
    public static final Parcelable.Creator<c_2> CREATOR = new MultiTypeParcelCreator(8);

    private final ArrayList<String> fragments;
    private final ArrayList<b_2> transactions;

    public c_2(Parcel parcel) {
        fragments = parcel.createStringArrayList();
        transactions = parcel.createTypedArrayList(b_2.CREATOR);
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
