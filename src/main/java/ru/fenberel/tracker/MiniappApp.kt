/*
 * Builds the app's navigation graph inside a Material theme, starting at the auth route and
 * mapping each route to a screen object that composes with its back stack entry. The auth state is
 * collected once here, and both StatefulScreen destinations receive it, so they recompose when it
 * changes. The two routes with path arguments get the context instead.
 */
package ru.fenberel.tracker

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.navigation.ComposableDestination
import app.navigation.NavRouteBuilder
import app.navigation.StatefulScreen
import app.session.ScreenArgs
import auth.AuthViewModel

/**
 * The app's screens: auth (until a session is Ready), home, recording an activity and its summary.
 */
@Composable
fun MiniappApp(viewModel: AuthViewModel) {
    val navController = rememberNavController()
    val context = LocalContext.current
    val uiState = viewModel.state.collectAsState()
    MaterialTheme {
        NavHost(navController = navController, startDestination = "auth") {
            composable("auth") {
                with(StatefulScreen(ScreenArgs(uiState), uiState, navController, 0)) { composeScreen(it) }
            }
            composable("home") {
                with(StatefulScreen(context, uiState, navController, 1)) { composeScreen(it) }
            }
            // The {type} placeholder is filled from the route and declared with NavRouteBuilder's
            // argument type, so the back stack entry's arguments carry it.
            composable("tracking/{type}", listOf(navArgument("type", NavRouteBuilder.typeArgument))) {
                with(ComposableDestination(context, navController, 0)) { composeScreen(it) }
            }
            composable("summary/{activityId}", listOf(navArgument("activityId", NavRouteBuilder.activityIdArgument))) {
                with(ComposableDestination(context, navController, 1)) { composeScreen(it) }
            }
        }
    }
}
