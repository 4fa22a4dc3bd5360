package app.location.internal;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.StatusCallback;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.internal.location.zzem;
import com.google.android.gms.internal.location.zzg;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A PendingIntent call whose operation selects the service transaction.
 */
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
            // The write order must match what the service reads: intent, then callback binder.
            case 0:
                TaskCompletionSource taskSource8 = (TaskCompletionSource) operationTarget;
                zzg gmsClient8 = (zzg) apiClient;
                TaskResultListener resultListener8 = new TaskResultListener((TaskCompletionSource) taskSource8);
                StatusCallback callback8 = new StatusCallback(resultListener8);
                ServiceProxy service8 = (LocationServiceProxy) gmsClient8.getService();
                Parcel data8 = service8.obtainParcel();
                ParcelHelper.writeParcelable(data8, this.pendingIntent);
                data8.writeStrongBinder(callback8);
                service8.transact(73, data8);
                break;

            case 1:
                TaskCompletionSource taskSource9 = (TaskCompletionSource) operationTarget;
                zzg gmsClient9 = (zzg) apiClient;
                TaskResultListener resultListener9 = new TaskResultListener((TaskCompletionSource) taskSource9);
                PendingIntent pendingIntent9 = this.pendingIntent;
                // A null intent is rejected here, before anything is sent.
                Preconditions.checkNotNull(
                        pendingIntent9, "PendingIntent must be specified.");
                StatusCallback callback9 = new StatusCallback(resultListener9);
                ServiceProxy service9 = (LocationServiceProxy) gmsClient9.getService();
                Parcel data9 = service9.obtainParcel();
                ParcelHelper.writeParcelable(data9, pendingIntent9);
                data9.writeStrongBinder(callback9);
                service9.transact(69, data9);
                break;

            // No callback is sent for this transaction. The task completes with null as soon as
            // transact returns, whatever the service later does.
            case 2:
                TaskCompletionSource taskSource10 = (TaskCompletionSource) operationTarget;
                zzg gmsClient10 = (zzg) apiClient;
                gmsClient10.getClass();
                Preconditions.checkNotNull(this.pendingIntent);
                ServiceProxy service10 = (LocationServiceProxy) gmsClient10.getService();
                Parcel data10 = service10.obtainParcel();
                ParcelHelper.writeParcelable(data10, this.pendingIntent);
                service10.transact(6, data10);
                taskSource10.setResult(null);
                break;

            // Type 3 removes location updates registered with this PendingIntent.
            case 3:
                TaskCompletionSource taskSource11 = (TaskCompletionSource) operationTarget;
                zzdz gmsClient11 = (zzdz) apiClient;
                Api requestProxy11 = LocationServices.API;
                gmsClient11.zzx(this.pendingIntent, taskSource11, null);
                break;

            // Any other operation removes geofences by PendingIntent, with no id list. A null
            // intent throws.
            default:
                TaskCompletionSource taskSource12 = (TaskCompletionSource) operationTarget;
                zzdz gmsClient12 = (zzdz) apiClient;
                PendingIntent pendingIntent12 = this.pendingIntent;
                if (pendingIntent12 == null) {
                    throw new NullPointerException("PendingIntent can not be null.");
                }
                zzem request12 = zzem.zzb(pendingIntent12);
                gmsClient12.zzF(request12, taskSource12);
                break;
        }
    }
}
