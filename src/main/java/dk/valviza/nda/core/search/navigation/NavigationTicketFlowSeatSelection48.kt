package dk.valviza.nda.core.search.navigation

import ac.r_2
import dk.valviza.nda.core.search.SearchType
import dk.valviza.nda.core.search.SeatSelectionView
import dk.valviza.nda.core.search.viewmodel.TicketFlowViewModel
import kotlin.jvm.internal.s_2
import m0.k_2
import m0.m_2
import q3.h_2
import q3.u_2
import r.d_2

internal class NavigationTicketFlowSeatSelection48(
    private val viewModel: TicketFlowViewModel,
    private val navController: u_2,
) : s_2(4), r_2<d_2, h_2, k_2, Int, Any> {
    /**
     * Renders SeatSelectionView with the return-leg state, so it shares selectionStateReturn with
     * product selection.
     */
    override fun invoke(composable: d_2, it: h_2, composer: k_2, changed: Int) {
        if (m_2.I()) {
            m_2.T(1447339186, changed, -1, "dk.valviza.nda.core.search.navigation.NavigationTicketFlow.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavigationTicketFlow.kt:268)")
        }
        // The trailing 25032 and 0 go with composer and follow this argument list; reorder them
        // only together with the callbacks.
        SeatSelectionView(viewModel, viewModel.selectionStateReturn, SearchType.JOURNEY_SEARCH_HOME, NavigationTicketFlowConfirmOrder48(navController), NavigationTicketFlowNoOp48, composer, 25032, 0)
        if (m_2.I()) {
            m_2.S()
        }
    }
}
