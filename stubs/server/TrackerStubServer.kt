/*
 * Stand-in for the game's tracker server, which cannot be had here: a small HTTP server on
 * loopback that answers the three calls the app makes (POST /tracker/auth, GET /tracker/me,
 * POST /tracker/activity). Its players come from players.json beside this file; sessions and
 * activity ids live in memory. Every answer is computed from the request.
 *
 * Start: see README.md ("The tracker server stand-in").
 */
package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.double
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put

class TrackerStubServer(playersFile: File, port: Int = 0) {
    private class Player(val id: Long, val token: String, val profile: JsonObject)

    private val players: Map<Long, Player> =
        Json.parseToJsonElement(playersFile.readText()).jsonArray.associate { element ->
            val player = element.jsonObject
            val id = player.getValue("player_id").jsonPrimitive.long
            val profile = JsonObject(player.filterKeys { it != "player_id" && it != "token" })
            id to Player(id, player.getValue("token").jsonPrimitive.content, profile)
        }
    private val sessions = ConcurrentHashMap<String, Player>()
    private val nextActivityId = AtomicLong(1)
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/tracker/auth") { exchange -> answer(exchange, "POST") { auth(it) } }
        server.createContext("/tracker/me") { exchange -> answer(exchange, "GET") { me(it) } }
        server.createContext("/tracker/activity") { exchange -> answer(exchange, "POST") { activity(it) } }
    }

    fun start() = server.start()

    fun stop() = server.stop(0)

    private fun auth(exchange: HttpExchange): Pair<Int, JsonElement> {
        val body = Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject
        val player = players[body.getValue("player_id").jsonPrimitive.long] ?: return 404 to error("unknown player")
        if (body.getValue("token").jsonPrimitive.content != player.token) return 401 to error("wrong token")
        val session = UUID.randomUUID().toString()
        sessions[session] = player
        return 200 to JsonObject(mapOf("session_token" to JsonPrimitive(session)) + player.profile)
    }

    private fun me(exchange: HttpExchange): Pair<Int, JsonElement> {
        val player = sessionOf(exchange) ?: return 401 to error("no session")
        return 200 to player.profile
    }

    private fun activity(exchange: HttpExchange): Pair<Int, JsonElement> {
        sessionOf(exchange) ?: return 401 to error("no session")
        val body = Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject
        val distanceM = body.getValue("distance_m").jsonPrimitive.int
        val durationSec = body.getValue("duration_sec").jsonPrimitive.int
        // No runner or rider keeps up more than MAX_SPEED_MS on average; no time at all is as bad.
        if (distanceM > 0 && (durationSec <= 0 || distanceM.toDouble() / durationSec > MAX_SPEED_MS)) {
            return 422 to error("unrealistic speed")
        }
        // A district is a 0.01-degree cell that the track passes through.
        val districts = body.getValue("track").jsonArray.map {
            val point = it.jsonObject
            String.format(Locale.ROOT, "%.2f:%.2f", point.getValue("lat").jsonPrimitive.double, point.getValue("lon").jsonPrimitive.double)
        }.distinct()
        return 200 to buildJsonObject {
            put("activity_id", nextActivityId.getAndIncrement())
            put("districts_captured", buildJsonArray { districts.forEach { add(JsonPrimitive(it)) } })
        }
    }

    private fun sessionOf(exchange: HttpExchange): Player? {
        val header = exchange.requestHeaders.getFirst("Authorization") ?: return null
        return sessions[header.removePrefix("Bearer ")]
    }

    private fun error(message: String): JsonElement = buildJsonObject { put("error", message) }

    private fun answer(exchange: HttpExchange, method: String, handle: (HttpExchange) -> Pair<Int, JsonElement>) {
        val (status, reply) = when {
            exchange.requestMethod != method -> 405 to error("method not allowed")
            // A body that is not JSON or lacks a field the call needs is a bad request.
            else -> try { handle(exchange) } catch (e: RuntimeException) { 400 to error(e.toString()) }
        }
        // A 401 goes without a body: the JDK's HttpURLConnection, which the app's ktor engine uses
        // here, drops the body of a 401 to a streamed POST and would then miss the announced bytes.
        val bytes = if (status == 401) ByteArray(0) else reply.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        const val MAX_SPEED_MS = 20.0
    }
}

fun main(args: Array<String>) {
    val port = args.getOrNull(0)?.toInt() ?: 8089
    val server = TrackerStubServer(File(args.getOrNull(1) ?: "stubs/server/players.json"), port)
    server.start()
    println("tracker stand-in listening on ${server.baseUrl}")
}
