/*
 * Keeps a payload for a listener-based location call and passes the client to ListenerCallBase
 * with the fixed value 1 from either constructor.
 */
package app.location.internal;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;

public final class LocationRequestCall extends ListenerCallBase {

    public final Object payload;

    public LocationRequestCall(GoogleApiClient client, Object data, LocationRequest request, int type) {
        super(client, 1);
        this.payload = data;
    }

    public LocationRequestCall(GoogleApiClient client, Object request, int type) {
        super(client, 1);
        this.payload = request;
    }
}
