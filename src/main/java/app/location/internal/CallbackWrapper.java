package app.location.internal;

/**
 * Stands for a registered LocationCallback toward the service. Holder keeps its registration.
 */
public final class CallbackWrapper {
    public final ListenerSlot holder;

    public CallbackWrapper(ListenerSlot holder) {
        this.holder = holder;
    }
}
