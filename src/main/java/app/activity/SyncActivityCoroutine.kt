package app.activity

import ru.fenberel.tracker.api.ActivityRequest
import ru.fenberel.tracker.api.TrackPointDto

internal suspend fun syncActivity(viewModel: AccuracyMonitor, activityId: Long) {
    // A missing activity or session returns early and leaves the status unchanged.
    val activity = viewModel.repository.getById(activityId) ?: return
    val device = viewModel.sessions.current() ?: return
    // Set before the upload so the card shows pending while points load and the request runs.
    viewModel.repository.updateStatus(activityId, "pending")
    val dtoPoints = viewModel.repository.getTrackPoints(activityId).map {
        TrackPointDto(
            lat = it.lat,
            lon = it.lon,
            alt = it.alt,
            recordedAt = it.ts
        )
    }
    val result = viewModel.tracker.submitActivity(
        authToken = device.sessionToken,
        request = ActivityRequest(
            type = activity.type,
            startedAt = activity.startedAt,
            durationSec = activity.durationSec,
            distanceM = activity.distanceM,
            elevationM = activity.elevationM,
            track = dtoPoints
        )
    )
    // Success stores the server's activityId. Any failure marks the activity "error", which
    // enables the retry button.
    result.onSuccess {
        viewModel.repository.updateStatus(activityId, "synced", it.activityId)
    }.onFailure {
        viewModel.repository.updateStatus(activityId, "error")
    }
}
