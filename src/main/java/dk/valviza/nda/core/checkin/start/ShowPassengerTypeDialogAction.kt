/*
 * Callback that sets the view model's passenger type dialog flag to true when invoked.
 */
package dk.valviza.nda.core.checkin.start

import dk.valviza.nda.core.checkin.viewmodel.CheckInViewModel

internal class ShowPassengerTypeDialogAction(
    private val viewModel: CheckInViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.setPassengerTypeDialog(true)
    }
}
