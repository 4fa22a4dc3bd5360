package app.location.internal;

import android.os.IBinder;

/**
 * Proxy of the location manager service.
 */
public final class LocationServiceProxy extends ServiceProxy {
    public LocationServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }
}
