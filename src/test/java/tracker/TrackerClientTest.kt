/*
 * Tests TrackerClient over real HTTP: before each test the player-data server from
 * stubs/server/players.json starts and its address goes into the "tracker.base_url" system
 * property, and every client is created after that. The tests cover login, fetchMe, sending
 * activities with final refusals and with retries after 503, and the JSON rules for required keys
 * and defaults. Retry pauses are measured on the runTest virtual clock, so waits take no real time
 * and can be asserted exactly.
 */
package tracker

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.test.runTest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.serializer
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.fenberel.tracker.api.ActivityRequest
import ru.fenberel.tracker.api.ActivityResponse
import ru.fenberel.tracker.api.AuthRequest
import ru.fenberel.tracker.api.SessionResponse
import ru.fenberel.tracker.api.TrackPointDto
import stubs.TrackerStubServer

@RunWith(RobolectricTestRunner::class)
class TrackerClientTest {
    /**
     * A new server is made for each test instance and started and stopped around each test.
     */
    private val server = TrackerStubServer(File("stubs/server/players.json"))

    @Before
    fun startServer() {
        server.start()
        System.setProperty("tracker.base_url", server.baseUrl)
    }

    @After
    fun stopServer() {
        // Cleared before stopping, so later tests do not point at a closed port.
        System.clearProperty("tracker.base_url")
        server.stop()
    }

    /**
     * Two points 0.011° of latitude apart, the first with altitude 150, the second without.
     */
    private fun run(distanceM: Int, durationSec: Int) = ActivityRequest("run", "2026-12-01T10:00:00", durationSec, distanceM, 3,
        arrayListOf(TrackPointDto(55.751, 37.618, 150.0, 1000L), TrackPointDto(55.762, 37.618, null, 2000L)))

    @Test
    fun loginGivesSessionOrServerMessage() = runTest {
        val client = TrackerClient()
        val session = client.login(AuthRequest(7L, "token-7")).getOrThrow()
        assertEquals(listOf("Лиса", "Синие", "#1a73e8", "🔵"), listOf(session.playerName, session.teamName, session.teamColor, session.teamEmoji))
        assertTrue(session.sessionToken.isNotEmpty())
        val wrongToken = client.login(AuthRequest(7L, "token-12")).exceptionOrNull()
        assertTrue(wrongToken is ApiException)
        assertEquals("Неверный токен или игрок не найден", wrongToken!!.message)
        // An unknown player id gives a different message from a wrong token.
        assertEquals("Игрок не найден", client.login(AuthRequest(99L, "token-7")).exceptionOrNull()!!.message)
    }

    @Test
    fun fetchMeNeedsSession() = runTest {
        val client = TrackerClient()
        val session = client.login(AuthRequest(12L, "token-12")).getOrThrow()
        val me = client.fetchMe(session.sessionToken).getOrThrow()
        assertEquals(listOf("Ёж", "Красные", "#d93025", "🔴"), listOf(me.playerName, me.teamName, me.teamColor, me.teamEmoji))
        assertTrue(client.fetchMe("no-such-session").exceptionOrNull() is ApiException)
    }

    @Test
    fun sendActivityStoresOrRejectsAtOnce() = runTest {
        val client = TrackerClient()
        val token = client.login(AuthRequest(7L, "token-7")).getOrThrow().sessionToken
        val stored = client.sendActivity(token, run(2400, 900)).getOrThrow()
        assertTrue(stored.activityId > 0)
        // Each point becomes a district key with lat and lon rounded to two decimals: 55.751,
        // 37.618 becomes "55.75:37.62".
        assertEquals(listOf("55.75:37.62", "55.76:37.62"), stored.districtsCaptured)

        assertTrue(client.sendActivity("no-such-session", run(2400, 900)).exceptionOrNull() is ApiException)
        // 50 000 m in 900 s is about 55.6 m/s, roughly 200 km/h, which the server refuses as
        // unrealistic.
        val tooFast = client.sendActivity(token, run(50_000, 900)).exceptionOrNull()!!
        assertEquals("Активность отклонена сервером (нереалистичная скорость)", tooFast.message)
        // 401 and 422 are final answers: no pause for a retry was taken.
        assertEquals(0L, testScheduler.currentTime)
    }

    @Test
    fun sendActivityRetriesAfterFailures() = runTest {
        val calls = AtomicInteger()
        var failures = 1
        // Port 0 lets the system pick a free port, read back from own.address.
        val own = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        own.createContext("/tracker/activity") { exchange ->
            exchange.requestBody.readBytes()
            // calls counts every request; the first `failures` of them get 503 with an empty
            // object, the later ones get id 5.
            val reply = if (calls.incrementAndGet() <= failures) "{}" else """{"activity_id":5}"""
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(if (calls.get() <= failures) 503 else 200, reply.length.toLong())
            exchange.responseBody.use { it.write(reply.toByteArray()) }
        }
        own.start()
        try {
            System.setProperty("tracker.base_url", "http://127.0.0.1:${own.address.port}")
            val client = TrackerClient()
            // One 503, then success: two calls and 1000 ms of virtual time, which is one pause
            // before the retry.
            assertEquals(5L, client.sendActivity("t", run(2400, 900)).getOrThrow().activityId)
            assertEquals(2, calls.get())
            assertEquals(1000L, testScheduler.currentTime)

            calls.set(0)
            // failures is a captured var, so the handler sees the new value on the next request.
            failures = 3
            // Three 503s in a row: the client stops after its third attempt, reports the last
            // status and adds 7000 ms of pauses in total.
            val failure = client.sendActivity("t", run(2400, 900)).exceptionOrNull()!!
            assertEquals("HTTP 503", failure.message)
            assertEquals(3, calls.get())
            assertEquals(1000L + 7000L, testScheduler.currentTime)
        } finally {
            own.stop(0)
        }
    }

    @Test
    fun decodingNeedsRequiredKeysAndFillsDefaults() {
        val json = Json { ignoreUnknownKeys = true }
        // session_token and player_name are present; the missing team fields take their defaults
        // "", "#1a73e8" and "🔵".
        val session = json.decodeFromString<SessionResponse>("""{"session_token":"s","player_name":"p"}""")
        assertEquals(listOf("", "#1a73e8", "🔵"), listOf(session.teamName, session.teamColor, session.teamEmoji))
        val response = json.decodeFromString<ActivityResponse>("""{"activity_id":3}""")
        assertEquals(emptyList<String>(), response.districtsCaptured)
        // Each body lacks one required key. For TrackPointDto that key is alt, which is nullable
        // but has no default, so it must still be present.
        for ((serializer, body) in listOf(
            serializer<SessionResponse>() to """{"player_name":"p"}""",
            serializer<ActivityResponse>() to """{"districts_captured":[]}""",
            serializer<TrackPointDto>() to """{"lat":1.0,"lon":2.0,"ts":3}""",
        )) {
            // The cast to KSerializer<*> lets one call decode with each serializer in the list.
            val error = runCatching { json.decodeFromString(serializer as KSerializer<*>, body) }.exceptionOrNull()
            assertTrue("$body: $error", error is MissingFieldException)
        }
        // Defaults are left out on the wire; the app version differs from its default and is sent.
        assertEquals("""{"player_id":7,"token":"t","app_version":"1.3"}""", json.encodeToString(AuthRequest(7L, "t")))
    }
}
