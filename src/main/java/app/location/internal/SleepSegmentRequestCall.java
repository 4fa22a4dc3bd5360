/*
 * Sends a PendingIntent and a SleepSegmentRequest to the location service over a zzg client in one
 * transaction, number 79. A status callback completes the caller's task once the service answers.
 * The client passed to the constructor is not kept.
 */
package app.location.internal;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.StatusCallback;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.location.zzg;
import com.google.android.gms.location.ActivityRecognitionClient;
import com.google.android.gms.location.SleepSegmentRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SleepSegmentRequestCall implements RemoteCall<BaseGmsClient, Object> {
    public final PendingIntent pendingIntent;

    public final SleepSegmentRequest sleepSegmentRequest;

    public SleepSegmentRequestCall(ActivityRecognitionClient client, PendingIntent pendingIntent,
                                   SleepSegmentRequest sleepSegmentRequest) {
        this.pendingIntent = pendingIntent;
        this.sleepSegmentRequest = sleepSegmentRequest;
    }

    @Override
    public final void accept(BaseGmsClient api, Object taskSource) throws RemoteException {
        TaskCompletionSource source = (TaskCompletionSource) taskSource;
        zzg gmsClient = (zzg) api;
        // TaskResultListener wraps the caller's task, and StatusCallback wraps that listener as
        // the binder the service calls back.
        StatusCallback stub = new StatusCallback(new TaskResultListener(source));

        ServiceProxy service = (LocationServiceProxy)
                gmsClient.getService();
        Parcel parcel = service.obtainParcel();
        // Parcels are read by position, so the order intent, request, callback binder must not
        // change, or every later field is misread.
        ParcelHelper.writeParcelable(parcel, this.pendingIntent);
        ParcelHelper.writeParcelable(parcel, this.sleepSegmentRequest);
        parcel.writeStrongBinder(stub);
        service.transact(79, parcel);
    }
}
