package tracker

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.android.Android
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.delay
import kotlinx.serialization.json.Json
import ru.fenberel.tracker.api.ActivityRequest
import ru.fenberel.tracker.api.ActivityResponse
import ru.fenberel.tracker.api.AuthRequest
import ru.fenberel.tracker.api.MeResponse
import ru.fenberel.tracker.api.SessionResponse

class TrackerClient : TrackerApi {

    // ── Настройка ──
    // The system property tracker.base_url points the client at another server (a local one here).
    val baseUrl = System.getProperty("tracker.base_url") ?: "https://tracker.example"

    private val client = HttpClient(Android) {
        install(ContentNegotiation) {
            json(Json {
                // Extra fields in server replies are skipped instead of failing decoding.
                ignoreUnknownKeys = true
                isLenient         = true
                prettyPrint       = false
            })
        }
    }

    // ── 2. POST /tracker/activity ──
    // До трёх попыток с паузами 1, 2 и 4 секунды после каждой неудачи
    override suspend fun sendActivity(token: String, req: ActivityRequest): Result<ActivityResponse> {
        var lastError: Exception? = null
        for (pauseMs in listOf(1000L, 2000L, 4000L)) {
            val res = try {
                client.post("$baseUrl/tracker/activity") {
                    header(HttpHeaders.Authorization, "Bearer $token")
                    contentType(ContentType.Application.Json)
                    setBody(req)
                }
            } catch (e: Exception) { lastError = e; null }

            // 200, 401 and 422 end the loop at once: a 200 whose body fails to decode is not
            // posted again. Network errors and other statuses set lastError and try again.
            if (res != null) when (res.status.value) {
                200  -> try {
                    return Result.success(res.body<ActivityResponse>())
                } catch (e: Exception) { return Result.failure(e) }
                401  -> return Result.failure(ApiException())
                422  -> return Result.failure(Exception("Активность отклонена сервером (нереалистичная скорость)"))
                else -> lastError = Exception("HTTP ${res.status.value}")
            }
            // The pause also runs after the third attempt, so a total failure returns after about
            // 1 + 2 + 4 = 7 seconds plus request time.
            delay(pauseMs)
        }
        return Result.failure(lastError ?: Exception("Unknown error"))
    }

    // ── 1. POST /tracker/auth ──
    override suspend fun login(req: AuthRequest): Result<SessionResponse> = runCatching {
        val res = client.post("$baseUrl/tracker/auth") {
            contentType(ContentType.Application.Json)
            setBody(req)
        }
        when (res.status.value) {
            200  -> res.body<SessionResponse>()
            401  -> throw ApiException("Неверный токен или игрок не найден")
            404  -> throw ApiException("Игрок не найден")
            else -> throw Exception("Ошибка сервера: ${res.status.value}")
        }
    }

    // ── GET /tracker/me ──
    override suspend fun fetchMe(token: String): Result<MeResponse> = runCatching {
        val res = client.get("$baseUrl/tracker/me") {
            header(HttpHeaders.Authorization, "Bearer $token")
        }
        when (res.status.value) {
            200  -> res.body<MeResponse>()
            401  -> throw ApiException()
            else -> throw Exception("HTTP ${res.status.value}")
        }
    }

}
