/*
 * Sets the thresholds an activity must reach to be submitted, at least 1000 m and 600 s. It offers
 * a yes/no check and a list of readable reasons when the activity falls short.
 */
package ru.fenberel.tracker.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class TrackerConstants {
   public static final int MIN_DISTANCE_M = 1000;
   public static final int MIN_DURATION_SEC = 600;
   public static final TrackerConstants INSTANCE = new TrackerConstants();

   private TrackerConstants() {
   }

   public final boolean isSubmittable(int distanceM, int durationSec) {
      return distanceM >= MIN_DISTANCE_M && durationSec >= MIN_DURATION_SEC;
   }

   /**
    * Returns an empty list exactly when isSubmittable is true.
    */
   public final List<String> submitBlockReasons(int distanceM, int durationSec) {
      ArrayList reasons = new ArrayList();
      if (distanceM < MIN_DISTANCE_M) {
         // Metres are shown as kilometres with two decimals, e.g. 750 m → 0.75 → "0.75", using the
         // default locale's separator.
         String reason = String.format("Дистанция %.2f км < минимум 1 км", Arrays.copyOf(new Object[]{distanceM / 1000.0D}, 1));
         reasons.add(reason);
      }

      if (durationSec < MIN_DURATION_SEC) {
         // Integer division truncates, so 599 s is reported as 9 minutes.
         reasons.add("Время " + durationSec / 60 + " мин < минимум 10 мин");
      }

      return (List)reasons;
   }
}
