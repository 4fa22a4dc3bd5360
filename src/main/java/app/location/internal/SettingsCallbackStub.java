package app.location.internal;

import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The descriptor must match the name the service uses for settings callbacks.
 */
public final class SettingsCallbackStub extends CallbackStub {
    public final Object payload;
    public final int kind;

    public SettingsCallbackStub(int kind, Object payload) {
        super("com.google.android.gms.location.internal.ISettingsCallbacks");
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Kind 0 holds a task, which gets the response or an ApiException for a failed status. Any
     * other kind holds a result holder, which gets the result as it is.
     */
    @Override
    public final void onSettingsResult(LocationSettingsResult result) {
        if (kind == 0) {
            TaskUtil.setResultOrApiException(result.getStatus(), new LocationSettingsResponse(result),
                    (TaskCompletionSource) payload);
        } else {
            ((BaseImplementation.ResultHolder) payload).setResult(result);
        }
    }
}
