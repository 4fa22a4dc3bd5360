/*
 * Packs a version and a list of LocationRequestInfo into a two-field SafeParcel object; kind 18 of
 * the shared creator reads it back.
 */
package service;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * A versioned list of LocationRequestInfo, written as a SafeParcel object (field 1 the
 * version, 2 the list).
 */
public final class ScopeListHolder extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ScopeListHolder> CREATOR = new MultiTypeParcelCreator(18);

    private final List<LocationRequestInfo> items;
    private final int version;

    public ScopeListHolder(List<LocationRequestInfo> items, int version) {
        this.items = items;
        this.version = version;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Field 1 is the version, though the constructor takes the list first: the field numbers,
        // not the argument order, set the layout.
        SafeParcelWriter.writeInt(parcel, 1, version);
        // Each element is written through its own writeToParcel, and a null list omits field 2.
        SafeParcelWriter.writeTypedList(parcel, 2, items, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
