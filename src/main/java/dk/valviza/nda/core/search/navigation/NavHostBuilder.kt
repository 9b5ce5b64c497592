/*
 * Builds the ticket flow navigation graph: the builder is invoked with a NavGraphBuilder and
 * registers ten routes. Each route pairs a route string with slide transitions and a content
 * lambda. That lambda builds a screen object from the shared view model, navController and
 * callbacks, then calls it with the animation scope and the back stack entry. Every screen gets
 * the same TicketFlowViewModel instance. Every route except the main search sets all four
 * transitions; the main search is the start route named in NavHostContent and sets only exit and
 * pop-enter.
 */
package dk.valviza.nda.core.search.navigation

import androidx.fragment.app.FragmentManager
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

import dk.valviza.nda.core.search.viewmodel.TicketFlowViewModel
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.journey.LocationRequest

import java.time.OffsetDateTime

/**
 * Slides the product selection screen in over 400 ms.
 */
internal val productSelectionEnter = SlideEnterLeft

/**
 * Registers the ticket flow destinations, with their transitions and content, on the NavHost.
 */
internal class NavHostBuilder(
    private val viewModel: TicketFlowViewModel,
    private val launchLocationSearch: (String, LocationRequest) -> Unit,
    private val dirty: Int,
    private val startDateTimeDialog: (JourneySearchRequest, OffsetDateTime?) -> Unit,
    private val navController: NavHostController,
    private val fragmentManager: FragmentManager,
    private val launchPayment: () -> Unit,
) : (NavGraphBuilder) -> Unit {
    /**
     * Registration order does not decide the start destination; that comes from the route string
     * the host is given, which must match one registered below.
     */
    override fun invoke(p1: NavGraphBuilder) {
        // The content lambdas capture these three local copies, but they read dirty,
        // navController, fragmentManager and launchPayment through the instance fields, so the
        // lambdas also keep a reference to this builder.
        val vm = viewModel
        val locationSearch = launchLocationSearch
        val startDateSearch = startDateTimeDialog

        // No enterTransition or popExitTransition is given here, so when this start screen appears
        // or is popped, whatever the NavHost supplies is used instead of a slide.
        p1.composable(
            "NAV_VIEW_MAIN_SEARCH",
            exitTransition = SlideExitLeft,
            popEnterTransition = SlideEnterRight,
            content = { JourneySearchContent(vm, locationSearch, dirty, startDateSearch, navController)(this, it) }
        )

        // Only this route and NAV_VIEW_JOURNEY_FRAGMENT_RETURN receive fragmentManager, and each
        // wraps it in a different content class.
        p1.composable(
            "NAV_VIEW_JOURNEY_FRAGMENT",
            enterTransition = SlideEnterLeft,
            exitTransition = SlideExitLeft,
            popEnterTransition = SlideEnterRight,
            popExitTransition = SlideExitRight,
            content = { NavigationTicketFlowJourneyFragment8(fragmentManager, vm, navController)(this, it) }
        )

        // productSelectionEnter holds the same value as SlideEnterLeft, so changing that top-level
        // val changes only this route's enter animation.
        p1.composable(
            "NAV_VIEW_PRODUCT_SELECTION",
            enterTransition = productSelectionEnter,
            exitTransition = SlideExitLeft,
            popEnterTransition = SlideEnterRight,
            popExitTransition = SlideExitRight,
            content = { NavigationTicketFlowProductSelection(vm, navController)(this, it) }
        )

        p1.composable(
            "NAV_VIEW_IMMEDIATELY_SELECTION",
            enterTransition = SlideEnterLeft,
            exitTransition = SlideExitLeft,
            popEnterTransition = SlideEnterRight,
            popExitTransition = SlideExitRight,
            content = { ImmediateSelectionRoute(vm, navController)(this, it) }
        )

        // This is the only route given launchPayment and the only one without navController; apart
        // from the two main search routes, it is also the only one given dirty.
        p1.composable(
            "NAV_VIEW_CONFIRM_ORDER",
            enterTransition = SlideEnterLeft,
            exitTransition = SlideExitLeft,
            popEnterTransition = SlideEnterRight,
            popExitTransition = SlideExitRight,
            content = { ConfirmOrderRoute(vm, launchPayment, dirty)(this, it) }
        )

        // Each _RETURN route mirrors an earlier screen with its own content class; unlike
        // NAV_VIEW_MAIN_SEARCH, this one sets all four transitions.
        p1.composable(
            "NAV_VIEW_MAIN_SEARCH_RETURN",
            enterTransition = SlideEnterLeft,
            exitTransition = SlideExitLeft,
            popEnterTransition = SlideEnterRight,
            popExitTransition = SlideExitRight,
            content = { JourneySearchHomeContent(vm, locationSearch, dirty, startDateSearch, navController)(this, it) }
        )

        p1.composable(
            "NAV_VIEW_JOURNEY_FRAGMENT_RETURN",
            enterTransition = SlideEnterLeft,
            exitTransition = SlideExitLeft,
            popEnterTransition = SlideEnterRight,
            popExitTransition = SlideExitRight,
            content = { JourneyFragmentContent(fragmentManager, vm, navController)(this, it) }
        )

        p1.composable(
            "NAV_VIEW_PRODUCT_SELECTION_RETURN",
            enterTransition = SlideEnterLeft,
            exitTransition = SlideExitLeft,
            popEnterTransition = SlideEnterRight,
            popExitTransition = SlideExitRight,
            content = { NavigationTicketFlowProductSelection43(vm, navController)(this, it) }
        )

        // Seat selection and its _RETURN variant both take only vm and navController.
        p1.composable(
            "NAV_VIEW_SEAT_SELECTION",
            enterTransition = SlideEnterLeft,
            exitTransition = SlideExitLeft,
            popEnterTransition = SlideEnterRight,
            popExitTransition = SlideExitRight,
            content = { SeatSelectionRoute(vm, navController)(this, it) }
        )

        p1.composable(
            "NAV_VIEW_SEAT_SELECTION_RETURN",
            enterTransition = SlideEnterLeft,
            exitTransition = SlideExitLeft,
            popEnterTransition = SlideEnterRight,
            popExitTransition = SlideExitRight,
            content = { NavigationTicketFlowSeatSelection48(vm, navController)(this, it) }
        )
    }
}
