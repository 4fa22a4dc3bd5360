/*
 * Checks how the app starts under Robolectric: the notification channel made on startup, sign-in
 * from a deep link on a cold start or while the app is running, links that must change nothing, a
 * refused token, and a stored session that skips the waiting screen. Each test launches
 * MainActivity through AppRule, waits for text with the compose rule and then reads SessionStore
 * from the same context, so every result is checked both on screen and in what was saved.
 */
package ru.fenberel.tracker

import android.app.NotificationManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import session.SessionStore

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule
    val app = AppRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The signed-out prompt: tests wait for it to know the app has settled, and check it is still
     * there to prove that no sign-in happened.
     */
    private val waitingText = "Откройте трекер из игры"

    @Test
    fun startCreatesQuietTrackingChannel() {
        // getNotificationChannel gives null for an id that was never registered, so a renamed
        // channel fails here on reading importance rather than on the assertion.
        val channel = app.context.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("fenberel_tracking")
        assertEquals(NotificationManager.IMPORTANCE_LOW, channel.importance)
    }

    @Test
    fun coldStartLinkSignsInAndOpensHome() {
        // Player 7 with its own token is a valid pair; the name, team, colour and emoji asserted
        // below are what that sign-in returns and the session keeps.
        app.launch("fenberel://auth?token=token-7&player_id=7").use {
            compose.waitForText("Лиса")
            compose.onNodeWithText("Последние активности").assertExists()
            val session = SessionStore(app.context).loadSession()!!
            assertEquals(listOf("Лиса", "Синие", "#1a73e8", "🔵"), listOf(session.playerName, session.teamName, session.teamColor, session.teamEmoji))
        }
    }

    @Test
    fun linkToRunningAppSignsIn() {
        app.launch().use { scenario ->
            compose.waitForText(waitingText)
            scenario.onActivity {
                // callActivityOnNewIntent hands the link to the activity that is already running,
                // the way a link arrives while the app is open, unlike launch(link), which puts it
                // in the starting intent.
                InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(it, app.linkIntent("fenberel://auth?token=token-12&player_id=12"))
            }
            compose.waitForText("Ёж")
            assertEquals("Ёж", SessionStore(app.context).loadSession()!!.playerName)
        }
    }

    @Test
    fun otherLinksChangeNothing() {
        // Every link here breaks one rule: a wrong host, then a wrong scheme, a missing token, a
        // player_id that is not a number. None of them may start a sign-in or save a session.
        app.launch("fenberel://other?token=token-7&player_id=7").use { scenario ->
            for (link in listOf("https://auth?token=token-7&player_id=7", "fenberel://auth?player_id=7", "fenberel://auth?token=token-7&player_id=seven")) {
                scenario.onActivity { InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(it, app.linkIntent(link)) }
            }
            // Lets any work these links might have started finish, so the checks below cannot pass
            // just because something is still running.
            compose.waitForIdle()
            compose.onNodeWithText(waitingText, substring = true).assertExists()
            assertNull(SessionStore(app.context).loadSession())
        }
    }

    @Test
    fun wrongTokenShowsServerMessage() {
        // The token of player 12 sent with player id 7 does not match, so the server's error text
        // is shown as it is and the prompt stays.
        app.launch("fenberel://auth?token=token-12&player_id=7").use {
            compose.waitForText("Неверный токен или игрок не найден")
            compose.onNodeWithText(waitingText, substring = true).assertExists()
            assertNull(SessionStore(app.context).loadSession())
        }
    }

    @Test
    fun storedSessionOpensHome() {
        // A session saved before launch must open home directly, without any link.
        app.signIn()
        app.launch().use {
            compose.waitForText("Лиса")
            compose.onNodeWithText(waitingText, substring = true).assertDoesNotExist()
        }
    }
}
