package ru.fenberel.tracker

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import ru.fenberel.tracker.api.AuthRequest
import ru.fenberel.tracker.data.ActivityRepository
import ru.fenberel.tracker.data.AppDatabase
import ru.fenberel.tracker.data.forgetDatabaseInstance
import session.SessionStore
import stubs.TrackerStubServer
import tracker.TrackerClient

/**
 * The app tests' world: the tracker stand-in that the app talks to, and a fresh database.
 */
class AppRule : ExternalResource() {
    val server = TrackerStubServer(File("stubs/server/players.json"))
    val context: Context get() = ApplicationProvider.getApplicationContext()
    val repository by lazy { ActivityRepository(AppDatabase.getInstance(context)) }

    override fun before() {
        // Robolectric keeps static fields between tests, each of which has a new application: the
        // AndroidViewModel factory would still hand out the first test's application.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        server.start()
        System.setProperty("tracker.base_url", server.baseUrl)
    }

    override fun after() {
        System.clearProperty("tracker.base_url")
        server.stop()
        forgetDatabaseInstance()
    }

    // Player 7 signed in on the stand-in, with the session stored as the app stores it.
    fun signIn() = runBlocking { SessionStore(context).saveSession(TrackerClient().login(AuthRequest(7L, "token-7")).getOrThrow()) }

    fun linkIntent(link: String) = Intent(Intent.ACTION_VIEW, Uri.parse(link), context, MainActivity::class.java)

    fun launch(link: String? = null): ActivityScenario<MainActivity> =
        ActivityScenario.launch(if (link == null) Intent(context, MainActivity::class.java) else linkIntent(link))
}

fun ComposeTestRule.waitForText(text: String, timeoutMillis: Long = 10_000) =
    waitUntil(timeoutMillis) { onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

// The app's coroutines resume on the main looper, which runs only while the test lets it idle.
fun ComposeTestRule.waitUntilIdle(condition: () -> Boolean) = waitUntil(10_000) {
    waitForIdle()
    condition()
}

fun ComposeTestRule.onAllNodesWithTextCount(text: String) = onAllNodesWithText(text).fetchSemanticsNodes().size
