/*
 * Callback that asks the view model to show its payment method selector when invoked.
 */
package dk.valviza.nda.core.checkin.start

import dk.valviza.nda.core.checkin.viewmodel.CheckInViewModel

internal class ShowPaymentMethodAction(
    private val viewModel: CheckInViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.showPaymentMethodSelector(true)
    }
}
