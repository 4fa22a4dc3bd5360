package app.parcel.fragment;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeParcelCreator;

import java.util.ArrayList;

/**
 * The saved state of a fragment manager (fragment 1.4's FragmentManagerState). The creator
 * fills the fields in the order writeToParcel writes them.
 */
public final class SavedFragmentManagerState implements Parcelable {
    public static final Parcelable.Creator<SavedFragmentManagerState> CREATOR = new MultiTypeParcelCreator(10);

    // Ids of the active fragments.
    public ArrayList<String> active;
    // Ids of the added fragments.
    public ArrayList<String> added;
    // The back stack entries.
    public SavedBackStackEntry[] backStack;
    // The next back stack index.
    public int backStackIndex;
    // Id of the primary navigation fragment.
    public String primaryNavActiveWho;
    // Names of the saved back stacks, and the saved back stacks.
    public ArrayList<String> backStackStateKeys;
    public ArrayList<SavedBackStack> backStackStates;
    // Fragments waiting for a result.
    public ArrayList<LaunchedFragmentInfo> launchedFragments;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStringList(active);
        parcel.writeStringList(added);
        parcel.writeTypedArray(backStack, flags);
        parcel.writeInt(backStackIndex);
        parcel.writeString(primaryNavActiveWho);
        parcel.writeStringList(backStackStateKeys);
        parcel.writeTypedList(backStackStates);
        parcel.writeTypedList(launchedFragments);
    }
}
