package app.location.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Passes a Status result on to the task: a success completes it with null, anything else fails
 * it with an ApiException.
 */
public final class TaskResultListener implements BaseImplementation.ResultHolder<Status> {
    public final TaskCompletionSource taskSource;

    public TaskResultListener(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void setResult(Status status) {
        TaskUtil.setResultOrApiException(status, null, taskSource);
    }

    @Override
    public final void setFailedResult(Status status) {
        taskSource.setException(new ApiException(status));
    }
}
