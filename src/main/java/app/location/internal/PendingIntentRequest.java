package app.location.internal;

import android.app.PendingIntent;
import android.os.Parcel;

/**
 * A PendingIntent call whose operation selects the service transaction.
 */
public final class PendingIntentRequest implements calls.ClientCall {

    public final int operation;
    public final PendingIntent pendingIntent;

    public PendingIntentRequest(int operation, PendingIntent pendingIntent) {
        this.operation = operation;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void execute(com.google.android.gms.common.internal.a_2 apiClient, Object operationTarget) {
        switch (operation) {
            // The write order must match what the service reads: intent, then callback binder.
            case 0:
                tasks.TaskSource taskSource8 = (tasks.TaskSource) operationTarget;
                RecognitionClientImpl gmsClient8 = (RecognitionClientImpl) apiClient;
                TaskResultListener resultListener8 = new TaskResultListener((tasks.TaskSource) taskSource8);
                calls.StatusCallbackStub callback8 = new calls.StatusCallbackStub(resultListener8);
                ServiceProxy service8 = (LocationServiceProxy) gmsClient8.l();
                Parcel data8 = service8.obtainParcel();
                ParcelHelper.writeParcelable(data8, this.pendingIntent);
                data8.writeStrongBinder(callback8);
                service8.transact(73, data8);
                break;

            case 1:
                tasks.TaskSource taskSource9 = (tasks.TaskSource) operationTarget;
                RecognitionClientImpl gmsClient9 = (RecognitionClientImpl) apiClient;
                TaskResultListener resultListener9 = new TaskResultListener((tasks.TaskSource) taskSource9);
                PendingIntent pendingIntent9 = this.pendingIntent;
                // A null intent is rejected here, before anything is sent.
                checks.Checks.checkNotNull(
                        pendingIntent9, "PendingIntent must be specified.");
                calls.StatusCallbackStub callback9 = new calls.StatusCallbackStub(resultListener9);
                ServiceProxy service9 = (LocationServiceProxy) gmsClient9.l();
                Parcel data9 = service9.obtainParcel();
                ParcelHelper.writeParcelable(data9, pendingIntent9);
                data9.writeStrongBinder(callback9);
                service9.transact(69, data9);
                break;

            // No callback is sent for this transaction. The task completes with null as soon as
            // transact returns, whatever the service later does.
            case 2:
                tasks.TaskSource taskSource10 = (tasks.TaskSource) operationTarget;
                RecognitionClientImpl gmsClient10 = (RecognitionClientImpl) apiClient;
                gmsClient10.getClass();
                checks.Checks.requireNotNull(this.pendingIntent);
                ServiceProxy service10 = (LocationServiceProxy) gmsClient10.l();
                Parcel data10 = service10.obtainParcel();
                ParcelHelper.writeParcelable(data10, this.pendingIntent);
                service10.transact(6, data10);
                taskSource10.setResult(null);
                break;

            // Type 3 removes location updates registered with this PendingIntent.
            case 3:
                tasks.TaskSource taskSource11 = (tasks.TaskSource) operationTarget;
                LocationClientImpl gmsClient11 = (LocationClientImpl) apiClient;
                apis.ApiSpec requestProxy11 = LocationApis.API;
                gmsClient11.removePendingIntentUpdates(this.pendingIntent, taskSource11);
                break;

            // Any other operation removes geofences by PendingIntent, with no id list. A null
            // intent throws.
            default:
                tasks.TaskSource taskSource12 = (tasks.TaskSource) operationTarget;
                LocationClientImpl gmsClient12 = (LocationClientImpl) apiClient;
                PendingIntent pendingIntent12 = this.pendingIntent;
                if (pendingIntent12 == null) {
                    throw new NullPointerException("PendingIntent can not be null.");
                }
                GeofenceRemovalRequest request12 = new GeofenceRemovalRequest(
                        null, pendingIntent12, "");
                gmsClient12.removeGeofences(request12, taskSource12);
                break;
        }
    }
}
