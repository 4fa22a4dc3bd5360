package app.location.internal;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Receives a Status and a boolean from the service. The task gets the boolean, or an
 * ApiException when the status is not a success.
 */
public final class ResultCallbackStub extends RemoteStub {
    public final TaskCompletionSource taskSource;

    public ResultCallbackStub(TaskCompletionSource taskSource) {
        super("com.google.android.gms.location.internal.IBooleanStatusCallback");
        this.taskSource = taskSource;
    }

    @Override
    public final boolean onTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Code 1 is the only call; other codes are left to Binder as unhandled.
        if (code != 1) {
            return false;
        }
        Status status = (Status) ParcelHelper.readParcelable(data, Status.CREATOR);
        boolean result = data.readInt() != 0;
        ParcelHelper.checkFullyRead(data);
        TaskUtil.setResultOrApiException(status, result, taskSource);
        return true;
    }
}
