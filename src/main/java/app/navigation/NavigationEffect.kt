package app.navigation

import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope

/**
 * The auth route's effect once the session is Ready: home opens and auth leaves the back stack.
 */
class NavigationEffect(private val navController: NavHostController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        navController.navigate("home", NavRouteBuilder.authNavOptions)
    }
}

/**
 * The home route's effect without a session: auth opens and home leaves the back stack.
 */
class DefaultNavigationEffect(private val navController: NavHostController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        navController.navigate("auth", NavRouteBuilder.homeNavOptions)
    }
}
