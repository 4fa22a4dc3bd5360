package app.location.internal;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Base of the listener calls made through a GoogleApiClient. Kind tells the call types apart.
 */
public abstract class ListenerCallBase {
    public final GoogleApiClient client;
    public final int kind;

    public ListenerCallBase(GoogleApiClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }
}
