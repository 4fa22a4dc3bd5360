package app.location.internal;

import android.app.PendingIntent;
import android.os.Parcel;

import com.google.android.gms.location.SleepSegmentRequest;

/**
 * Sends a sleep segment request for a PendingIntent.
 */
public final class SleepSegmentRequestCall implements calls.ClientCall {
    public final PendingIntent pendingIntent;

    public final SleepSegmentRequest sleepSegmentRequest;

    public SleepSegmentRequestCall(RecognitionClient tag, PendingIntent pendingIntent,
                                   SleepSegmentRequest sleepSegmentRequest) {
        this.pendingIntent = pendingIntent;
        this.sleepSegmentRequest = sleepSegmentRequest;
    }

    @Override
    public final void execute(com.google.android.gms.common.internal.a_2 api, Object taskSource) {
        tasks.TaskSource source = (tasks.TaskSource) taskSource;
        RecognitionClientImpl gmsClient = (RecognitionClientImpl) api;
        calls.StatusCallbackStub stub = new calls.StatusCallbackStub(source);

        ServiceProxy service = (LocationServiceProxy)
                ((LocationServiceProxy) gmsClient.l());
        // The write order must match what the service reads for transaction 79: intent, request,
        // then callback binder.
        Parcel parcel = service.obtainParcel();
        ParcelHelper.writeParcelable(parcel, this.pendingIntent);
        ParcelHelper.writeParcelable(parcel, this.sleepSegmentRequest);
        parcel.writeStrongBinder(stub);
        service.transact(79, parcel);
    }
}
