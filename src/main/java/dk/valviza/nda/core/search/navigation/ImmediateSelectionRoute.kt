package dk.valviza.nda.core.search.navigation

import ac.r_2

import dk.valviza.nda.core.search.ImmediatelySelectionView
import dk.valviza.nda.core.search.viewmodel.TicketFlowViewModel

import m0.k_2
import m0.m_2

import nb.w_2

import q3.h_2
import q3.u_2

import r.d_2

internal class ImmediateSelectionRoute(
    private val viewModel: TicketFlowViewModel,
    private val navController: u_2,
) : r_2<d_2, h_2, k_2, Int, w_2> {
    override fun invoke(
        composable: d_2,
        navBackStackEntry: h_2,
        composer: k_2,
        changed: Int,
    ) {
        // Trace start is guarded by the same check as the end below, so both run or neither does.
        if (m_2.I()) {
            m_2.T(
                -478599401,
                changed,
                -1,
                "dk.valviza.nda.core.search.navigation.NavigationTicketFlow.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavigationTicketFlow.kt:177)"
            )
        }
        // This screen has no back handler; its only exit is forward to order confirmation.
        ImmediatelySelectionView(
            viewModel = viewModel,
            seatViewModel = viewModel.selectionState,
            onNext = {
                navController.V("NAV_VIEW_CONFIRM_ORDER")
            },
            composer,
            72,
            0
        )
        if (m_2.I()) {
            m_2.S()
        }
    }
}
