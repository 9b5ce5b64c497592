package dk.valviza.nda.core.search.navigation

import ac.r_2
import android.view.View
import androidx.fragment.app.f0_2
import dk.valviza.nda.core.search.viewmodel.TicketFlowViewModel
import kotlin.jvm.internal.s_2
import m0.k_2
import m0.m_2
import ob.f0
import q3.h_2
import q3.u_2
import r.d_2

internal class NavigationTicketFlowJourneyFragment8(
    private val fragmentManager: f0_2,
    private val viewModel: TicketFlowViewModel,
    private val navController: u_2,
) : s_2(4), r_2<d_2, h_2, k_2, Int, Any> {
    /**
     * Hosts the journey fragment view with the outbound selectionState journey and the current
     * requests.
     */
    override fun invoke(composable: d_2, it: h_2, composer: k_2, changed: Int) {

        if (m_2.I()) {
            m_2.T(-775169094, changed, -1, "dk.valviza.nda.core.search.navigation.NavigationTicketFlow.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NavigationTicketFlow.kt:116)")
        }
        // View.generateViewId() runs on every invocation, so each pass supplies a fresh id; 4616
        // and 0 accompany composer.
        CJourneyFragmentView(fragmentManager, View.generateViewId(), viewModel.selectionState.journey, viewModel.requests.f0(), NavigationTicketFlowNavigateToProducts8(viewModel, navController), composer, 4616, 0)
        if (m_2.I()) {
            m_2.S()
        }
    }
}
