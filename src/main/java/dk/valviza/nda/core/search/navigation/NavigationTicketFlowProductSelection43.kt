package dk.valviza.nda.core.search.navigation

import ac.r_2
import dk.valviza.nda.core.search.ProductSelectionView
import dk.valviza.nda.core.search.SearchType
import dk.valviza.nda.core.search.viewmodel.TicketFlowViewModel
import kotlin.jvm.internal.s_2
import m0.k_2
import m0.m_2
import q3.h_2
import q3.u_2
import r.d_2

internal class NavigationTicketFlowProductSelection43(
    private val viewModel: TicketFlowViewModel,
    private val navController: u_2,
) : s_2(4), r_2<d_2, h_2, k_2, Int, Any> {
    /**
     * Renders ProductSelectionView for the return leg, using selectionStateReturn rather than
     * selectionState.
     */
    override fun invoke(composable: d_2, it: h_2, composer: k_2, changed: Int) {
        if (m_2.I()) {
            // The trace block runs only when m_2.I() is true; m_2.S() below must close it under
            // the same check.
            m_2.T(-1514828909, changed, -1, "dk.valviza.nda.core.search.navigation.NavigationTicketFlow.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavigationTicketFlow.kt:251)")
        }
        // Callback order matters: confirm order, return seat selection, then the no-op. The
        // trailing 1573320 and 8 are passed with composer and must stay in step with this argument
        // list.
        ProductSelectionView(viewModel, viewModel.selectionStateReturn, SearchType.JOURNEY_SEARCH_HOME, null, NavigationTicketFlowConfirmOrder43(navController), NavigationTicketFlowSeatSelectionReturn43(navController), NavigationTicketFlowNoOp43, composer, 1573320, 8)
        if (m_2.I()) {
            m_2.S()
        }
    }
}
