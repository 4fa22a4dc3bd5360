package ru.fenberel.tracker

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.location.Location
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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
        latitude = 55.75 + step * 35.3 / 111_360.0
        longitude = 37.61
        altitude = 100.0 + 2 * step
        accuracy = 8f
        speed = 3.5f
        time = 1_000_000L + 3000L * step
    }

    private fun points(service: TrackingService): List<TrackPoint> = runBlocking { app.repository.getTrackPoints(service.currentActivityId) }

    @Test
    fun recordingCountsStoresPausesAndStopsToSummary() {
        app.signIn()
        shadowOf(app.context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The device's part: the service runs and is bound here; GPS fixes go to the callback it registered.
        val service = Robolectric.buildService(TrackingService::class.java).create().get()
        shadowOf(app.context as Application).setComponentNameAndServiceForBindService(
            ComponentName(app.context, TrackingService::class.java), service.onBind(Intent(app.context, TrackingService::class.java)))
        app.launch().use {
            compose.waitForText("🏃 Бег")
            compose.onNodeWithText("🏃 Бег").performClick()
            compose.waitForText("▶ Старт")
            compose.onNodeWithText("▶ Старт").performClick()
            compose.waitUntilIdle { service.isTracking.value == true }
            assertTrue(shadowOf(service).isForegroundStopped.not() && shadowOf(service).lastForegroundNotificationId == 1001)

            service.locationCallback.onLocationResult(LocationResult.create(listOf(fix(0))))
            service.locationCallback.onLocationResult(LocationResult.create(listOf(fix(1))))
            compose.waitForText("Дистанция: 0.04 км")
            compose.onNodeWithText("Скорость: 12.6 км/ч").assertExists()
            val notification = shadowOf(app.context.getSystemService(NotificationManager::class.java)).getNotification(1001)
            assertEquals("Дистанция: 0.04 км", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
            compose.waitUntilIdle { points(service).size == 2 }

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            compose.waitForText("Время: 0:03")
            compose.onNodeWithText("⏸ Пауза").performClick()
            service.locationCallback.onLocationResult(LocationResult.create(listOf(fix(2))))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            compose.waitForText("▶ Продолжить")
            compose.onNodeWithText("Время: 0:03").assertExists()
            compose.onNodeWithText("Дистанция: 0.04 км").assertExists()
            assertEquals(2, points(service).size)

            val activityId = service.currentActivityId
            compose.onNodeWithText("⏹ Стоп").performClick()
            compose.waitForText("Набор высоты")
            val stored = runBlocking { app.repository.getById(activityId)!! }
            assertEquals(listOf(3, 35, 2), listOf(stored.durationSec, stored.distanceM, stored.elevationM))
            compose.waitForText("0:03")
            compose.onNodeWithText("0.04 км").assertExists()
        }
    }
}
