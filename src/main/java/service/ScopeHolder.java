/*
 * Packs a version number and a text into a two-field SafeParcel object for a Binder parcel; kind
 * 17 of the shared creator reads it back.
 */
package service;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A version number with a text, written as a SafeParcel object (field 1 the version, 2 the text).
 */
public final class ScopeHolder extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ScopeHolder> CREATOR = new MultiTypeParcelCreator(17);

    private final int version;
    private final String text;

    public ScopeHolder(int version, String text) {
        this.version = version;
        this.text = text;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, version);
        // With writeNull false, a null text writes no field 2, which leaves only the version in
        // the object.
        SafeParcelWriter.writeString(parcel, 2, text, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
