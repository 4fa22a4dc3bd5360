package app.tracking.location

import android.location.Location
import kotlinx.coroutines.CoroutineScope
import ru.fenberel.tracker.data.TrackPoint
import ru.fenberel.tracker.service.TrackingService

/**
 * Stores one fix of the recording as a track point of the current activity. Altitude and speed
 * are kept only when the fix has them.
 */
class LocationUpdateCoroutine(private val service: TrackingService, private val location: Location) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.repository.insertTrackPoint(
            TrackPoint(
                activityId = service.currentActivityId,
                lat = location.latitude,
                lon = location.longitude,
                alt = if (location.hasAltitude()) location.altitude else null,
                speedMs = if (location.hasSpeed()) location.speed else null,
                ts = location.time,
            )
        )
    }
}
