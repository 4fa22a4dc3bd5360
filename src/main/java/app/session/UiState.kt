package app.session

import session.SessionData

/**
 * What the auth route shows: the wait for the game's link, the running sign-in, its error, or the
 * signed-in session that opens home.
 */
sealed class UiState {
    object WaitingForLink : UiState()

    object Loading : UiState()

    class Error(val message: String) : UiState()

    class Ready(val data: SessionData) : UiState()
}
