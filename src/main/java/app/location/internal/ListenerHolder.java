package app.location.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ListenerHolder.ListenerKey;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Holds the current listener registration and removes its listener from the client.
 */
public final class ListenerHolder implements ListenerSlot, RemoteCall<BaseGmsClient, Object> {
    public com.google.android.gms.common.api.internal.ListenerHolder client;
    public final int type;

    @Override
    public final synchronized void setClient(com.google.android.gms.common.api.internal.ListenerHolder registerOptions) {
        com.google.android.gms.common.api.internal.ListenerHolder currentRegisterOptions = this.client;
        if (currentRegisterOptions != registerOptions) {
            currentRegisterOptions.clear();
            this.client = registerOptions;
        }
    }

    @Override
    public final synchronized com.google.android.gms.common.api.internal.ListenerHolder getClient() {
        return this.client;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void accept(BaseGmsClient gmsClient, Object taskSource) throws RemoteException {
        switch (type) {
            case 1:
                TaskCompletionSource taskSource0 = (TaskCompletionSource) taskSource;
                zzdz gmsClient0 = (zzdz) gmsClient;
                Api proxy = LocationServices.API;
                // With no key there is nothing to remove, and the task is left untouched.
                Object listenerKey = this.client.getListenerKey();
                if (listenerKey != null) {
                    gmsClient0.zzD(
                            (ListenerKey) listenerKey, taskSource0);
                }
                break;
            default:
                TaskCompletionSource taskSource1 = (TaskCompletionSource) taskSource;
                zzdz gmsClient1 = (zzdz) gmsClient;
                Object listenerKey1 = this.client.getListenerKey();
                if (listenerKey1 != null) {
                    gmsClient1.zzD(
                            (ListenerKey) listenerKey1, taskSource1);
                }
        }
    }

    public ListenerHolder(com.google.android.gms.common.api.internal.ListenerHolder registration, int type) {
        this.type = type;
        this.client = registration;
    }
}
