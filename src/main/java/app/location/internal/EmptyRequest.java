/*
 * Sends an argument-free request to the location service. The shared instance writes only a
 * callback binder into a parcel and issues transaction 95. The callback later completes the
 * caller's task.
 */
package app.location.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class EmptyRequest implements RemoteCall<BaseGmsClient, Object> {
    public static final EmptyRequest INSTANCE = new EmptyRequest();

    @Override
    public void accept(BaseGmsClient gmsClient, Object consumer) throws RemoteException {
        // The consumer must be a TaskCompletionSource and the client a zzdz, or these casts throw
        // ClassCastException.
        TaskCompletionSource taskSource = (TaskCompletionSource) consumer;
        ServiceProxy service = (LocationServiceProxy)
                ((zzdz) gmsClient).getService();
        Parcel data = service.obtainParcel();
        RemoteStub callback = new ResultCallbackStub(taskSource);
        data.writeStrongBinder(callback.asBinder());
        service.transact(95, data);
    }
}
