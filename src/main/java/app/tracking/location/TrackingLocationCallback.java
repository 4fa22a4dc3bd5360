package app.tracking.location;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.EmptyCoroutineContext;

import android.app.NotificationManager;
import android.location.Location;

import app.activity.AccuracyMonitor;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import util.ParcelUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import com.mapbox.mapboxsdk.geometry.LatLng;

import kotlin.collections.CollectionsKt;

import ru.fenberel.tracker.service.TrackingService;

/**
 * One callback class serves two targets, selected by kind; a target that does not match its kind
 * fails the cast with ClassCastException.
 */
public final class TrackingLocationCallback extends LocationCallback {
    // 0: target is a TrackingService, otherwise an AccuracyMonitor
    public final int kind;
    public final Object target;

    public TrackingLocationCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLocationResult(com.google.android.gms.location.LocationResult result) {
        switch (this.kind) {
            case 0:
                TrackingService trackingService = (TrackingService) this.target;
                ParcelUtils.checkNotNullParameter(result, "result");
                Location location = result.getLastLocation();
                if (location != null) {
                    TrackingService service = (TrackingService) trackingService;
                    TrackingServiceCompanion companion = TrackingService.Companion;
                    service.getClass();
                    float accuracy = location.getAccuracy();
                    service.accuracy.setValue(Float.valueOf(accuracy));
                    MutableStateFlow mutableValue = service.signalQuality;
                    SignalQuality quality = SignalQuality.SEARCHING;
                    // Accuracy is a radius in meters and both bounds are inclusive: 15 or exactly
                    // 20 gives GOOD, 35 or exactly 50 gives WEAK, 80 stays SEARCHING.
                    if (accuracy <= 20.0f) {
                        quality = SignalQuality.GOOD;
                    } else if (accuracy <= 50.0f) {
                        quality = SignalQuality.WEAK;
                    }
                    mutableValue.setValue(quality);
                }
                // Signal and accuracy update even while paused; distance, speed and path change
                // only while tracking and not paused.
                if (!(Boolean) trackingService.isPaused.getValue() && (Boolean) trackingService.isTracking.getValue()) {
                    Location location2 = result.getLastLocation();
                    if (location2 != null) {
                        Location previous = trackingService.lastLocation;
                        // The first fix with no previous location only seeds lastLocation: no
                        // distance, speed or notification update happens for it.
                        if (previous != null) {
                            float[] results = new float[1];
                            Location.distanceBetween(previous.getLatitude(), previous.getLongitude(), location2.getLatitude(), location2.getLongitude(), results);
                            float distance = results[0];
                            MutableStateFlow distanceMeters = trackingService.distanceMeters;
                            // Distance accumulates per segment, e.g. 120 m so far plus a 35 m step
                            // gives 155 m.
                            distanceMeters.setValue(Float.valueOf(((Number) distanceMeters.getValue()).floatValue() + distance));
                            Float speed = location2.getSpeed();
                            trackingService.speed.setValue(speed);
                            // Meters become kilometers shown to two decimals, e.g. 1534 m gives
                            // 1.53 км; the decimal separator follows the default locale.
                            float driven = ((Number) distanceMeters.getValue()).floatValue() / 1000.0f;
                            NotificationManager notificationManager = (NotificationManager) trackingService.getSystemService(NotificationManager.class);
                            String distanceText = String.format("%.2f км", Arrays.copyOf(new Object[]{Float.valueOf(driven)}, 1));
                            ParcelUtils.checkNotNullExpressionValue(distanceText, "format(...)");
                            // Posting with the same id 1001 replaces the existing notification
                            // instead of adding another.
                            notificationManager.notify(1001, trackingService.buildNotification(distanceText));
                        }
                        // Set after the distance step so the next fix measures from this one.
                        trackingService.lastLocation = location2;
                        MutableStateFlow pathPoints = trackingService.pathPoints;
                        List listMutableList = CollectionsKt.toMutableList((Collection) pathPoints.getValue());
                        listMutableList.add(new LatLng(Double.valueOf(location2.getLatitude()), Double.valueOf(location2.getLongitude())));
                        pathPoints.setValue(listMutableList);
                        BuildersKt.launch(ParcelUtils.getLifecycleScope(trackingService), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocationUpdateCoroutine(trackingService, location2));
                    }
                }
                return;
            default:
                AccuracyMonitor accuracyMonitor = (AccuracyMonitor) this.target;
                ParcelUtils.checkNotNullParameter(result, "result");
                Location locationLastLocation = result.getLastLocation();
                // Same thresholds as the tracking branch, but no distance or path bookkeeping.
                if (locationLastLocation != null) {
                    MutableStateFlow mutableValue2 = accuracyMonitor.accuracy;
                    mutableValue2.setValue(Float.valueOf(locationLastLocation.getAccuracy()));
                    MutableStateFlow mutableValue3 = accuracyMonitor.signalQuality;
                    SignalQuality quality2 = SignalQuality.SEARCHING;
                    if (locationLastLocation.getAccuracy() <= 20.0f) {
                        quality2 = SignalQuality.GOOD;
                    } else if (locationLastLocation.getAccuracy() <= 50.0f) {
                        quality2 = SignalQuality.WEAK;
                    }
                    mutableValue3.setValue(quality2);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onLocationAvailability(com.google.android.gms.location.LocationAvailability availability) {
        switch (this.kind) {
            case 0:
                TrackingService trackingService = (TrackingService) this.target;
                ParcelUtils.checkNotNullParameter(availability, "availability");
                // Losing availability resets to SEARCHING and clears accuracy to null; regaining
                // it changes nothing until the next result arrives.
                if (!availability.isLocationAvailable()) {
                    TrackingService service = (TrackingService) trackingService;
                    service.signalQuality.setValue(SignalQuality.SEARCHING);
                    service.accuracy.setValue(null);
                    return;
                }
                return;
            default:
                AccuracyMonitor accuracyMonitor = (AccuracyMonitor) this.target;
                ParcelUtils.checkNotNullParameter(availability, "availability");
                if (!availability.isLocationAvailable()) {
                    accuracyMonitor.signalQuality.setValue(SignalQuality.SEARCHING);
                    accuracyMonitor.accuracy.setValue(null);
                    return;
                }
                return;
        }
    }
}
