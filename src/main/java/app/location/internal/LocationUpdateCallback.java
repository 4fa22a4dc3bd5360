/*
 * Turns an ongoing location callback into a one-shot answer. The first result completes the task
 * with its last location, and the callback then asks the zzdz client to remove it.
 */
package app.location.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationUpdateCallback extends LocationCallback {
    public final TaskCompletionSource taskSource;
    public final zzdz owner;

    public LocationUpdateCallback(zzdz owner, TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
        this.owner = owner;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        // trySetResult rather than setResult, so results arriving before removal takes effect are
        // dropped without throwing.
        taskSource.trySetResult(locationResult.getLastLocation());
        // A RemoteException during removal is ignored, since the task already has its result.
        try {
            // Only one result is wanted, so the callback unregisters itself
            this.owner.zzw(
                    ListenerHolders.createListenerKey(this, "GetCurrentLocation"), false, new TaskCompletionSource());
        } catch (RemoteException ignored) {
        }
    }
}
