/*
 * One row per recorded activity. Status defaults to "pending" and serverId stays null until
 * updateStatus sets it.
 */
package ru.fenberel.tracker.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "activities")
data class ActivityEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val type: String,
    val startedAt: String,
    val durationSec: Int,
    val distanceM: Int,
    val elevationM: Int = 0,
    val status: String = "pending",
    val serverId: Long? = null,
)
