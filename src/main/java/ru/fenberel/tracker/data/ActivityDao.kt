/*
 * Room access to the activities table: a capped live list for display, a queue of pending rows,
 * and status updates that also record the server id.
 */
package ru.fenberel.tracker.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

/**
 * Активности — корень для групп track_points.
 */
@Dao
interface ActivityDao {
    /**
     * REPLACE means an entity whose id already exists overwrites that row. With id 0, Room
     * generates a new id and returns it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(activity: ActivityEntity): Long

    @Update
    suspend fun update(activity: ActivityEntity)

    @Delete
    suspend fun delete(activity: ActivityEntity)

    @Query("SELECT * FROM activities ORDER BY startedAt DESC LIMIT 50")
    fun getRecentActivities(): Flow<List<ActivityEntity>>

    /**
     * Oldest first, so pending rows come out in the order they started. The status is matched as a
     * literal string.
     */
    @Query("SELECT * FROM activities WHERE status = 'pending' ORDER BY startedAt ASC")
    suspend fun getPendingActivities(): List<ActivityEntity>

    @Query("SELECT * FROM activities WHERE id = :id")
    suspend fun getById(id: Long): ActivityEntity?

    @Query("UPDATE activities SET status = :status, serverId = :serverId WHERE id = :id")
    suspend fun updateStatus(id: Long, status: String, serverId: Long? = null)
}
