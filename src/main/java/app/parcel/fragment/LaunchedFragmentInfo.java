package app.parcel.fragment;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeParcelCreator;

/**
 * A fragment that launched a request for a result (fragment 1.4's LaunchedFragmentInfo): the
 * fragment's id and the request code. The creator fills both fields.
 */
public final class LaunchedFragmentInfo implements Parcelable {
    public static final Parcelable.Creator<LaunchedFragmentInfo> CREATOR = new MultiTypeParcelCreator(9);

    public String who;
    public int requestCode;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(who);
        parcel.writeInt(requestCode);
    }
}
