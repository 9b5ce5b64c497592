/*
 * Builds a real NavHostController with a minimal navigator and a flat graph of route strings,
 * wraps it in AppNavController, and checks the back stack after tab and screen navigation.
 */
package unnamed

import android.content.Context
import androidx.navigation.NavDestination
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The main screen's tabs: a tab replaces what stands above the start tab, an open tab is not
 * pushed twice, the profile tab takes its offer id, and an empty back stack is refused.
 */
@RunWith(RobolectricTestRunner::class)
class AppNavControllerTest {

    /**
     * A navigator that only creates destinations; the provider registers it under the name
     * "screen", and every destination in the graph uses it.
     */
    @Navigator.Name("screen")
    private class Screens : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val controller = NavHostController(context)
    private val nav = AppNavController(controller)

    /**
     * The navigator and graph must be set before any navigation. The last test skips this so that
     * its back stack stays empty.
     */
    private fun showTabs() {
        val screens = Screens()
        controller.navigatorProvider.addNavigator(screens)
        controller.graph = controller.createGraph(startDestination = "NAV_TAB_START") {
            listOf(
                "NAV_TAB_START", "NAV_TAB_TRIPS", "NAV_TAB_BOARDS", "NAV_TAB_PROFILE/{ShopItemIdArg}",
                "CheckInLandingSheet",
            ).forEach { destination(NavDestinationBuilder(screens, it)) }
        }
    }

    /**
     * The back stack also holds the graph's own entry, which has no route, so mapNotNull drops it;
     * the filter keeps only this test's destinations.
     */
    private fun routes() = controller.currentBackStack.value.mapNotNull { it.destination.route }
        .filter { it.startsWith("NAV_") || it == "CheckInLandingSheet" }

    @Test
    fun aTabReplacesTheScreensAboveTheStartTab() {
        showTabs()
        nav.navigateToTab("NAV_TAB_TRIPS")
        nav.navigate("CheckInLandingSheet")
        // A plain navigate pushes the sheet on top of the current tab.
        assertEquals(listOf("NAV_TAB_START", "NAV_TAB_TRIPS", "CheckInLandingSheet"), routes())

        nav.navigateToTab("NAV_TAB_BOARDS")
        nav.navigateToTab("NAV_TAB_BOARDS")
        // Going to BOARDS removed TRIPS and the sheet above START, and the repeated call for the
        // open tab added no second entry.
        assertEquals(listOf("NAV_TAB_START", "NAV_TAB_BOARDS"), routes())

        nav.popBackStack()
        assertEquals("NAV_TAB_START", nav.requireCurrentBackStackEntry().destination.route)
    }

    @Test
    fun theProfileTabTakesTheOfferId() {
        showTabs()
        // The concrete route matches the pattern "NAV_TAB_PROFILE/{ShopItemIdArg}", and its last
        // path segment becomes that argument.
        nav.navigateToTab("NAV_TAB_PROFILE/offer-7")
        val entry = nav.requireCurrentBackStackEntry()
        assertEquals("NAV_TAB_PROFILE/{ShopItemIdArg}", entry.destination.route)
        assertEquals("offer-7", entry.arguments?.getString("ShopItemIdArg"))
    }

    @Test(expected = IllegalArgumentException::class)
    fun anEmptyBackStackHasNoCurrentEntry() {
        // No graph is set, so there is no current entry, and the require call throws
        // IllegalArgumentException instead of returning null.
        nav.requireCurrentBackStackEntry()
    }
}
