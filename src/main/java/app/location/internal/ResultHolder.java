/*
 * Status callback that completes one task with the service's status: a success sets a result, and
 * a failure sets an ApiException. The Boolean constructor always uses kind 1, while the other
 * stores a RemoteStub payload with a kind chosen by the caller.
 */
package app.location.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ResultHolder extends IStatusCallback.Stub {
    public final Object payload;
    public final TaskCompletionSource taskSource;
    public final int kind;

    public ResultHolder(Boolean value, TaskCompletionSource taskSource) {
        this.kind = 1;
        this.payload = value;
        this.taskSource = taskSource;
    }

    /**
     * With kind 1, the stub itself becomes the task result.
     */
    public ResultHolder(TaskCompletionSource taskSource, RemoteStub stub, int kind) {
        this.kind = kind;
        this.taskSource = taskSource;
        this.payload = stub;
    }

    /**
     * Completes the task from the status. Kind 1 carries the Boolean result; other kinds complete
     * it with null.
     */
    @Override
    public final void onResult(Status status) {
        TaskUtil.setResultOrApiException(status, kind == 1 ? payload : null, taskSource);
    }
}
