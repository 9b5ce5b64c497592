package dk.valviza.nda.core.checkin.start

import androidx.compose.material3.SheetState
import dk.valviza.nda.core.checkin.viewmodel.CheckInViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TransportSheetBack(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val viewModel: CheckInViewModel,
    private val onBack: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Runs after the hide finishes or is cancelled. With no transport chosen there is nothing
        // to return to, so it goes back.
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            if (viewModel.selectedTransport == null) {
                onBack()
            } else viewModel.showTransportSelector(false)
        }
    }
}
