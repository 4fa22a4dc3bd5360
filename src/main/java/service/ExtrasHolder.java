package service;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import connection.FeatureInfo;

/**
 * Extras, features, a version and a feature request, written as a SafeParcel object with
 * fields 1 to 4. The creator fills the fields one by one.
 */
public final class ExtrasHolder extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ExtrasHolder> CREATOR = new MultiTypeParcelCreator(23);

    public Bundle extras;
    public FeatureInfo[] features;
    public int version;
    public FeatureRequest request;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 1, extras, false);
        SafeParcelWriter.writeTypedArray(parcel, 2, features, flags, false);
        SafeParcelWriter.writeInt(parcel, 3, version);
        SafeParcelWriter.writeParcelable(parcel, 4, request, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
