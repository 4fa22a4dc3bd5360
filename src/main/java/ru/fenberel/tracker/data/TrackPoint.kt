package ru.fenberel.tracker.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Точка GPS-трека, хранится локально.
 */
@Entity(tableName = "track_points")
data class TrackPoint(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val activityId: Long,
    val lat: Double,
    val lon: Double,
    val alt: Double?,
    val speedMs: Float?,
    val ts: Long,
)
