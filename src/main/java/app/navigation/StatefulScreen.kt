/*
 * Decides what a back-stack entry shows from the UiState current at composition. Index 0 acts as
 * the auth route and any other index as home. Because valueState.value is read during composition,
 * a state change recomposes the screen. Each route then either draws its screen or starts a
 * one-time LaunchedEffect that navigates away.
 */
package app.navigation

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.animation.AnimatedContentScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.activity.AccuracyMonitorFactory
import app.callbacks.NavControllerCallback
import app.screens.Screens
import app.session.ScreenArgs
import app.session.UiState

/**
 * argument is cast to ScreenArgs for index 0 and to Context otherwise, so a mismatch throws
 * ClassCastException.
 */
class StatefulScreen(private val argument: Any, private val valueState: State<UiState>, private val navController: NavHostController, private val index: Int) {
    @Composable
    fun AnimatedContentScope.composeScreen(backStackEntry: NavBackStackEntry) {
        when (index) {
            0 -> {
                if (valueState.value is UiState.Ready) {
                    // Keyed on Unit, the effect launches once while this branch stays in
                    // composition.
                    LaunchedEffect(Unit, NavigationEffect(navController))
                } else {
                    Screens.AuthScreen(argument as ScreenArgs)
                }
            }
            else -> {
                // Copied to a local so the smart cast to Ready exposes data.
                val uiState = valueState.value
                if (uiState is UiState.Ready) {
                    Screens.HomeScreen(
                        uiState.data,
                        viewModel(factory = AccuracyMonitorFactory(argument as Context)),
                        NavControllerCallback(navController, 1),
                        NavControllerCallback(navController, 2),
                    )
                } else {
                    // Home draws nothing until ready and hands off to DefaultNavigationEffect.
                    LaunchedEffect(Unit, DefaultNavigationEffect(navController))
                }
            }
        }
    }
}
