/*
 * Keeps a single process-wide Room database file that exposes the activity and track point DAOs.
 */
package ru.fenberel.tracker.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * Локальное хранилище миниаппа.
 */
@Database(entities = [ActivityEntity::class, TrackPoint::class], version = 1)
abstract class AppDatabase : RoomDatabase() {
    abstract fun activityDao(): ActivityDao
    abstract fun trackPointDao(): TrackPointDao

    companion object {
        @Volatile private var INSTANCE: AppDatabase? = null

        /**
         * Double-checked locking: the read outside the lock covers the usual case, and the second
         * check inside it stops two threads from both building a database. The application context
         * keeps no activity alive.
         */
        fun getInstance(context: Context): AppDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "fenberel_tracker.db",
                ).build().also { INSTANCE = it }
            }
    }
}
