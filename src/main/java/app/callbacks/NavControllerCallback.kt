package app.callbacks

import androidx.navigation.NavHostController
import app.navigation.NavRouteBuilder

/**
 * Navigation asked for by the screens, chosen by index: 1 starts an activity of the given type,
 * 2 opens the summary of the given activity id, any other index leaves the summary for a fresh home
 * that replaces the old one on the back stack.
 */
class NavControllerCallback(private val navController: NavHostController, private val index: Int) : Function1<Any?, Unit> {
    override fun invoke(argument: Any?) {
        when (index) {
            1 -> navController.navigate("tracking/$argument")
            2 -> navController.navigate("summary/$argument")
            else -> navController.navigate("home", NavRouteBuilder.homeNavOptions)
        }
    }
}
