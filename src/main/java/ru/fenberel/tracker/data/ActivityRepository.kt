/*
 * Wraps the two DAOs of AppDatabase, so callers handle activities and their track points without
 * using Room directly. createActivity leaves status and serverId at their defaults. A new row is
 * therefore pending and is returned by getPendingActivities until updateStatus changes it.
 */
package ru.fenberel.tracker.data

/**
 * Тонкая обёртка над Dao.
 */
class ActivityRepository(private val db: AppDatabase) {

    /**
     * A Room Flow that emits the newest 50 activities again whenever the table changes.
     */
    val recentActivities = db.activityDao().getRecentActivities()

    suspend fun createActivity(
        type: String,
        startedAt: String,
        durationSec: Int,
        distanceM: Int,
        elevationM: Int,
    ): Long {
        val entity =
            ActivityEntity(
                type = type,
                startedAt = startedAt,
                durationSec = durationSec,
                distanceM = distanceM,
                elevationM = elevationM,
            )
        return db.activityDao().insert(entity)
    }

    suspend fun updateActivity(activity: ActivityEntity) {
        db.activityDao().update(activity)
    }

    suspend fun getById(id: Long) = db.activityDao().getById(id)

    suspend fun getPendingActivities() = db.activityDao().getPendingActivities()

    suspend fun updateStatus(id: Long, status: String, serverId: Long? = null) {
        db.activityDao().updateStatus(id, status, serverId)
    }

    /**
     * Loads the row first because delete takes an entity. An unknown id does nothing.
     */
    suspend fun deleteActivity(id: Long) {
        db.activityDao().getById(id)?.let { db.activityDao().delete(it) }
    }

    suspend fun insertTrackPoint(point: TrackPoint) {
        db.trackPointDao().insert(point)
    }

    suspend fun getTrackPoints(activityId: Long) =
        db.trackPointDao().getPointsForActivity(activityId)
}
