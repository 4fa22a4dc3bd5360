/*
 * Runs one of five location service calls that each take a PendingIntent, picked by operation.
 * Operations 0 to 2 need a zzg client and write the intent straight into a service transaction.
 * Operation 3 and all other values need a zzdz client and go through its own methods. Passing the
 * wrong client type fails with ClassCastException, and in every case the consumer must be a
 * TaskCompletionSource.
 */
package app.location.internal;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.StatusCallback;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.internal.location.zzem;
import com.google.android.gms.internal.location.zzg;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PendingIntentRequest implements RemoteCall<BaseGmsClient, Object> {

    public final int operation;
    public final PendingIntent pendingIntent;

    public PendingIntentRequest(int operation, PendingIntent pendingIntent) {
        this.operation = operation;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void accept(BaseGmsClient apiClient, Object operationTarget) throws RemoteException {
        switch (operation) {
            // Operation 0 sends the intent with a status callback in transaction 73. The callback
            // completes the task when the service replies, and the intent is not null-checked
            // here.
            case 0: {
                TaskCompletionSource taskSource = (TaskCompletionSource) operationTarget;
                zzg gmsClient = (zzg) apiClient;
                TaskResultListener resultListener = new TaskResultListener(taskSource);
                StatusCallback callback = new StatusCallback(resultListener);
                ServiceProxy service = (LocationServiceProxy) gmsClient.getService();
                Parcel parcel = service.obtainParcel();
                ParcelHelper.writeParcelable(parcel, this.pendingIntent);
                parcel.writeStrongBinder(callback);
                service.transact(73, parcel);
                break;
            }

            // Operation 1 matches operation 0 except for the null check and transaction 69.
            case 1: {
                TaskCompletionSource taskSource = (TaskCompletionSource) operationTarget;
                zzg gmsClient = (zzg) apiClient;
                TaskResultListener resultListener = new TaskResultListener(taskSource);
                PendingIntent intent = this.pendingIntent;
                Preconditions.checkNotNull(
                        intent, "PendingIntent must be specified.");
                StatusCallback callback = new StatusCallback(resultListener);
                ServiceProxy service = (LocationServiceProxy) gmsClient.getService();
                Parcel parcel = service.obtainParcel();
                ParcelHelper.writeParcelable(parcel, intent);
                parcel.writeStrongBinder(callback);
                service.transact(69, parcel);
                break;
            }

            // Operation 2 sends only the intent, in transaction 6, with no callback.
            case 2: {
                TaskCompletionSource taskSource = (TaskCompletionSource) operationTarget;
                zzg gmsClient = (zzg) apiClient;
                gmsClient.getClass();
                Preconditions.checkNotNull(this.pendingIntent);
                ServiceProxy service = (LocationServiceProxy) gmsClient.getService();
                Parcel parcel = service.obtainParcel();
                ParcelHelper.writeParcelable(parcel, this.pendingIntent);
                service.transact(6, parcel);
                // The task is completed as soon as the transaction call returns, without waiting
                // for any reply from the service.
                taskSource.setResult(null);
                break;
            }

            case 3: {
                TaskCompletionSource taskSource = (TaskCompletionSource) operationTarget;
                zzdz gmsClient = (zzdz) apiClient;
                // Operation 3 passes the intent to zzx with null as the third argument.
                gmsClient.zzx(this.pendingIntent, taskSource, null);
                break;
            }

            // Any other operation rejects a null intent, builds a zzem request from it with zzb,
            // and hands it to zzF. MultiSlotHolder uses the same zzF call with an id list.
            default: {
                TaskCompletionSource taskSource = (TaskCompletionSource) operationTarget;
                zzdz gmsClient = (zzdz) apiClient;
                PendingIntent intent = this.pendingIntent;
                if (intent == null) {
                    throw new NullPointerException("PendingIntent can not be null.");
                }
                zzem request = zzem.zzb(intent);
                gmsClient.zzF(request, taskSource);
                break;
            }
        }
    }
}
