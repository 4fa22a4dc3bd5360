package connection;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A named feature with its version and a timestamp (-1 when unknown), written as a SafeParcel
 * object: field 1 the name, 2 the version, 3 the timestamp.
 */
public final class FeatureInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FeatureInfo> CREATOR = new MultiTypeParcelCreator(27);

    private final int version;
    private final long timestamp;
    private final String text;

    public FeatureInfo(int version, long timestamp, String text) {
        this.version = version;
        this.timestamp = timestamp;
        this.text = text;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, text, false);
        SafeParcelWriter.writeInt(parcel, 2, version);
        SafeParcelWriter.writeLong(parcel, 3, timestamp);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
