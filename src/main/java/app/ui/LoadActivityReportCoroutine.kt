/*
 * Loads an activity with its track points and block reasons and emits them as one report event.
 */
package app.ui

import ru.fenberel.tracker.data.ActivityEntity
import ru.fenberel.tracker.data.TrackerConstants

internal suspend fun ActivityDetailViewModel.loadActivityReport() {
  // A missing row emits ActivityNotFound and returns before any track points load.
  val row: ActivityEntity = repository.getById(activityId) ?: run {
    events.emit(ActivityNotFound("Активность не найдена"))
    return
  }
  val trackPoints = repository.getTrackPoints(activityId)
  val blockReasons: List<String> = TrackerConstants.INSTANCE.submitBlockReasons(row.distanceM, row.durationSec)
  events.emit(ActivityReportLoaded(row, trackPoints, blockReasons))
}
