package app.parcel.fragment;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeParcelCreator;

/**
 * The saved state of one fragment (fragment 1.4's FragmentState): its class, id, where it
 * sits, its switches, arguments, saved state and lifecycle limit.
 */
public final class SavedFragmentState implements Parcelable {
    public static final Parcelable.Creator<SavedFragmentState> CREATOR = new MultiTypeParcelCreator(11);

    private final String className;
    private final String who;
    private final boolean fromLayout;
    private final int fragmentId;
    private final int containerId;
    private final String tag;
    private final boolean retainInstance;
    private final boolean removing;
    private final boolean detached;
    private final Bundle arguments;
    private final boolean hidden;
    private final Bundle savedFragmentState;
    private final int maxLifecycleState;

    public SavedFragmentState(Parcel parcel) {
        className = parcel.readString();
        who = parcel.readString();
        fromLayout = parcel.readInt() != 0;
        fragmentId = parcel.readInt();
        containerId = parcel.readInt();
        tag = parcel.readString();
        retainInstance = parcel.readInt() != 0;
        removing = parcel.readInt() != 0;
        detached = parcel.readInt() != 0;
        arguments = parcel.readBundle();
        hidden = parcel.readInt() != 0;
        savedFragmentState = parcel.readBundle();
        maxLifecycleState = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(className);
        parcel.writeString(who);
        parcel.writeInt(fromLayout ? 1 : 0);
        parcel.writeInt(fragmentId);
        parcel.writeInt(containerId);
        parcel.writeString(tag);
        parcel.writeInt(retainInstance ? 1 : 0);
        parcel.writeInt(removing ? 1 : 0);
        parcel.writeInt(detached ? 1 : 0);
        parcel.writeBundle(arguments);
        parcel.writeInt(hidden ? 1 : 0);
        parcel.writeBundle(savedFragmentState);
        parcel.writeInt(maxLifecycleState);
    }
}
