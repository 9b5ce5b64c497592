/*
 * Composable lambda that hosts LocalSnackbar for the ticket flow, using the view model and
 * snackbar host state captured when it was built.
 */
package dk.valviza.nda.core.search.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.valviza.nda.core.search.viewmodel.TicketFlowViewModel

private class NavigationTicketFlowSnackbar(private val viewModel: TicketFlowViewModel, private val snackbarHostState: androidx.compose.material3.SnackbarHostState):
    Function2<Composer?, Int, Unit> {
    override operator fun invoke(composer: Composer?, changed: Int) {
        // The body is skipped only when the masked changed bits equal 0b0010 and the composer
        // allows skipping. For example, changed = 2 gives 2 and 11 = 2, so it may skip. The
        // composer is force-unwrapped only when the first test fails.
        if (changed and 0b1011 != 0b0010 || !composer!!.skipping) {
            // Trace start and end are emitted as a pair, and only while tracing is active.
            if (isTraceInProgress()) {
                traceEventStart(580853936, changed, -1, "dk.valviza.nda.core.search.navigation.NavigationTicketFlow.<anonymous>.<anonymous> (NavigationTicketFlow.kt:79)")
            }
            LocalSnackbar(viewModel, snackbarHostState, composer, 0b00111000)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
