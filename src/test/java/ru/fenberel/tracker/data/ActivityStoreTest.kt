/*
 * Checks ActivityRepository against the real Room database under Robolectric: what a new activity
 * reads back as, the order of the recent list, status updates and the pending list, track point
 * order and cascading delete, and the submit limits in TrackerConstants. The database is the
 * AppDatabase singleton, so forgetDatabaseInstance closes and clears it after every test; the next
 * test then opens a fresh one for its own application.
 */
package ru.fenberel.tracker.data

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityStoreTest {
    /**
     * Taken when each test instance is built, so every test gets the database opened after the
     * previous one was forgotten.
     */
    private val db = AppDatabase.getInstance(ApplicationProvider.getApplicationContext())
    private val repository = ActivityRepository(db)

    @After
    fun forgetDatabase() = forgetDatabaseInstance()

    /**
     * The row is found again in the recent list by startedAt, so startedAt values must be unique
     * within a test.
     */
    private suspend fun create(startedAt: String, distanceM: Int = 1500, durationSec: Int = 700): ActivityEntity {
        repository.createActivity("run", startedAt, durationSec, distanceM, 12)
        return repository.recentActivities.first().first { it.startedAt == startedAt }
    }

    @Test
    fun createdActivityReadsBackPending() = runBlocking {
        val created = create("2026-12-01T10:00:00")
        // New rows start as "pending" with no server id; the arguments follow the order of create:
        // duration 700, distance 1500, elevation 12.
        assertEquals(ActivityEntity(created.id, "run", "2026-12-01T10:00:00", 700, 1500, 12, "pending", null), created)
        assertEquals(created, repository.getById(created.id))
        // id + 1 has no row in a fresh database, so the lookup gives null instead of throwing.
        assertNull(repository.getById(created.id + 1))
    }

    @Test
    fun recentActivitiesComeNewestFirst() = runBlocking {
        // Rows are inserted out of order; the list must come back newest first by startedAt.
        for (day in listOf("03", "01", "02")) create("2026-12-${day}T08:00:00")
        assertEquals(listOf("2026-12-03T08:00:00", "2026-12-02T08:00:00", "2026-12-01T08:00:00"),
            repository.recentActivities.first().map { it.startedAt })
    }

    @Test
    fun statusUpdateStoresServerIdAndLeavesPending() = runBlocking {
        val first = create("2026-12-01T08:00:00")
        val second = create("2026-12-02T08:00:00")
        repository.updateStatus(first.id, "synced", 42L)
        assertEquals(first.copy(status = "synced", serverId = 42L), repository.getById(first.id))
        // Only the row still at "pending" remains in the pending list.
        assertEquals(listOf(second.id), repository.getPendingActivities().map { it.id })
    }

    @Test
    fun trackPointsComeInTimeOrderAndGoWithTheirActivity() = runBlocking {
        val activity = create("2026-12-01T08:00:00")
        val other = create("2026-12-02T08:00:00")
        for (ts in listOf(3000L, 1000L, 2000L)) {
            repository.insertTrackPoint(TrackPoint(activityId = activity.id, lat = 55.0, lon = 37.0, alt = null, speedMs = 2.5f, ts = ts))
        }
        // The DAO's insert and insertAll return the generated ids; points of other come back in ts
        // order, which here is also insertion order.
        val id = db.trackPointDao().insert(TrackPoint(activityId = other.id, lat = 1.0, lon = 2.0, alt = 150.0, speedMs = null, ts = 5L))
        val ids = db.trackPointDao().insertAll(listOf(TrackPoint(activityId = other.id, lat = 1.0, lon = 2.0, alt = null, speedMs = null, ts = 6L)))
        assertEquals(listOf(id) + ids, repository.getTrackPoints(other.id).map { it.id })
        val points = repository.getTrackPoints(activity.id)
        assertEquals(listOf(1000L, 2000L, 3000L), points.map { it.ts })
        assertNull(points[0].alt)

        // Deleting one activity removes its points, while the other activity's points, with
        // altitude 150, remain.
        repository.deleteActivity(activity.id)
        assertNull(repository.getById(activity.id))
        assertTrue(repository.getTrackPoints(activity.id).isEmpty())
        assertEquals(150.0, repository.getTrackPoints(other.id).first().alt!!, 0.0)
    }

    @Test
    fun blockReasonsAtAndBelowBothLimits() {
        val constants = TrackerConstants.INSTANCE
        // Exactly 1000 m and 600 s pass, so both limits are inclusive.
        assertEquals(emptyList<String>(), constants.submitBlockReasons(1000, 600))
        assertTrue(constants.isSubmittable(1000, 600))
        val both = constants.submitBlockReasons(999, 599)
        assertEquals(2, both.size)
        // The distance reason comes first and the time reason second; only the start and end of
        // the distance text are fixed, not how 999 m is formatted.
        assertTrue(both[0], both[0].startsWith("Дистанция 1") && both[0].endsWith(" км < минимум 1 км"))
        assertEquals("Время 9 мин < минимум 10 мин", both[1])
        // 59 s is 0 whole minutes; 5000 m is enough distance, so only the time reason appears.
        assertEquals(listOf("Время 0 мин < минимум 10 мин"), constants.submitBlockReasons(5000, 59))
        assertEquals(1, constants.submitBlockReasons(850, 600).size)
        assertTrue(!constants.isSubmittable(850, 600) && !constants.isSubmittable(1000, 599))
    }
}
