package app.session

import androidx.compose.runtime.State

/**
 * What the auth screen is drawn from.
 */
class ScreenArgs(val state: State<UiState>)
