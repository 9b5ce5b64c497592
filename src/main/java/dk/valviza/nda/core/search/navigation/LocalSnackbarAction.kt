/*
 * Snackbar action callback that dismisses the shown snackbar, then asks the view model to refresh
 * seat data for one selection state.
 */
package dk.valviza.nda.core.search.navigation

import dk.valviza.nda.core.search.viewmodel.TicketFlowViewModel

internal class LocalSnackbarAction(private val snackbarData: androidx.compose.material3.SnackbarData, private val viewModel: TicketFlowViewModel):
    Function0<Unit> {
    override operator fun invoke() {
        snackbarData.dismiss()
        // The return selection state wins whenever it holds a journey; otherwise the outbound
        // selection state is passed.
        viewModel.updateJourneyWithSeatData(
            if (viewModel.selectionStateReturn.journey != null)
                viewModel.selectionStateReturn else
                viewModel.selectionState
        )
    }
}
