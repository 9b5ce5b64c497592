/*
 * Binds a view model and a context into a callback that asks the view model to rebuild its
 * passenger text.
 */
package dk.valviza.nda.core.search

import android.content.Context
import dk.valviza.nda.core.search.viewmodel.TicketFlowViewModel

internal class SearchWizardPassengerAction(
    private val viewModel: TicketFlowViewModel,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        viewModel.updatePsgText(context)
    }
}
