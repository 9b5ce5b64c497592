/*
 * Turns the check-in view model into a no-argument function that asks it to fetch payment methods,
 * using the context held here.
 */
package dk.valviza.nda.core.checkin.start

import android.content.Context
import dk.valviza.nda.core.checkin.viewmodel.CheckInViewModel

internal class FetchPaymentMethods(
    private val viewModel: CheckInViewModel,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        viewModel.fetchPaymentMethods(context)
    }
}
