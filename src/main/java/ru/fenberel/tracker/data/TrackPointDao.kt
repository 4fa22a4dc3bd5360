package ru.fenberel.tracker.data

/**
 * Deleting an activity also cascade-deletes its track_points rows once foreign keys are enabled.
 */
interface TrackPointDao {
    suspend fun insert(point: TrackPoint)

    suspend fun insertAll(points: List<TrackPoint>)

    suspend fun getPointsForActivity(activityId: Long): List<TrackPoint>

    suspend fun deleteForActivity(activityId: Long)
}
