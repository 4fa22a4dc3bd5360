package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeParcelCreator;

/**
 * A fragment that launched a request for a result (fragment 1.4's LaunchedFragmentInfo): the
 * fragment's id (k) and the request code (l). The creator fills both fields.
 */
public final class p0_2 implements Parcelable {
    public static final Parcelable.Creator<p0_2> CREATOR = new MultiTypeParcelCreator(9);

    public String k;
    public int l;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(k);
        parcel.writeInt(l);
    }
}
