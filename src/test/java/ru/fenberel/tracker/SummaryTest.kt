/*
 * Tests the summary screen opened from a home row: the figures and block reasons it shows, the
 * not-found state, deletion behind a confirm dialog, and the home button that clears the back
 * stack. storeShortWalk writes a walk straight into the repository before launch. openSummary
 * clicks its row and waits for the elevation label, which only the summary shows, before any check
 * runs.
 */
package ru.fenberel.tracker

import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.ViewModelProvider
import app.screens.Screens
import app.ui.ActivityDetailViewModel
import app.ui.SummaryViewModelFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.fenberel.tracker.data.TrackPoint

@RunWith(RobolectricTestRunner::class)
class SummaryTest {
    @get:Rule
    val app = AppRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    // A walk too short to count, already uploaded so that home leaves it alone, with three points.
    private fun storeShortWalk(): Long = runBlocking {
        // 300 s and 850 m are below both the 600 s and the 1000 m minimums, so both block reasons
        // must appear; elevation is 7 m.
        val id = app.repository.createActivity("walk", "2026-12-03T18:05:00", 300, 850, 7)
        app.repository.updateStatus(id, "synced", 5L)
        // Three points with timestamps 1 to 3 make the point count "3" on the report.
        for (ts in 1L..3L) app.repository.insertTrackPoint(TrackPoint(activityId = id, lat = 55.7, lon = 37.6, alt = null, speedMs = null, ts = ts))
        id
    }

    private fun openSummary() {
        compose.waitForText("Ходьба · 03.12.2026 18:05")
        compose.onNodeWithText("Ходьба · 03.12.2026 18:05").performClick()
        compose.waitForText("Набор высоты")
    }

    @Test
    fun reportShowsNumbersAndBothBlockReasons() {
        app.signIn()
        storeShortWalk()
        app.launch().use {
            openSummary()
            // Expected values: 850 m gives "0.85 км", 300 s gives "5:00", elevation "7 м", three
            // points and the stored status shown as it is.
            for (text in listOf("🚶 Ходьба", "03.12.2026 18:05", "0.85 км", "5:00", "7 м", "3", "synced")) {
                compose.onNodeWithText(text).assertExists()
            }
            compose.onNodeWithText("• Время 5 мин < минимум 10 мин").assertExists()
            // Only the start of the distance reason is checked; its number format is covered in
            // ActivityStoreTest.
            compose.onNodeWithText("• Дистанция 0", substring = true).assertExists()
        }
    }

    @Test
    fun unknownActivityIsNotFound() {
        app.launch().use { scenario ->
            scenario.onActivity {
                // No sign-in and no stored rows, so id 404 finds nothing and the screen must show
                // its not-found state.
                val viewModel = ViewModelProvider(it, SummaryViewModelFactory(404L, it))[ActivityDetailViewModel::class.java]
                it.setContent { Screens.SummaryScreen(viewModel) {} }
            }
            compose.waitForText("Активность не найдена")
        }
    }

    @Test
    fun deleteAsksFirstThenRemovesActivityAndPointsAndGoesHome() {
        app.signIn()
        val id = storeShortWalk()
        app.launch().use {
            openSummary()
            compose.onNodeWithText("🗑 Удалить").performScrollTo().performClick()
            compose.waitForText("Удалить активность?")
            compose.onNodeWithText("будет удалена безвозвратно", substring = true).assertExists()
            // Cancel comes first: the dialog must close and the row must still exist.
            compose.onNodeWithText("Отмена").performClick()
            compose.waitUntil(5000) { compose.onAllNodesWithTextCount("Удалить активность?") == 0 }
            assertEquals(id, runBlocking { app.repository.getById(id)?.id })

            compose.onNodeWithText("🗑 Удалить").performScrollTo().performClick()
            compose.waitForText("Удалить активность?")
            // onNodeWithText matches the whole text by default, so this finds only the dialog's
            // button and not "🗑 Удалить" on the screen.
            compose.onNodeWithText("Удалить").performClick()
            compose.waitForText("Пока нет активностей")
            assertNull(runBlocking { app.repository.getById(id) })
            // Deleting the activity also removes its track points.
            assertTrue(runBlocking { app.repository.getTrackPoints(id) }.isEmpty())
        }
    }

    @Test
    fun homeButtonGoesToTheOnlyHome() {
        app.signIn()
        storeShortWalk()
        app.launch().use { scenario ->
            openSummary()
            compose.onNodeWithText("На главный экран").performScrollTo().performClick()
            compose.waitForText("Последние активности")
            // The summary must be gone, not just hidden under a new home.
            compose.onNodeWithText("Набор высоты").assertDoesNotExist()
            // The old home left the back stack, so Back leaves the app.
            scenario.onActivity {
                it.onBackPressedDispatcher.onBackPressed()
                assertTrue(it.isFinishing)
            }
        }
    }
}
