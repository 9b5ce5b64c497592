/*
 * Handles back on the transport sheet. It hides the sheet in the given scope, and when that job
 * completes it checks the view model's selected transport to decide where the user goes next.
 */
package dk.valviza.nda.core.checkin.start

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import dk.valviza.nda.core.checkin.viewmodel.CheckInViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
internal class TransportSheetBack(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val viewModel: CheckInViewModel,
    private val onBack: () -> Unit
) : () -> Unit {
    override fun invoke() {
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            // If no transport is selected yet, onBack leaves this step. Otherwise only the
            // transport selector is closed and the current selection is kept.
            if (viewModel.getSelectedTransport() == null) {
                onBack()
            } else viewModel.showTransportSelector(false)
        }
    }
}
