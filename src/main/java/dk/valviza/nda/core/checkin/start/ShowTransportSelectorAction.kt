/*
 * Callback asking the view model to show the transport selector; transport badge taps use it.
 */
package dk.valviza.nda.core.checkin.start

import dk.valviza.nda.core.checkin.viewmodel.CheckInViewModel

internal class ShowTransportSelectorAction(
    private val viewModel: CheckInViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.showTransportSelector(true)
    }
}
