/*
 * Carries a reference to the running tracking service so that local bound clients can call it
 * directly.
 */
package app.tracking.location;

import android.os.Binder;

import ru.fenberel.tracker.service.TrackingService;

public final class TrackingBinder extends Binder {
    public final TrackingService service;

    public TrackingBinder(TrackingService service) {
        this.service = service;
    }
}
