/*
 * Supplies the configuration lambdas handed to navigation builders, with each companion instance
 * using its index to pick the builder type it casts to and what it sets. A nav-options instance
 * calls popUpTo with a route and passes the matching destination instance, which then marks that
 * pop inclusive. Argument instances set a NavType instead. A builder of another type than the
 * index expects throws ClassCastException.
 */
package app.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder

// Shared lambda for navigate options, pop-up rules and argument types, selected by index.
class NavRouteBuilder(private val index: Int) : Function1<Any, Unit> {
    override fun invoke(builder: Any) {
        when (index) {
            // Each options index pairs with the destination index one below it: for example, 3
            // pops to "home" through homeDestination, index 2.
            1, 3, 6, 9 -> navigateTo(builder as NavOptionsBuilder)
            0, 2, 5, 8 -> popUpToInclusive(builder as PopUpToBuilder)
            4 -> (builder as NavArgumentBuilder).type = stringType
            else -> (builder as NavArgumentBuilder).type = longType
        }
    }

    private fun navigateTo(builder: NavOptionsBuilder) {
        when (index) {
            1 -> builder.popUpTo("auth", authDestination)
            3 -> builder.popUpTo("home", homeDestination)
            // Among the companion instances only index 9 reaches the else branch below.
            6 -> builder.popUpTo("tracking/{type}", trackingDestination)
            else -> builder.popUpTo("summary/{activityId}", summaryDestination)
        }
    }

    private fun popUpToInclusive(builder: PopUpToBuilder) {
        builder.inclusive = true
    }

    /**
     * Shared instances, whose destination fields navigateTo reads, so each route's pop-up rule is
     * the same everywhere.
     */
    companion object {
        private val stringType = NavType.StringType
        private val longType = NavType.LongType
        @JvmField
        val authDestination: NavRouteBuilder = NavRouteBuilder(0)
        @JvmField
        val authNavOptions: NavRouteBuilder = NavRouteBuilder(1)
        @JvmField
        val homeDestination: NavRouteBuilder = NavRouteBuilder(2)
        @JvmField
        val homeNavOptions: NavRouteBuilder = NavRouteBuilder(3)
        @JvmField
        val typeArgument: NavRouteBuilder = NavRouteBuilder(4)
        @JvmField
        val trackingDestination: NavRouteBuilder = NavRouteBuilder(5)
        @JvmField
        val trackingNavOptions: NavRouteBuilder = NavRouteBuilder(6)
        @JvmField
        val activityIdArgument: NavRouteBuilder = NavRouteBuilder(7)
        @JvmField
        val summaryDestination: NavRouteBuilder = NavRouteBuilder(8)
        @JvmField
        val summaryNavOptions: NavRouteBuilder = NavRouteBuilder(9)
    }
}
