/*
 * Receives auth deep links, passes the token and player id to the shared AuthViewModel, and
 * renders the Compose app with that same ViewModel. Both onCreate and onNewIntent call
 * handleAuthIntent, so a link is handled whether it starts the activity or reaches it while it is
 * running.
 */
package ru.fenberel.tracker

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import auth.AuthViewModel
import kotlinx.coroutines.launch

class MainActivity : ComponentActivity() {

    val viewModel by viewModels<AuthViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // На cold start: если запустили через deep link — сразу передаём токен во ViewModel.
        handleAuthIntent(intent)
        setContent {
            MiniappApp(viewModel = viewModel)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Deep link, пришедший в уже запущенную Activity.
        handleAuthIntent(intent)
    }

    fun handleAuthIntent(intent: Intent?) {
        val uri = intent?.data ?: return
        if (uri.scheme != "fenberel" || uri.host != "auth") return
        val token = uri.getQueryParameter("token") ?: return
        val playerId = uri.getQueryParameter("player_id")?.toLongOrNull() ?: return
        viewModel.viewModelScope.launch { viewModel.sendAuthRequest(playerId, token) }
    }
}
