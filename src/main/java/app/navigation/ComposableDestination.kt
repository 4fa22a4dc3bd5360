/*
 * Draws the screen for one navigation back-stack entry, chosen by the index fixed at construction.
 * Index 0 shows the tracking screen and any other index shows the summary screen, each with a view
 * model from the Compose viewModel helper.
 */
package app.navigation

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.callbacks.NavControllerCallback
import app.screens.Screens
import app.ui.SummaryViewModelFactory
import ui.actions.ActionViewModelFactory
import app.wrappers.SwitchLambda

class ComposableDestination(private val context: Context, private val navController: NavHostController, private val index: Int) {
    @Composable
    fun AnimatedContentScope.composeScreen(backStackEntry: NavBackStackEntry) {
        if (index == 0) {
            val bundle = backStackEntry.arguments
            // A missing "type" argument falls back to "run".
            Screens.TrackingScreen(bundle?.getString("type") ?: "run", viewModel(factory = ActionViewModelFactory(context)), SwitchLambda(20, navController))
        } else {
            val bundle = backStackEntry.arguments
            // With no arguments nothing is drawn; a bundle lacking "activityId" yields 0 from
            // getLong.
            if (bundle != null) {
                Screens.SummaryScreen(viewModel(factory = SummaryViewModelFactory(bundle.getLong("activityId"), context)), NavControllerCallback(navController, 3))
            }
        }
    }
}
