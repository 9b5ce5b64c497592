/*
 * Zero-argument callback that, when invoked, asks the shared view model to check in.
 */
package dk.valviza.nda.core.checkin.start

import dk.valviza.nda.core.checkin.viewmodel.CheckInViewModel

internal class CheckInAction(
    private val viewModel: CheckInViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.checkIn()
    }
}
