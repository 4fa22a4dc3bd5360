package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeParcelCreator;

import java.util.ArrayList;

/**
 * The saved state of a fragment manager (fragment 1.4's FragmentManagerState). The creator
 * fills the fields in the order writeToParcel writes them.
 */
public final class t0_2 implements Parcelable {
    public static final Parcelable.Creator<t0_2> CREATOR = new MultiTypeParcelCreator(10);

    // Ids of the active fragments.
    public ArrayList<String> k;
    // Ids of the added fragments.
    public ArrayList<String> l;
    // The back stack entries.
    public b_2[] m;
    // The next back stack index.
    public int n;
    // Id of the primary navigation fragment.
    public String o;
    // Names of the saved back stacks, and the saved back stacks.
    public ArrayList<String> p;
    public ArrayList<c_2> q;
    // Fragments waiting for a result.
    public ArrayList<p0_2> r;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStringList(k);
        parcel.writeStringList(l);
        parcel.writeTypedArray(m, flags);
        parcel.writeInt(n);
        parcel.writeString(o);
        parcel.writeStringList(p);
        parcel.writeTypedList(q);
        parcel.writeTypedList(r);
    }
}
