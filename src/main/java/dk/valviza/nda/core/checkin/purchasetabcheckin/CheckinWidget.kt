/*
 * Composable entry point that observes the view model's state and passes each state, together with
 * the caller's click actions, to the check-in view.
 */
package dk.valviza.nda.core.checkin.purchasetabcheckin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel
import dk.valviza.nda.core.checkin.changetransport.observeAsState

@Composable
fun CheckinWidget(
    clickActions: ClickActions,
    model: CheckinWidgetViewModel = viewModel(),
) {
    // Starts as HideCheckin, so nothing shows before the first posted state arrives.
    val uiState: CheckinUiState by model.uiState.observeAsState(CheckinUiState.HideCheckin)

    CheckinView(
        event = uiState,
        actions = clickActions,
    )
}
