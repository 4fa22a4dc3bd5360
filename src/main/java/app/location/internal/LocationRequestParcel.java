/*
 * Sends a LocationRequest and its switches to the location service as one SafeParcel object. The
 * constructor only stores the values, and writeToParcel writes each one under its own field number
 * inside a single object header. Nothing here reads the parcel back; that is left to the shared
 * creator.
 */
package app.location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiTypeParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.location.LocationRequest;

import java.util.List;

import service.ScopeHolder;

/**
 * A location request with its clients and switches, written as a SafeParcel object (fields 1,
 * 5, 8, 9, 11, 12 and 14; field 13 is read and dropped, so it is not written).
 */
public final class LocationRequestParcel extends AbstractSafeParcelable {
    // Any kind past the listed ones builds this class.
    public static final Parcelable.Creator<LocationRequestParcel> CREATOR = new MultiTypeParcelCreator(29);

    private final LocationRequest request;
    private final List<ScopeHolder> clients;
    private final boolean isActive;
    private final boolean allowStale;
    private final boolean checkSettings;
    private final boolean waitForAccurate;
    private final long maxWait;

    public LocationRequestParcel(LocationRequest request, List<ScopeHolder> clients, boolean isActive,
            boolean allowStale, boolean checkSettings, boolean waitForAccurate, long maxWait) {
        this.request = request;
        this.clients = clients;
        this.isActive = isActive;
        this.allowStale = allowStale;
        this.checkSettings = checkSettings;
        this.waitForAccurate = waitForAccurate;
        this.maxWait = maxWait;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The value beginObjectHeader returns must go to finishObjectHeader unchanged. It marks
        // where the header sits, so the object's total length can be filled in once every field is
        // written.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With the last argument false, a null request or client list is left out of the parcel
        // instead of being written as an empty field. The booleans and the long are written every
        // time.
        SafeParcelWriter.writeParcelable(parcel, 1, request, flags, false);
        SafeParcelWriter.writeTypedList(parcel, 5, clients, false);
        SafeParcelWriter.writeBoolean(parcel, 8, isActive);
        SafeParcelWriter.writeBoolean(parcel, 9, allowStale);
        SafeParcelWriter.writeBoolean(parcel, 11, checkSettings);
        SafeParcelWriter.writeBoolean(parcel, 12, waitForAccurate);
        SafeParcelWriter.writeLong(parcel, 14, maxWait);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
