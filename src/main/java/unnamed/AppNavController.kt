package unnamed

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController

/**
 * The main screen's navigation: the tab routes (NAV_TAB_START, NAV_TAB_TRIPS, NAV_TAB_BOARDS,
 * NAV_TAB_PROFILE/{ShopItemIdArg}) and the screens above them, on the content's NavHostController.
 */
class AppNavController(val controller: NavHostController) {

    fun navigate(route: String) = controller.navigate(route)

    fun <T : Any> navigate(route: T) = controller.navigate(route)

    fun popBackStack() = controller.popBackStack()

    /**
     * Throws IllegalArgumentException when the back stack is empty.
     */
    fun requireCurrentBackStackEntry(): NavBackStackEntry = requireNotNull(controller.currentBackStackEntry)

    /**
     * A tab replaces whatever stands above the start tab, so the back stack never holds two tabs
     * on top of each other; a tab that is already on top is not pushed again.
     */
    fun navigateToTab(route: String) {
        controller.navigate(route) {
            popUpTo(controller.graph.findStartDestination().id)
            launchSingleTop = true
        }
    }
}
