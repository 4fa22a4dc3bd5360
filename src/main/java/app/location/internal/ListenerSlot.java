package app.location.internal;

import com.google.android.gms.common.api.internal.ListenerHolder;

/**
 * Holds the current registration of one listener.
 */
public interface ListenerSlot {
    // Replaces the registration; the one it replaces is cleared.
    void setRegistration(ListenerHolder registration);

    ListenerHolder getRegistration();

    // Lets go of the registration once the listener is removed.
    void release();
}
