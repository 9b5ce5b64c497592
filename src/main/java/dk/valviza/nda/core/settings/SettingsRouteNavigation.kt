/*
 * Navigates the settings screen to an optional starting destination once the navigation graph has
 * a back stack entry. The route string is matched against the qualified class names of two
 * destinations.
 */
package dk.valviza.nda.core.settings

import androidx.navigation.NavController
import kotlinx.coroutines.flow.first

class SettingsRouteNavigation(private val navigator: NavController,
                              private val initialRoute: String?,
                              private val owner: SettingsNavigator) {
    suspend fun execute() {
        // A null route means no starting screen was requested.
        if (initialRoute == null) {
            return
        }

        // Wait until the navigation graph has a back stack entry before navigating to the target screen.
        navigator.currentBackStackEntryFlow.first()
        // A route matching neither name, for example a simple class name, falls through with no
        // navigation.
        when (initialRoute) {
            SettingsDestinations.DsbPlusRoute::class.qualifiedName -> {
                owner.navController.navigate(SettingsDestinations.DsbPlusRoute)
            }

            SettingsDestinations.UserPanelRoute::class.qualifiedName -> {
                owner.navController.navigate(SettingsDestinations.UserPanelRoute)
            }
        }
    }
}
