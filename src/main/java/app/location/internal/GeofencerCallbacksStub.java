/*
 * Receives geofence operation replies from the service over Binder and completes one task with the
 * reported status. Codes 1 and 2 read their reply the same way through deliverStatus, and code 3
 * carries a PendingIntent in place of the string array. All three finish the task with a null
 * result, or with an ApiException built from the status code.
 */
package app.location.internal;

import android.app.PendingIntent;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class GeofencerCallbacksStub extends RemoteStub {
    public final TaskCompletionSource taskSource;

    public GeofencerCallbacksStub(TaskCompletionSource taskSource) {
        super("com.google.android.gms.location.internal.IGeofencerCallbacks");
        this.taskSource = taskSource;
    }

    @Override
    public final boolean onTransaction(int transactionCode, Parcel data, Parcel reply, int flags) {
        boolean handled = true;
        switch (transactionCode) {
            // Unknown codes report false, so the Binder layer treats them as unhandled.
            default: {
                handled = false;
                break;
            }
            case 1: {
                GeofencerCallbacksStub.deliverStatus(
                        data.readInt(), data, taskSource);
                break;
            }
            case 2: {
                GeofencerCallbacksStub.deliverStatus(
                        data.readInt(), data, taskSource);
                break;
            }
            case 3: {
                int statusCode = data.readInt();
                // The PendingIntent is read only to consume the reply and is not passed on.
                PendingIntent pendingIntent = (PendingIntent) ParcelHelper.readParcelable(data, PendingIntent.CREATOR);
                ParcelHelper.checkFullyRead(data);
                TaskUtil.setResultOrApiException(
                        new Status(GeofenceStatusCodes.zza(statusCode)), null, taskSource);
            }
        }
        return handled;
    }

    private static void deliverStatus(int statusCode, Parcel parcel, TaskCompletionSource taskSource) {
        // The string array is read only to move the parcel past it, and its contents are
        // discarded.
        parcel.createStringArray();
        ParcelHelper.checkFullyRead(parcel);
        TaskUtil.setResultOrApiException(
                new Status(GeofenceStatusCodes.zza(statusCode)), null, taskSource);
    }
}
