/*
 * Turns fused-location callbacks into state-flow updates on one of two targets, chosen by kind: a
 * tracking service or an accuracy monitor. Both targets get the latest accuracy and a three-level
 * signal quality from each result. When location becomes unavailable, both are reset to searching
 * with a null accuracy. For the service, each fix taken while tracking and not paused also adds
 * the straight-line distance from the previous fix to a running total, publishes speed, refreshes
 * the notification, appends the point to the path and launches a coroutine with it. The service's
 * lastLocation is the state carried from one call to the next.
 */
package app.tracking.location;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.EmptyCoroutineContext;

import android.app.NotificationManager;
import android.location.Location;

import androidx.lifecycle.LifecycleOwnerKt;

import app.activity.AccuracyMonitor;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import com.mapbox.mapboxsdk.geometry.LatLng;

import kotlin.collections.CollectionsKt;

import ru.fenberel.tracker.service.TrackingService;

public final class TrackingLocationCallback extends LocationCallback {
    // 0: target is a TrackingService, otherwise an AccuracyMonitor
    public final int kind;
    /**
     * Cast according to kind in both callbacks, so a target that does not match its kind fails
     * with ClassCastException on the first callback.
     */
    public final Object target;

    public TrackingLocationCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLocationResult(LocationResult result) {
        switch (this.kind) {
            case 0:
                TrackingService trackingService = (TrackingService) this.target;
                Intrinsics.checkNotNullParameter(result, "result");
                Location location = result.getLastLocation();
                if (location != null) {
                    float accuracy = location.getAccuracy();
                    trackingService.accuracy.setValue(Float.valueOf(accuracy));
                    MutableStateFlow signalQuality = trackingService.signalQuality;
                    SignalQuality quality = SignalQuality.SEARCHING;
                    // Accuracy is a radius in metres, so smaller is better: 12 gives GOOD, 35
                    // gives WEAK, and 60 stays SEARCHING.
                    if (accuracy <= 20.0f) {
                        quality = SignalQuality.GOOD;
                    } else if (accuracy <= 50.0f) {
                        quality = SignalQuality.WEAK;
                    }
                    signalQuality.setValue(quality);
                }
                // Accuracy and quality above are published in every state; distance, path and
                // notification change only while tracking is on and not paused.
                if (!(Boolean) trackingService.isPaused.getValue() && (Boolean) trackingService.isTracking.getValue()) {
                    Location current = result.getLastLocation();
                    if (current != null) {
                        Location previous = trackingService.lastLocation;
                        // The first fix has no predecessor, so it adds no distance and posts no
                        // notification, but it still becomes lastLocation and the first path
                        // point.
                        if (previous != null) {
                            float[] results = new float[1];
                            Location.distanceBetween(previous.getLatitude(), previous.getLongitude(), current.getLatitude(), current.getLongitude(), results);
                            float distance = results[0];
                            MutableStateFlow distanceMeters = trackingService.distanceMeters;
                            // Running total in metres, for example 1200 plus a 34.5 step gives
                            // 1234.5.
                            distanceMeters.setValue(Float.valueOf(((Number) distanceMeters.getValue()).floatValue() + distance));
                            Float speed = current.getSpeed();
                            trackingService.speed.setValue(speed);
                            float driven = ((Number) distanceMeters.getValue()).floatValue() / 1000.0f;
                            NotificationManager notificationManager = trackingService.getSystemService(NotificationManager.class);
                            // 1234.5 metres becomes 1.2345 and is shown as 1.23 км; String.format
                            // uses the default locale, so the decimal separator may be a comma.
                            String distanceText = String.format("%.2f км", Arrays.copyOf(new Object[]{Float.valueOf(driven)}, 1));
                            Intrinsics.checkNotNullExpressionValue(distanceText, "format(...)");
                            // Posting again under the same id replaces the shown notification
                            // instead of adding another one.
                            notificationManager.notify(1001, trackingService.buildNotification(distanceText));
                        }
                        // lastLocation moves forward only while tracking is active, so the first
                        // fix after a pause measures from the last fix before it.
                        trackingService.lastLocation = current;
                        MutableStateFlow pathPoints = trackingService.pathPoints;
                        // A fresh copy is emitted because StateFlow skips a value equal to the
                        // current one, so setting the same mutated list would not notify
                        // collectors.
                        List path = CollectionsKt.toMutableList((Collection) pathPoints.getValue());
                        path.add(new LatLng(Double.valueOf(current.getLatitude()), Double.valueOf(current.getLongitude())));
                        pathPoints.setValue(path);
                        // Tied to the service's lifecycle scope, so the coroutine is cancelled
                        // when that lifecycle is destroyed.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(trackingService), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocationUpdateCoroutine(trackingService, current));
                    }
                }
                return;
            default:
                // Every kind other than 0 is treated as an accuracy monitor.
                AccuracyMonitor accuracyMonitor = (AccuracyMonitor) this.target;
                Intrinsics.checkNotNullParameter(result, "result");
                Location lastLocation = result.getLastLocation();
                if (lastLocation != null) {
                    MutableStateFlow accuracy = accuracyMonitor.accuracy;
                    accuracy.setValue(Float.valueOf(lastLocation.getAccuracy()));
                    MutableStateFlow signalQuality = accuracyMonitor.signalQuality;
                    SignalQuality quality = SignalQuality.SEARCHING;
                    // Same 20 and 50 metre thresholds as the service branch.
                    if (lastLocation.getAccuracy() <= 20.0f) {
                        quality = SignalQuality.GOOD;
                    } else if (lastLocation.getAccuracy() <= 50.0f) {
                        quality = SignalQuality.WEAK;
                    }
                    signalQuality.setValue(quality);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onLocationAvailability(LocationAvailability availability) {
        switch (this.kind) {
            case 0:
                TrackingService trackingService = (TrackingService) this.target;
                Intrinsics.checkNotNullParameter(availability, "availability");
                // Only loss of availability is acted on; when location comes back, the next result
                // restores quality and accuracy.
                if (!availability.isLocationAvailable()) {
                    trackingService.signalQuality.setValue(SignalQuality.SEARCHING);
                    // A null accuracy tells collectors there is no current reading, unlike a
                    // number from a stale fix.
                    trackingService.accuracy.setValue(null);
                    return;
                }
                return;
            default:
                AccuracyMonitor accuracyMonitor = (AccuracyMonitor) this.target;
                Intrinsics.checkNotNullParameter(availability, "availability");
                if (!availability.isLocationAvailable()) {
                    accuracyMonitor.signalQuality.setValue(SignalQuality.SEARCHING);
                    accuracyMonitor.accuracy.setValue(null);
                    return;
                }
                return;
        }
    }
}
