package tracker

import ru.fenberel.tracker.api.ActivityRequest
import ru.fenberel.tracker.api.ActivityResponse
import ru.fenberel.tracker.api.AuthRequest
import ru.fenberel.tracker.api.MeResponse
import ru.fenberel.tracker.api.SessionResponse

/**
 * The game's tracker server. Every call returns its failure instead of throwing.
 */
interface TrackerApi {
    suspend fun login(req: AuthRequest): Result<SessionResponse>

    suspend fun sendActivity(token: String, req: ActivityRequest): Result<ActivityResponse>

    suspend fun fetchMe(token: String): Result<MeResponse>
}
