/*
 * Carries one back stack entry's saved state through a Parcel with no tags or lengths between the
 * fields. The constructor reads the fields in a fixed order, and writeToParcel writes the same
 * fields in that same order. The two methods must stay in step: a field added, removed or moved in
 * one but not the other shifts every later read.
 */
package app.parcel.fragment;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.parcel.MultiTypeParcelCreator;

import java.util.ArrayList;

/**
 * The saved state of one back stack entry (fragment 1.4's BackStackRecordState): its
 * operations, the fragments they touch, the lifecycle limits, name, index, bread crumbs and
 * shared element names.
 */
public final class SavedBackStackEntry implements Parcelable {
    public static final Parcelable.Creator<SavedBackStackEntry> CREATOR = new MultiTypeParcelCreator(7);

    private final int[] ops;
    private final ArrayList<String> fragmentWhos;
    private final int[] oldMaxLifecycleStates;
    private final int[] currentMaxLifecycleStates;
    private final int transition;
    private final String name;
    private final int index;
    private final int breadCrumbTitleRes;
    private final CharSequence breadCrumbTitleText;
    private final int breadCrumbShortTitleRes;
    private final CharSequence breadCrumbShortTitleText;
    private final ArrayList<String> sharedElementSourceNames;
    private final ArrayList<String> sharedElementTargetNames;
    private final boolean reorderingAllowed;

    public SavedBackStackEntry(Parcel parcel) {
        // The create calls return null where null was written, so these arrays and lists may be
        // null. The write methods below carry a null back the same way.
        ops = parcel.createIntArray();
        fragmentWhos = parcel.createStringArrayList();
        oldMaxLifecycleStates = parcel.createIntArray();
        currentMaxLifecycleStates = parcel.createIntArray();
        transition = parcel.readInt();
        name = parcel.readString();
        index = parcel.readInt();
        breadCrumbTitleRes = parcel.readInt();
        // The creator reads what TextUtils.writeToParcel writes below and keeps the spans of
        // styled text. The resource id before each text is a plain int.
        breadCrumbTitleText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        breadCrumbShortTitleRes = parcel.readInt();
        breadCrumbShortTitleText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        sharedElementSourceNames = parcel.createStringArrayList();
        sharedElementTargetNames = parcel.createStringArrayList();
        // The boolean travels as an int: any nonzero value reads as true, and writeToParcel writes
        // 1 or 0.
        reorderingAllowed = parcel.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeIntArray(ops);
        parcel.writeStringList(fragmentWhos);
        parcel.writeIntArray(oldMaxLifecycleStates);
        parcel.writeIntArray(currentMaxLifecycleStates);
        parcel.writeInt(transition);
        parcel.writeString(name);
        parcel.writeInt(index);
        parcel.writeInt(breadCrumbTitleRes);
        TextUtils.writeToParcel(breadCrumbTitleText, parcel, 0);
        parcel.writeInt(breadCrumbShortTitleRes);
        TextUtils.writeToParcel(breadCrumbShortTitleText, parcel, 0);
        parcel.writeStringList(sharedElementSourceNames);
        parcel.writeStringList(sharedElementTargetNames);
        parcel.writeInt(reorderingAllowed ? 1 : 0);
    }
}
