/*
 * Carries where a service is reached to the other side of a call as one SafeParcel object. The
 * constructor only stores the values, and writeToParcel writes each under its field number inside
 * an object header whose length is filled in at the end.
 */
package app.location.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Where a service is reached: its version, its binder and the client's, an intent and the
 * endpoint's name, written as a SafeParcel object (fields 1 to 4 and 6).
 */
public final class ServiceEndpointInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ServiceEndpointInfo> CREATOR = new MultiTypeParcelCreator(28);

    private final int serviceVersion;
    private final IBinder binder;
    private final IBinder clientBinder;
    private final PendingIntent intent;
    private final String endpointName;

    public ServiceEndpointInfo(int serviceVersion, IBinder binder, IBinder clientBinder, PendingIntent intent,
            String endpointName) {
        this.serviceVersion = serviceVersion;
        this.binder = binder;
        this.clientBinder = clientBinder;
        this.intent = intent;
        this.endpointName = endpointName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, serviceVersion);
        // The false flag means a null binder, intent or name is left out of the parcel, not
        // written as an empty field. The reader then finds the field absent.
        SafeParcelWriter.writeIBinder(parcel, 2, binder, false);
        SafeParcelWriter.writeIBinder(parcel, 3, clientBinder, false);
        // The intent is written with the flags passed to writeToParcel, not with a fixed value.
        SafeParcelWriter.writeParcelable(parcel, 4, intent, flags, false);
        SafeParcelWriter.writeString(parcel, 6, endpointName, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
