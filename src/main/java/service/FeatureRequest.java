/*
 * Packs a feature request into a Binder parcel as six numbered SafeParcel fields, with a
 * ConnectionOptions object nested as field 1; kind 24 of the shared creator reads it back.
 */
package service;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A request for features: connection options, two switches, feature ids, a count and type
 * ids, written as a SafeParcel object with fields 1 to 6.
 */
public final class FeatureRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FeatureRequest> CREATOR = new MultiTypeParcelCreator(24);

    private final ConnectionOptions options;
    private final boolean isPublic;
    private final boolean isEnabled;
    private final int[] featureIds;
    private final int count;
    private final int[] typeIds;

    public FeatureRequest(ConnectionOptions options, boolean isPublic, boolean isEnabled, int[] featureIds,
            int count, int[] typeIds) {
        this.options = options;
        this.isPublic = isPublic;
        this.isEnabled = isEnabled;
        this.featureIds = featureIds;
        this.count = count;
        this.typeIds = typeIds;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // options is written as a nested SafeParcel object with its own header, and flags are
        // passed down to it. With writeNull false, a null options leaves field 1 out rather than
        // writing a null marker.
        SafeParcelWriter.writeParcelable(parcel, 1, options, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 2, isPublic);
        SafeParcelWriter.writeBoolean(parcel, 3, isEnabled);
        // Each int array is written whole with its length, and a null array omits its field in the
        // same way.
        SafeParcelWriter.writeIntArray(parcel, 4, featureIds, false);
        SafeParcelWriter.writeInt(parcel, 5, count);
        SafeParcelWriter.writeIntArray(parcel, 6, typeIds, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
