/*
 * Lets the user choose whether a ticket activates immediately or at journey departure during the
 * order flow. On view creation the fragment hands the activity-scoped order state to its own view
 * model, then redraws both option cards from that view model's state LiveData. Taps on an option
 * only update the view model, and the observer redraws the cards. On submit the chosen flag is
 * written back to the shared order view model, then the flow either finishes the outbound search
 * through the host activity or navigates to order confirmation.
 */
package dk.valviza.nda.core.feature.order.single.activate

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.FragmentImmediateActivationBinding
import dk.valviza.nda.core.extension.formatAsMinutes
import dk.valviza.nda.core.extension.formatTimeInHoursAndMinutes
import dk.valviza.nda.core.extension.navigate
import dk.valviza.nda.core.extension.setTextRes
import dk.valviza.nda.core.feature.SubflowBaseFragment
import dk.valviza.nda.core.feature.order.single.OrderFlowActivity
import dk.valviza.nda.core.feature.order.single.OrderFlowViewModel
import dk.valviza.nda.core.fragment.viewBinding
import dk.valviza.nda.logging.Logger

class ImmediateActivationFragment :
    SubflowBaseFragment(R.layout.fragment_immediate_activation) {

    private val ui: FragmentImmediateActivationBinding by viewBinding(FragmentImmediateActivationBinding::bind)

    /**
     * Scoped to the activity, so the choice written here is visible to later screens of the same
     * order flow.
     */
    private val sharedViewModel by activityViewModels<OrderFlowViewModel>()
    private val viewModel by viewModels<ImmediateActivationViewModel>()

    private fun navigateToNextPage(immediateActivation: Boolean) {
        // Returns silently once the view is gone, so a late click neither records the choice nor
        // navigates.
        val view = view ?: return
        sharedViewModel.setImmediateActivation(immediateActivation)
        // For an outbound search the host activity ends this step itself, so this branch needs the
        // host to be an OrderFlowActivity.
        if (viewModel.orderState.isSearchTypeOut) {
            (activity as OrderFlowActivity).setSearchOutboundResultSuccess()
        } else {
            view.navigate(
                ImmediateActivationFragmentDirections.navigateToConfirmOrder()
            )
        }
    }

    private fun showActivationCard(state: ImmediateActivationViewModel.State?) {
        // Nothing is drawn until the view model has emitted a state; without a context the
        // validity minutes cannot be formatted.
        if (state == null) return
        val ctx = context ?: return

        with(ui) {
            // ticket validity
            textValidityValue.text = state.ticketValidityTime?.formatAsMinutes(ctx)

            // selection: now
            optionNow.root.isSelected = state.isImmediateActivationChosen
            // Both cards read the same flag inverted, so exactly one of them is ever shown as
            // selected.
            optionNow.content.imgRadioButton.isSelected = state.isImmediateActivationChosen

            // selection: at departure
            optionDeparture.root.isSelected = !state.isImmediateActivationChosen
            optionDeparture.content.textPrice.text =
                state.journeyStartsAt?.formatTimeInHoursAndMinutes() ?: "-"
            optionDeparture.content.imgRadioButton.isSelected = !state.isImmediateActivationChosen
        }
    }

    private fun submitSelection() {
        // If no state has been emitted yet, a submit tap does nothing.
        viewModel.state.value?.let { state ->
            navigateToNextPage(state.isImmediateActivationChosen)
        }
    }

    // INTERFACE

    override fun onResume() {
        super.onResume()
        Logger.logScreenView(requireActivity(), Logger.Screen.ZONE_TICKET_ACTIVATION)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before orderState is read below and before the state is observed.
        viewModel.loadSharedState(sharedViewModel.state)

        with(ui) {
            appbar.title.setText(getString(R.string.bt_output_select_immediatly_activation_title))
            appbar.btnBack.setOnClickListener { navigateBack() }
            appbar.btnClose.setOnClickListener { tryNavigateAbort() }
            btnSubmit.setOnClickListener { submitSelection() }

            val orderState = viewModel.orderState
            summaryWidget.setupSingleJourney(
                orderState.journey,
                orderState.search,
                orderState.productCategory,
                orderState.seating
            )

            optionNow.content.run {
                textName.setTextRes(R.string.bt_output_immediateactivationnow_title)
                // The "now" card shows no time, while the departure card reuses its price field
                // for the start time.
                textPrice.isVisible = false
                textDescription.isVisible = false
            }
            optionNow.root.setOnClickListener {
                viewModel.setIsImmediateActivationChosen(true)
            }

            optionDeparture.content.run {
                textName.setTextRes(R.string.bt_output_immediateactivationdepartureselection_title)
                textDescription.isVisible = false
            }
            optionDeparture.root.setOnClickListener {
                viewModel.setIsImmediateActivationChosen(false)
            }
        }

        // Tied to the view lifecycle, so redraws stop once this view is destroyed.
        viewModel.state.observe(viewLifecycleOwner, ::showActivationCard)

        ui.appbar.title.requestFocus()
    }
}
