package dk.valviza.nda.core.search.navigation

import ac.r_2

import dk.valviza.nda.core.search.SearchType
import dk.valviza.nda.core.search.SeatSelectionView
import dk.valviza.nda.core.search.viewmodel.TicketFlowViewModel

import m0.k_2
import m0.m_2

import nb.w_2

import q3.h_2
import q3.u_2

import r.d_2

internal class SeatSelectionRoute(
    private val viewModel: TicketFlowViewModel,
    private val navController: u_2,
) : r_2<d_2, h_2, k_2, Int, w_2> {
    override fun invoke(
        composable: d_2,
        navBackStackEntry: h_2,
        composer: k_2,
        changed: Int,
    ) {
        // Trace markers run only while composition tracing is on; each start here is paired with
        // the end after the view is emitted.
        if (m_2.I()) {
            m_2.T(
                854199800,
                changed,
                -1,
                "dk.valviza.nda.core.search.navigation.NavigationTicketFlow.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavigationTicketFlow.kt:155)"
            )
        }
        SeatSelectionView(
            viewModel = viewModel,
            seatViewModel = viewModel.selectionState,
            searchType = if (viewModel.flowType.isMultiSearch) {
                SearchType.JOURNEY_SEARCH_OUT
            } else {
                SearchType.JOURNEY_SEARCH_SINGLE
            },
            onBack = {
                if (viewModel.flowType.isMultiSearch) {
                    navController.V("NAV_VIEW_MAIN_SEARCH_RETURN")
                } else {
                    navController.V("NAV_VIEW_CONFIRM_ORDER")
                }
            },
            onNext = {
                navController.V("NAV_VIEW_IMMEDIATELY_SELECTION")
            },
            composer,
            72,
            0
        )
        // Closes the trace section opened above; the same check keeps start and end balanced.
        if (m_2.I()) {
            m_2.S()
        }
    }
}
