/*
 * Uploads one stored activity with its track points and records the outcome as its status. It
 * returns without any change if the activity or the session is missing. Otherwise it marks the
 * activity pending, sends it, then sets synced with the server's id or error.
 */
package app.activity

import ru.fenberel.tracker.api.ActivityRequest
import ru.fenberel.tracker.api.TrackPointDto

internal suspend fun syncActivity(viewModel: AccuracyMonitor, activityId: Long) {
    val activity = viewModel.repository.getById(activityId) ?: return
    val session = viewModel.sessions.loadSession() ?: return
    viewModel.repository.updateStatus(activityId, "pending")
    val dtoPoints = viewModel.repository.getTrackPoints(activityId).map {
        TrackPointDto(
            it.lat,
            it.lon,
            it.alt,
            it.ts
        )
    }
    val result = viewModel.tracker.sendActivity(
        token = session.sessionToken,
        req = ActivityRequest(
            activity.type,
            activity.startedAt,
            activity.durationSec,
            activity.distanceM,
            activity.elevationM,
            ArrayList(dtoPoints)
        )
    )
    result.onSuccess {
        viewModel.repository.updateStatus(activityId, "synced", it.activityId)
    }.onFailure {
        viewModel.repository.updateStatus(activityId, "error")
    }
}
