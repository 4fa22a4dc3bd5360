package app.location.internal;

import android.os.Parcel;

import com.google.android.gms.location.LocationSettingsResult;

/**
 * Receives the result of a location settings check from the service.
 */
public abstract class CallbackStub extends RemoteStub {
    public CallbackStub(String descriptor) {
        super(descriptor);
    }

    public abstract void onSettingsResult(LocationSettingsResult result);

    @Override
    public final boolean onTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Code 1 carries the LocationSettingsResult; other codes are left to Binder as unhandled.
        if (code != 1) {
            return false;
        }
        LocationSettingsResult result =
                (LocationSettingsResult) ParcelHelper.readParcelable(data, LocationSettingsResult.CREATOR);
        ParcelHelper.checkFullyRead(data);
        onSettingsResult(result);
        return true;
    }
}
