package ru.fenberel.tracker.service;

import a6.c0_2;
import a6.h0_2;
import a6.v0_2;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;
import android.os.IBinder;

import androidx.lifecycle.LifecycleService;

import b5.u_2;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import j2.j_2;

import ru.fenberel.tracker.MainActivity;
import ru.fenberel.tracker.data.ActivityRepository;
import ru.fenberel.tracker.data.AppDatabase;

import app.tracking.location.SignalQuality;
import app.tracking.location.TrackingBinder;
import app.tracking.location.TrackingLocationCallback;
import app.tracking.location.TrackingServiceCompanion;

import app.coroutine.b2_2;
import app.coroutine.f0_2;
import app.coroutine.s1_2;

public final class TrackingService extends LifecycleService {
   public static final TrackingServiceCompanion Companion = new TrackingServiceCompanion();
   public final TrackingBinder binder = new TrackingBinder(this);
   public final v0_2 isStarted;
   public final v0_2 isPaused;
   public final c0_2 isPausedFlow;
   public final v0_2 distanceM;
   public final c0_2 distanceMFlow;
   public final v0_2 durationSec;
   public final c0_2 durationSecFlow;
   public final v0_2 speedMs;
   public final c0_2 speedMsFlow;
   public final v0_2 status;
   public final c0_2 statusFlow;
   public final v0_2 gpsState;
   public final c0_2 gpsStateFlow;
   public final v0_2 lastError;
   public final c0_2 lastErrorFlow;
   public long currentActivityId;
   public b2_2 job;
   public long lastLocationMs;
   public FusedLocationProviderClient fusedLocationClient;
   public ActivityRepository repository;
   public final TrackingLocationCallback locationCallback;
   public Location lastLocation;
   public long lastUpdateMs;
   public long pausedAtMs;

   public TrackingService() {
      Boolean initialFlag = Boolean.FALSE;
      this.isStarted = h0_2.b(initialFlag);
      this.isPaused = h0_2.b(initialFlag);
      this.isPausedFlow = f0_2.I(this.isPaused);
      Float zero = 0.0F;
      this.distanceM = h0_2.b(zero);
      this.distanceMFlow = f0_2.I(this.distanceM);
      Integer noDuration = 0;
      this.durationSec = h0_2.b(noDuration);
      this.durationSecFlow = f0_2.I(this.durationSec);
      this.speedMs = h0_2.b(zero);
      this.speedMsFlow = f0_2.I(this.speedMs);
      this.status = h0_2.b(u_2.k);
      this.statusFlow = f0_2.I(this.status);
      this.gpsState = h0_2.b(SignalQuality.SEARCHING);
      this.gpsStateFlow = f0_2.I(this.gpsState);
      this.lastError = h0_2.b(null);
      this.lastErrorFlow = f0_2.I(this.lastError);
      // -1 means no activity is currently being recorded.
      this.currentActivityId = -1L;
      this.locationCallback = new TrackingLocationCallback(0, this);
   }

   @Override
   public final IBinder onBind(Intent intent) {
      // The super call lets LifecycleService dispatch its lifecycle event before the binder is
      // returned.
      super.onBind(intent);
      return (IBinder)this.binder;
   }

   @Override
   public final void onCreate() {
      super.onCreate();
      this.fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
      AppDatabase db = AppDatabase.Companion.getInstance(this);
      this.repository = new ActivityRepository(db);
      // Priority 100 asks for high accuracy. Updates come about every 3 s and only after at least
      // 5 m of movement.
      LocationRequest.Builder builder = new LocationRequest.Builder(100, 3000L);
      builder.setMinUpdateDistanceMeters(5.0F);
      LocationRequest request = builder.build();

      try {
         // Callbacks run on the main looper. Without location permission the service still starts,
         // but it receives no fixes.
         this.fusedLocationClient.requestLocationUpdates(request, this.locationCallback, this.getMainLooper());
      } catch (SecurityException e) {
         // location permission not granted; no updates are requested
      }

   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // job stays null if no recording was started, so the cancel is skipped.
      s1_2 runningJob = this.job;
      if (runningJob != null) {
         runningJob.cancel(null);
      }

      // Updates are removed even if the request in onCreate failed.
      this.fusedLocationClient.removeLocationUpdates(this.locationCallback);
   }

   public final Notification buildNotification(String content) {
      Intent launch = new Intent(this, MainActivity.class);
      // 67108864 is PendingIntent.FLAG_IMMUTABLE, which newer Android targets require.
      PendingIntent contentIntent = PendingIntent.getActivity(this, 0, launch, 67108864);
      // "fenberel_tracking" must be a registered notification channel on API 26 and above, or the
      // notification is not shown.
      j_2 builder = new j_2(this, "fenberel_tracking");
      builder.e = j_2.b("Trekora · Запись");
      // The caller passes only the distance value, because the label is prepended here.
      builder.f = j_2.b("Дистанция: ".concat(content));
      Notification base = builder.o;
      base.icon = android.R.drawable.ic_menu_mylocation;
      builder.g = contentIntent;
      // ongoing event flag
      base.flags |= 2;
      return builder.a();
   }
}
