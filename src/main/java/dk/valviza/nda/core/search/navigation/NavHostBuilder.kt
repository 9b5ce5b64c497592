package dk.valviza.nda.core.search.navigation

import ac.a_2
import ac.p_2

import androidx.fragment.app.f0_2
import androidx.navigation.compose.h_2

import dk.valviza.nda.core.search.viewmodel.TicketFlowViewModel

import q3.s_2
import q3.u_2

import r.f_2
import r.q_2

import s.j_2

import t0.c_2

/**
 * Slides the product selection screen in over 400 ms.
 */
internal val productSelectionEnter: f_2.() -> q_2 = {
    f_2.b(this, f_2.a_2.a.c(), j_2.k(400, 0, null, 6, null), null, 4, null)
}

/**
 * Registers the ticket flow destinations, with their transitions and content, on the NavHost.
 */
internal class NavHostBuilder(
    private val viewModel: TicketFlowViewModel,
    private val launchLocationSearch: p_2<*, *, *>,
    private val dirty: Int,
    private val startDateTimeDialog: p_2<*, *, *>,
    private val navController: u_2,
    private val fragmentManager: f0_2,
    private val launchPayment: a_2<*>,
) : (s_2) -> Unit {
    /**
     * Invoked once per NavHost build; each call below adds one destination to the graph held by
     * p1, so every route string must stay unique or a later registration clashes with an earlier
     * one.
     */
    override fun invoke(p1: s_2) {
        val vm = viewModel
        val locationSearch = launchLocationSearch
        val startDateSearch = startDateTimeDialog


        // The main search is the start destination, so it sets no enter transition of its own; its
        // exit and pop-enter still animate when later screens cover and uncover it.
        h_2.b(
            p1,
            "NAV_VIEW_MAIN_SEARCH",
            null,
            null,
            null,
            mainSearchExit,
            mainSearchPopEnter,
            null,
            c_2.c(-2072362095, true, mainSearchContent(vm, locationSearch, dirty, startDateSearch, navController)),
            78,
            null
        )

        // The journey screen gets the fragment manager so it can host fragment-based content
        // inside the compose graph, and it takes all four transitions.
        h_2.b(
            p1,
            "NAV_VIEW_JOURNEY_FRAGMENT",
            null,
            null,
            journeyFragmentEnter,
            journeyFragmentExit,
            journeyFragmentPopEnter,
            journeyFragmentPopExit,
            c_2.c(-775169094, true, journeyFragmentContent(fragmentManager, vm, navController)),
            6,
            null
        )

        h_2.b(
            p1,
            "NAV_VIEW_PRODUCT_SELECTION",
            null,
            null,
            productSelectionEnter,
            productSelectionExit,
            productSelectionPopEnter,
            productSelectionPopExit,
            c_2.c(-2107968295, true, productSelectionContent(vm, navController)),
            6,
            null
        )

        h_2.b(
            p1,
            "NAV_VIEW_SEAT_SELECTION",
            null,
            null,
            seatSelectionEnter,
            seatSelectionExit,
            seatSelectionPopEnter,
            seatSelectionPopExit,
            c_2.c(854199800, true, seatSelectionContent(vm, navController)),
            6,
            null
        )

        h_2.b(
            p1,
            "NAV_VIEW_IMMEDIATELY_SELECTION",
            null,
            null,
            immediatelySelectionEnter,
            immediatelySelectionExit,
            immediatelySelectionPopEnter,
            immediatelySelectionPopExit,
            c_2.c(-478599401, true, immediatelySelectionContent(vm, navController)),
            6,
            null
        )

        // Confirm order is the only destination that receives launchPayment and no navController,
        // so any further navigation from it has to go through the payment launcher or the view
        // model.
        h_2.b(
            p1,
            "NAV_VIEW_CONFIRM_ORDER",
            null,
            null,
            confirmOrderEnter,
            confirmOrderExit,
            confirmOrderPopEnter,
            confirmOrderPopExit,
            c_2.c(-1811398602, true, confirmOrderContent(vm, launchPayment, dirty)),
            6,
            null
        )

        // The _RETURN routes mirror the outbound screens for the return leg; they share the same
        // view model, so state chosen on the outbound leg remains visible here.
        h_2.b(
            p1,
            "NAV_VIEW_MAIN_SEARCH_RETURN",
            null,
            null,
            mainSearchReturnEnter,
            mainSearchReturnExit,
            mainSearchReturnPopEnter,
            mainSearchReturnPopExit,
            c_2.c(1150769493, true, mainSearchReturnContent(vm, locationSearch, dirty, startDateSearch, navController)),
            6,
            null
        )

        h_2.b(
            p1,
            "NAV_VIEW_JOURNEY_FRAGMENT_RETURN",
            null,
            null,
            journeyFragmentReturnEnter,
            journeyFragmentReturnExit,
            journeyFragmentReturnPopEnter,
            journeyFragmentReturnPopExit,
            c_2.c(-182029708, true, journeyFragmentReturnContent(fragmentManager, vm, navController)),
            6,
            null
        )

        h_2.b(
            p1,
            "NAV_VIEW_PRODUCT_SELECTION_RETURN",
            null,
            null,
            productSelectionReturnEnter,
            productSelectionReturnExit,
            productSelectionReturnPopEnter,
            productSelectionReturnPopExit,
            c_2.c(-1514828909, true, productSelectionReturnContent(vm, navController)),
            6,
            null
        )

        h_2.b(
            p1,
            "NAV_VIEW_SEAT_SELECTION_RETURN",
            null,
            null,
            seatSelectionReturnEnter,
            seatSelectionReturnExit,
            seatSelectionReturnPopEnter,
            seatSelectionReturnPopExit,
            c_2.c(1447339186, true, seatSelectionReturnContent(vm, navController)),
            6,
            null
        )
    }
}
