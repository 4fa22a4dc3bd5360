/*
 * Packs a service's answer to a connection into five numbered SafeParcel fields: a status code, a
 * binder, a nested ConnectionStatus and two switches. Kind 21 of the shared creator reads it back.
 */
package service;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import connection.ConnectionStatus;

/**
 * What a service answers to a connection: status code, service binder, connection status and
 * two switches, written as a SafeParcel object with fields 1 to 5.
 */
public final class ServiceConnectionData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ServiceConnectionData> CREATOR = new MultiTypeParcelCreator(21);

    private final int statusCode;
    private final IBinder serviceBinder;
    private final ConnectionStatus connectionStatus;
    private final boolean bindAllowed;
    private final boolean autoConnect;

    public ServiceConnectionData(int statusCode, IBinder serviceBinder, ConnectionStatus connectionStatus,
            boolean bindAllowed, boolean autoConnect) {
        this.statusCode = statusCode;
        this.serviceBinder = serviceBinder;
        this.connectionStatus = connectionStatus;
        this.bindAllowed = bindAllowed;
        this.autoConnect = autoConnect;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, statusCode);
        // writeIBinder writes the binder as a live object reference rather than as bytes, so
        // another process receives a proxy to the same object. A null binder omits field 2.
        SafeParcelWriter.writeIBinder(parcel, 2, serviceBinder, false);
        // connectionStatus is written as a nested object with the caller's flags passed through;
        // null leaves field 3 out.
        SafeParcelWriter.writeParcelable(parcel, 3, connectionStatus, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 4, bindAllowed);
        SafeParcelWriter.writeBoolean(parcel, 5, autoConnect);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
