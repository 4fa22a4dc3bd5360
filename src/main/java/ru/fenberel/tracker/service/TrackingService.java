/*
 * A LifecycleService that requests high-accuracy fused location updates in `onCreate` and removes
 * them in `onDestroy`, delivering fixes to a TrackingLocationCallback built with this service.
 * Live recording state is held in MutableStateFlows: paused flag, distance, duration, speed, path
 * points, signal quality and accuracy. Each of these is paired with a read-only StateFlow, while
 * `isTracking` has no such view. Bound clients get a TrackingBinder wrapping the service.
 * `buildNotification` builds the persistent recording notification that reopens MainActivity.
 */
package ru.fenberel.tracker.service;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;
import android.os.IBinder;

import androidx.lifecycle.LifecycleService;

import kotlin.collections.CollectionsKt;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;

import androidx.core.app.NotificationCompat;

import ru.fenberel.tracker.MainActivity;
import ru.fenberel.tracker.data.ActivityRepository;
import ru.fenberel.tracker.data.AppDatabase;

import app.tracking.location.SignalQuality;
import app.tracking.location.TrackingBinder;
import app.tracking.location.TrackingLocationCallback;
import app.tracking.location.TrackingServiceCompanion;

public final class TrackingService extends LifecycleService {
   public static final TrackingServiceCompanion Companion = new TrackingServiceCompanion();
   public final TrackingBinder binder = new TrackingBinder(this);
   public final MutableStateFlow isTracking;
   public final MutableStateFlow isPaused;
   /**
    * Read-only views wrap the mutable flows, so holders of these fields cannot push values.
    */
   public final StateFlow isPausedFlow;
   public final MutableStateFlow distanceMeters;
   public final StateFlow distanceMetersFlow;
   public final MutableStateFlow durationSec;
   public final StateFlow durationSecFlow;
   public final MutableStateFlow speed;
   public final StateFlow speedFlow;
   public final MutableStateFlow pathPoints;
   public final StateFlow pathPointsFlow;
   public final MutableStateFlow signalQuality;
   public final StateFlow signalQualityFlow;
   public final MutableStateFlow accuracy;
   public final StateFlow accuracyFlow;
   public long currentActivityId;
   public Job trackingJob;
   public long lastLocationMs;
   public FusedLocationProviderClient fusedLocationClient;
   public ActivityRepository repository;
   public final TrackingLocationCallback locationCallback;
   public Location lastLocation;
   public long lastUpdateMs;
   public long pausedAtMs;

   public TrackingService() {
      this.isTracking = StateFlowKt.MutableStateFlow(false);
      this.isPaused = StateFlowKt.MutableStateFlow(false);
      this.isPausedFlow = FlowKt.asStateFlow(this.isPaused);
      this.distanceMeters = StateFlowKt.MutableStateFlow(0.0F);
      this.distanceMetersFlow = FlowKt.asStateFlow(this.distanceMeters);
      this.durationSec = StateFlowKt.MutableStateFlow(0);
      this.durationSecFlow = FlowKt.asStateFlow(this.durationSec);
      this.speed = StateFlowKt.MutableStateFlow(0.0F);
      this.speedFlow = FlowKt.asStateFlow(this.speed);
      this.pathPoints = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
      this.pathPointsFlow = FlowKt.asStateFlow(this.pathPoints);
      this.signalQuality = StateFlowKt.MutableStateFlow(SignalQuality.SEARCHING);
      this.signalQualityFlow = FlowKt.asStateFlow(this.signalQuality);
      // Accuracy starts as null rather than a number, while signal quality starts at SEARCHING.
      this.accuracy = StateFlowKt.MutableStateFlow(null);
      this.accuracyFlow = FlowKt.asStateFlow(this.accuracy);
      this.currentActivityId = -1L;
      this.locationCallback = new TrackingLocationCallback(0, this);
   }

   @Override
   public final IBinder onBind(Intent intent) {
      // The super call lets LifecycleService advance its lifecycle. Its return value is replaced
      // by this service's binder.
      super.onBind(intent);
      return this.binder;
   }

   @Override
   public final void onCreate() {
      super.onCreate();
      // `onDestroy` calls `removeLocationUpdates` on this client, so it must be set here before
      // the service can be destroyed.
      this.fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
      AppDatabase db = AppDatabase.Companion.getInstance(this);
      this.repository = new ActivityRepository(db);
      // Updates come about every 3 s and only after at least 5 m of movement.
      LocationRequest.Builder builder = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 3000L);
      // Updates need both the 3 s interval and 5 m of movement, so a stationary device sends few
      // updates.
      builder.setMinUpdateDistanceMeters(5.0F);
      LocationRequest request = builder.build();

      try {
         // Callbacks arrive on the main thread. The same callback instance is used later for
         // removal.
         this.fusedLocationClient.requestLocationUpdates(request, this.locationCallback, this.getMainLooper());
      } catch (SecurityException e) {
         // location permission not granted; no updates are requested
      }

   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // The field is copied to a local before the null check, then the running job is cancelled
      // before location updates stop.
      Job runningJob = this.trackingJob;
      if (runningJob != null) {
         runningJob.cancel(null);
      }

      // Removal uses the callback registered in `onCreate`. It runs even when
      // `requestLocationUpdates` threw SecurityException and nothing was registered.
      this.fusedLocationClient.removeLocationUpdates(this.locationCallback);
   }

   public final Notification buildNotification(String content) {
      Intent launch = new Intent(this, MainActivity.class);
      // Newer Android targets require an immutable PendingIntent.
      PendingIntent contentIntent = PendingIntent.getActivity(this, 0, launch, PendingIntent.FLAG_IMMUTABLE);
      // "fenberel_tracking" must be a registered notification channel on API 26 and above, or the
      // notification is not shown.
      NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "fenberel_tracking");
      builder.setContentTitle("Trekora · Запись");
      // The caller passes only the distance text; the "Дистанция: " label is prefixed here.
      builder.setContentText("Дистанция: ".concat(content));
      builder.setSmallIcon(android.R.drawable.ic_menu_mylocation);
      builder.setContentIntent(contentIntent);
      // ongoing event flag
      builder.setOngoing(true);
      return builder.build();
   }
}
