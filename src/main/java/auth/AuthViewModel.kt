/*
 * Holds the sign-in state as a StateFlow and moves it through a login: sendAuthRequest sets
 * Loading, calls the tracker, then saves the session and sets Ready, or sets Error.
 */
package auth

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.session.UiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.fenberel.tracker.api.AuthRequest
import session.SessionStore
import tracker.TrackerApi
import tracker.TrackerClient

/**
 * Signs the player in with the token from the game's deep link. A stored session is Ready at once.
 */
class AuthViewModel(application: Application) : AndroidViewModel(application) {
    private val sessions = SessionStore(application)
    private val tracker: TrackerApi = TrackerClient()

    private val uiState = MutableStateFlow(sessions.loadSession()?.let { UiState.Ready(it) } ?: UiState.WaitingForLink)
    val state: StateFlow<UiState> = uiState

    suspend fun sendAuthRequest(playerId: Long, token: String) {
        uiState.value = UiState.Loading
        // On failure the state becomes Error with the exception's message, or a fixed fallback
        // text when that message is null.
        tracker.login(AuthRequest(playerId, token))
            .onSuccess {
                sessions.saveSession(it)
                // Ready carries the session read back from the store after saving; the !! throws
                // if loading returns null right after the save.
                uiState.value = UiState.Ready(sessions.loadSession()!!)
            }
            .onFailure { uiState.value = UiState.Error(it.message ?: "Ошибка входа") }
    }
}
