package app.location.internal;

import android.os.Parcel;

/**
 * A stateless call, shared through INSTANCE.
 */
public final class EmptyRequest implements calls.ClientCall {
    public static final EmptyRequest INSTANCE = new EmptyRequest();

    @Override
    public void execute(com.google.android.gms.common.internal.a_2 gmsClient, Object consumer) {
        tasks.TaskSource taskSource = (tasks.TaskSource) consumer;
        ServiceProxy service = (LocationServiceProxy)
                ((LocationClientImpl) gmsClient).l();
        Parcel data = service.obtainParcel();
        RemoteStub callback = new ResultCallbackStub(taskSource);
        int flag = ParcelHelper.flag;
        // Only the callback binder is written, and the result reaches the task through
        // ResultCallbackStub.
        data.writeStrongBinder(callback.asBinder());
        service.transact(95, data);
    }
}
