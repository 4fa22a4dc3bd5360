/*
 * Packs five fixed connection settings into a Binder parcel as numbered SafeParcel fields; kind 22
 * of the shared creator builds the object back.
 */
package service;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Options of a connection, written as a SafeParcel object with fields 1 to 5.
 */
public final class ConnectionOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConnectionOptions> CREATOR = new MultiTypeParcelCreator(22);

    private final int priority;
    private final boolean requireAuth;
    private final boolean useSsl;
    private final int timeoutMillis;
    private final int retryCount;

    public ConnectionOptions(int priority, boolean requireAuth, boolean useSsl, int timeoutMillis, int retryCount) {
        this.priority = priority;
        this.requireAuth = requireAuth;
        this.useSsl = useSsl;
        this.timeoutMillis = timeoutMillis;
        this.retryCount = retryCount;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The numbers 1 to 5 are what a reader matches each value by, so changing a number changes
        // what the other side decodes. finishObjectHeader then records the object's length at
        // start.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, priority);
        SafeParcelWriter.writeBoolean(parcel, 2, requireAuth);
        SafeParcelWriter.writeBoolean(parcel, 3, useSsl);
        SafeParcelWriter.writeInt(parcel, 4, timeoutMillis);
        SafeParcelWriter.writeInt(parcel, 5, retryCount);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
