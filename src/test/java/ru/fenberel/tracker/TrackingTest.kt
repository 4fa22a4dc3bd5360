/*
 * Drives a full recording through the tracking screen and TrackingService: permissions, start, GPS
 * fixes, pause and resume, stop to the summary, and the stored totals. bindableService builds the
 * service with Robolectric and registers its binder as the answer to binding before launch, so the
 * screen binds to this same instance. The test can then push results into its locationCallback and
 * read isTracking and currentActivityId from it. Stored points are read back from the repository
 * by the service's current activity id.
 */
package ru.fenberel.tracker

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.location.Location
import android.os.Looper
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.google.android.gms.location.LocationResult
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.fenberel.tracker.data.TrackPoint
import ru.fenberel.tracker.service.TrackingService

@RunWith(RobolectricTestRunner::class)
class TrackingTest {
    @get:Rule
    val app = AppRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    // Fixes 35 m apart along a meridian, each 3 s after the last and 2 m higher.
    private fun fix(step: Int) = Location("gps").apply {
        // 35.3 m divided by 111 360 m per degree of latitude moves each fix about 35 m north, so
        // fix(0) to fix(1) gives 0.0353 km, shown as 0.04 km.
        latitude = 55.75 + step * 35.3 / 111_360.0
        longitude = 37.61
        altitude = 100.0 + 2 * step
        accuracy = 8f
        // 3.5 m/s × 3.6 = 12.6 km/h, the speed the screen must show.
        speed = 3.5f
        time = 1_000_000L + 3000L * step
    }

    /**
     * Reads currentActivityId at call time, so call it only after recording has started.
     */
    private fun points(service: TrackingService): List<TrackPoint> = runBlocking { app.repository.getTrackPoints(service.currentActivityId) }

    // The device's part: the service runs and binding hands it out; GPS fixes go to the callback it registered.
    private fun bindableService(): TrackingService = Robolectric.buildService(TrackingService::class.java).create().get().also { service ->
        shadowOf(app.context as Application).setComponentNameAndServiceForBindService(
            ComponentName(app.context, TrackingService::class.java), service.onBind(Intent(app.context, TrackingService::class.java)))
    }

    private fun openRunTracking() {
        compose.waitForText("🏃 Бег")
        compose.onNodeWithText("🏃 Бег").performClick()
        compose.waitForText("▶ Старт")
    }

    /**
     * Start is enabled only once the location permission is granted; this polls for up to 5000 ms.
     */
    private fun waitForStartEnabled() =
        compose.waitUntil(5000) { compose.onAllNodes(hasText("▶ Старт") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }

    // The permission dialog's answer as the platform hands it to the activity; notifications are asked for with location.
    private fun answerPermissions(scenario: ActivityScenario<MainActivity>, granted: Boolean) = scenario.onActivity {
        val request = shadowOf(it).lastRequestedPermission
        assertTrue(Manifest.permission.POST_NOTIFICATIONS in request.requestedPermissions)
        // Grants in the shadow application before the result callback, so permission checks made
        // after the answer also see the grant.
        if (granted) shadowOf(app.context as Application).grantPermissions(*request.requestedPermissions)
        // 0 and -1 are the platform's values for granted and denied.
        it.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { if (granted) 0 else -1 })
    }

    @Test
    fun recordingCountsStoresPausesResumesAndStopsToSummary() {
        app.signIn()
        val service = bindableService()
        app.launch().use { scenario ->
            openRunTracking()
            // Before the permission answer, Start must be disabled.
            compose.onNodeWithText("▶ Старт").assertIsNotEnabled()
            answerPermissions(scenario, granted = true)
            waitForStartEnabled()
            compose.onNodeWithText("▶ Старт").performClick()
            compose.waitUntilIdle { service.isTracking.value == true }
            // The service must run in the foreground with notification 1001, the id read back
            // below.
            assertTrue(shadowOf(service).isForegroundStopped.not() && shadowOf(service).lastForegroundNotificationId == 1001)

            service.locationCallback.onLocationResult(LocationResult.create(listOf(fix(0))))
            service.locationCallback.onLocationResult(LocationResult.create(listOf(fix(1))))
            compose.waitForText("Дистанция: 0.04 км")
            compose.onNodeWithText("Скорость: 12.6 км/ч").assertExists()
            val notification = shadowOf(app.context.getSystemService(NotificationManager::class.java)).getNotification(1001)
            assertEquals("Дистанция: 0.04 км", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
            // Each accepted fix while recording stores one point.
            compose.waitUntilIdle { points(service).size == 2 }

            // Advances the main looper by 3 s, so the timer reaches 0:03.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            compose.waitForText("Время: 0:03")
            compose.onNodeWithText("⏸ Пауза").performClick()
            // A fix during the pause must not add distance or a point, and the 5 s that pass must
            // not advance the timer.
            service.locationCallback.onLocationResult(LocationResult.create(listOf(fix(2))))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            compose.waitForText("▶ Продолжить")
            compose.onNodeWithText("Время: 0:03").assertExists()
            compose.onNodeWithText("Дистанция: 0.04 км").assertExists()
            assertEquals(2, points(service).size)

            // The first fix after resuming only seeds the distance: the way walked while paused does not count.
            compose.onNodeWithText("▶ Продолжить").performClick()
            compose.waitForText("⏸ Пауза")
            service.locationCallback.onLocationResult(LocationResult.create(listOf(fix(3))))
            service.locationCallback.onLocationResult(LocationResult.create(listOf(fix(4))))
            // fix(3) only seeds, fix(4) adds one more 35.3 m leg: 35.3 + 35.3 = 70.6 m, shown as
            // 0.07 km. The four points are fixes 0, 1, 3 and 4.
            compose.waitForText("Дистанция: 0.07 км")
            compose.waitUntilIdle { points(service).size == 4 }

            val activityId = service.currentActivityId
            compose.onNodeWithText("⏹ Стоп").performClick()
            compose.waitForText("Набор высоты")
            val stored = runBlocking { app.repository.getById(activityId)!! }
            // 3 s because only the running time counts; 71 m is the 70.6 m rounded; altitudes rise
            // from 100 m to 108 m, giving 8 m.
            assertEquals(listOf(3, 71, 8), listOf(stored.durationSec, stored.distanceM, stored.elevationM))
            compose.waitForText("0:03")
            compose.onNodeWithText("0.07 км").assertExists()
        }
    }

    @Test
    fun refusedLocationKeepsStartDisabledAndGrantedLocationBindsAtOnce() {
        app.signIn()
        // Only the binding registration is needed here, so the service itself is dropped.
        bindableService()
        app.launch().use { scenario ->
            openRunTracking()
            answerPermissions(scenario, granted = false)
            compose.waitForIdle()
            compose.onNodeWithText("▶ Старт").assertIsNotEnabled()

            // Granted outside the dialog. Going back and opening tracking again must enable Start
            // with no further answer.
            shadowOf(app.context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            openRunTracking()
            waitForStartEnabled()
        }
    }
}
