/*
 * Pairs a Play services listener registration with a remote call that unregisters it. The
 * registration can be swapped under this object's lock. accept reads the current registration's
 * listener key and asks the zzdz client to remove that listener, passing the given task for
 * completion.
 */
package app.location.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder.ListenerKey;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ListenerHolder implements ListenerSlot, RemoteCall<BaseGmsClient, Object> {
    /**
     * Read and replaced under this object's monitor through getRegistration and setRegistration.
     */
    public com.google.android.gms.common.api.internal.ListenerHolder registration;
    public final int type;

    @Override
    public final synchronized void setRegistration(com.google.android.gms.common.api.internal.ListenerHolder newRegistration) {
        com.google.android.gms.common.api.internal.ListenerHolder currentRegistration = this.registration;
        // Passing the registration already held does nothing; otherwise the old one is cleared
        // before the new one is stored.
        if (currentRegistration != newRegistration) {
            currentRegistration.clear();
            this.registration = newRegistration;
        }
    }

    @Override
    public final synchronized com.google.android.gms.common.api.internal.ListenerHolder getRegistration() {
        return this.registration;
    }

    /**
     * Holds no resources of its own, so release does nothing.
     */
    @Override
    public final void release() {
    }

    @Override
    public final void accept(BaseGmsClient gmsClient, Object taskSource) throws RemoteException {
        // Type 1 and every other type take the same steps.
        switch (type) {
            case 1: {
                TaskCompletionSource removalTask = (TaskCompletionSource) taskSource;
                zzdz locationClient = (zzdz) gmsClient;
                Object listenerKey = this.registration.getListenerKey();
                // With no key, nothing is sent, and the task is left for other code to complete.
                if (listenerKey != null) {
                    locationClient.zzD(
                            (ListenerKey) listenerKey, removalTask);
                }
                break;
            }
            default: {
                TaskCompletionSource removalTask = (TaskCompletionSource) taskSource;
                zzdz locationClient = (zzdz) gmsClient;
                Object listenerKey = this.registration.getListenerKey();
                if (listenerKey != null) {
                    locationClient.zzD(
                            (ListenerKey) listenerKey, removalTask);
                }
            }
        }
    }

    public ListenerHolder(com.google.android.gms.common.api.internal.ListenerHolder registration, int type) {
        this.type = type;
        this.registration = registration;
    }
}
