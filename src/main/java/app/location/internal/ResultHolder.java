package app.location.internal;

/**
 * Holds a payload and the task for a result callback.
 */
public final class ResultHolder extends CallbackBase {
    public final Object payload;
    public final tasks.TaskSource callback;
    public final int kind;

    /**
     * A Boolean payload always uses kind 1.
     */
    public ResultHolder(Boolean value, tasks.TaskSource taskSource) {
        this.kind = 1;
        this.payload = value;
        this.callback = taskSource;
    }

    public ResultHolder(tasks.TaskSource taskSource, RemoteStub stub, int kind) {
        this.kind = kind;
        this.callback = taskSource;
        this.payload = stub;
    }
}
