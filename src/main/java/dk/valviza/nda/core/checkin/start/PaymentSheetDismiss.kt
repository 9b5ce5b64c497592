/*
 * Closes the payment method sheet. It starts the sheet's hide animation in the given scope, and
 * only after that finishes does it tell the view model to stop showing the payment method
 * selector.
 */
package dk.valviza.nda.core.checkin.start

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import dk.valviza.nda.core.checkin.viewmodel.CheckInViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
internal class PaymentSheetDismiss(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val viewModel: CheckInViewModel
) : () -> Unit {
    override fun invoke() {
        // The invokeOnCompletion handler also runs when the hide job is cancelled or fails, so the
        // selector flag is cleared even if the animation is interrupted.
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            viewModel.showPaymentMethodSelector(false)
        }
    }
}
