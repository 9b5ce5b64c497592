/*
 * Dismisses the transport sheet. It launches the sheet's hide animation in the given scope and,
 * when that job completes, turns the view model's transport selector off.
 */
package dk.valviza.nda.core.checkin.start

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import dk.valviza.nda.core.checkin.viewmodel.CheckInViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
internal class TransportSheetDismiss(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val viewModel: CheckInViewModel
) : () -> Unit {
    override fun invoke() {
        // The handler runs after the hide job ends in any way, including cancellation, so the
        // selector flag cannot stay set after a dismiss.
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            viewModel.showTransportSelector(false)
        }
    }
}
