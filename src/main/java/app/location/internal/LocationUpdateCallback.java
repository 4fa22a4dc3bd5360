package app.location.internal;

import android.os.RemoteException;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

/**
 * Delivers one location to the task, then unregisters itself.
 */
public final class LocationUpdateCallback extends LocationCallback {
    public final tasks.TaskSource callback;
    public final LocationClientImpl owner;

    public LocationUpdateCallback(LocationClientImpl owner, tasks.TaskSource callback) {
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        // trySetResult does not throw if the task is already complete.
        callback.trySetResult(locationResult.getLastLocation());
        try {
            // Only one result is wanted, so the callback unregisters itself
            this.owner.removeLocationCallback(
                    registry.ListenerKeys.createKey(this, "GetCurrentLocation"), false, new tasks.TaskSource());
        } catch (RemoteException ignored) {
        }
    }
}
