package app.tracking.location

import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import ru.fenberel.tracker.service.TrackingService

/**
 * Runs after a recording stops: writes the finished activity's duration, distance and elevation
 * gain (the sum of the climbs between its track points' altitudes), then lets the service end.
 */
class TrackingLoop(private val service: TrackingService) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = service.repository
        val activity = repository.getById(service.currentActivityId)
        if (activity != null) {
            val altitudes = repository.getTrackPoints(activity.id).mapNotNull { it.alt }
            val elevationGain = altitudes.zipWithNext { from, to -> (to - from).coerceAtLeast(0.0) }.sum()
            repository.updateActivity(
                activity.copy(
                    durationSec = service.durationSec.value as Int,
                    distanceM = (service.distanceMeters.value as Float).roundToInt(),
                    elevationM = elevationGain.roundToInt(),
                )
            )
        }
        service.stopSelf()
    }
}
