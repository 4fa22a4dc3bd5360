package app.location.internal;

/**
 * Stands for a registered LocationListener toward the service. Holder keeps its registration.
 */
public final class ListenerWrapper {
    public final ListenerSlot holder;

    public ListenerWrapper(ListenerSlot holder) {
        this.holder = holder;
    }
}
