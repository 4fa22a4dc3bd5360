package connection;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeParcelCreator;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The outcome of a connection: version, error code, the intent that resolves the error and an
 * error message, written as a SafeParcel object with fields 1 to 4.
 */
public final class ConnectionStatus extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConnectionStatus> CREATOR = new MultiTypeParcelCreator(26);

    private final int version;
    private final int errorCode;
    private final PendingIntent pendingIntent;
    private final String errorMessage;

    public ConnectionStatus(int version, int errorCode, PendingIntent pendingIntent, String errorMessage) {
        this.version = version;
        this.errorCode = errorCode;
        this.pendingIntent = pendingIntent;
        this.errorMessage = errorMessage;
    }

    // The same outcome as Play services' ConnectionResult (whose version is always 1).
    public ConnectionResult toConnectionResult() {
        return new ConnectionResult(errorCode, pendingIntent, errorMessage);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, version);
        SafeParcelWriter.writeInt(parcel, 2, errorCode);
        SafeParcelWriter.writeParcelable(parcel, 3, pendingIntent, flags, false);
        SafeParcelWriter.writeString(parcel, 4, errorMessage, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
