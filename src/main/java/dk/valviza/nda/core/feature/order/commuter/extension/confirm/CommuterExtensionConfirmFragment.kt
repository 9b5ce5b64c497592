/*
 * Shows the confirmation step of a commuter card extension order and passes the confirmed draft on
 * to payment. When the view is created, it clears the shared payment state, seeds its own view
 * model from the flow view model's state, and enables submitting only while the terms switch is
 * on. Each state update renders the order summary, bonus points and optional legal text.
 * Submitting observes the confirm result: a loading overlay stays up until an error dialog appears
 * or the draft is handed to the payment view model before navigating.
 */
package dk.valviza.nda.core.feature.order.commuter.extension.confirm

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dk.valviza.nda.core.R
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.auth.userProfile
import dk.valviza.nda.core.common.AsyncState
import dk.valviza.nda.core.databinding.FragmentOrderCommuterExtensionConfirmBinding
import dk.valviza.nda.core.extension.formatAsNumber
import dk.valviza.nda.core.extension.navigatePush
import dk.valviza.nda.core.feature.SubflowBaseFragment
import dk.valviza.nda.core.feature.order.common.order.OrderDetailFactory
import dk.valviza.nda.core.feature.order.common.payment.FlowPaymentViewModel
import dk.valviza.nda.core.feature.order.commuter.extension.CommuterExtensionViewModel
import dk.valviza.nda.core.feature.order.commuter.extension.model.CommuterExtensionProduct
import dk.valviza.nda.core.fragment.viewBinding
import dk.valviza.nda.core.utils.Dialogs
import dk.valviza.nda.repo.model.order.OrderDraft

class CommuterExtensionConfirmFragment :
    SubflowBaseFragment(R.layout.fragment_order_commuter_extension_confirm) {

    private val ui by viewBinding(FragmentOrderCommuterExtensionConfirmBinding::bind)
    private val viewModel by viewModels<CommuterExtensionConfirmViewModel>()
    /**
     * Activity-scoped, so this instance is shared with the other fragments of the flow and carries
     * the state chosen in earlier steps.
     */
    private val flowViewModel by activityViewModels<CommuterExtensionViewModel>()
    private val paymentViewModel by activityViewModels<FlowPaymentViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupActionBar(ui.appbar, R.string.tc_output_commutercardconfirm_title)

        ui.btnSubmit.setOnClickListener { submitOrder() }

        // Resets the shared payment view model each time the view is created, before a new draft
        // is set in navigateToPayment.
        paymentViewModel.clear()

        // The !! throws if the flow state is null, so an earlier step must have filled it before
        // this fragment is shown.
        viewModel.loadInitialState(flowViewModel.state!!)
        ui.termsSwitch.setup(
            getString(R.string.bt_output_acceptterms_part1_title),
            getString(R.string.bt_output_acceptterms_part2_title),
            getString(R.string.http_termsofsale_link)
        )
        // The submit button's enabled state follows the switch, so it is enabled only while the
        // terms switch is checked.
        ui.termsSwitch.switchState.observe(viewLifecycleOwner) { isChecked ->
            ui.btnSubmit.isEnabled = isChecked
        }
        viewModel.getState().observe(viewLifecycleOwner, ::onStateChanged)
    }

    private fun onStateChanged(state: CommuterExtensionConfirmState?) {
        if (state == null) return

        showOrderDetails(state)
    }

    private fun showOrderDetails(state: CommuterExtensionConfirmState) {
        // Skips rendering when the fragment is not attached to a context.
        val context = this.context ?: return
        val product = state.product
        ui.card.widgetOrderOverview.setup(orderDetails(context, product))
        showBonusPoints(state.bonus)
        showSpecialTermsAndConditions(product.legal)
    }

    /**
     * listOfNotNull drops any null row, so the user row appears only when a user profile is
     * available.
     */
    private fun orderDetails(context: Context, product: CommuterExtensionProduct) = listOfNotNull(
        OrderDetailFactory.zoneTicketDuration(context, product.durationMinutes),
        OrderDetailFactory.validFrom(context, product.validFrom),
        AuthStateManager.userProfile?.let(OrderDetailFactory::user),
        OrderDetailFactory.extensionTicket(context, product),
        OrderDetailFactory.priceTotal(context, product.price),
    )

    private fun showSpecialTermsAndConditions(legal: String?) {
        // A null legal text hides both the header and the body, while any non-null string shows
        // both.
        ui.card.legalHeader.isVisible = legal != null
        ui.card.legalBody.isVisible = legal != null
        ui.card.legalBody.text = legal
    }

    private fun showBonusPoints(bonusPoints: Int?) {
        // Null, zero and negative values hide the bonus row; for example, 0 hides it and 150 shows
        // it as a formatted number in the description.
        val showBonus = (bonusPoints ?: 0) > 0

        if (showBonus) {
            ui.card.textBonus.text = getString(
                R.string.pr_output_confirmpurchase_bonus_desc,
                bonusPoints?.formatAsNumber()
            )
        }

        ui.card.textBonus.isVisible = showBonus
        ui.card.bonusBottomDivider.isVisible = showBonus
    }

    private fun navigateToPayment(draft: OrderDraft) {
        paymentViewModel.setupOrderDraft(draft)

        val directions =
            CommuterExtensionConfirmFragmentDirections.navigateToPayment()
        navigatePush(directions)
    }

    private fun submitOrder() {
        // If confirmOrder returns null, nothing is observed and the tap has no visible effect.
        viewModel
            .confirmOrder()
            ?.observe(viewLifecycleOwner, ::onSubmitOrderChanged)
    }

    private fun onSubmitOrderChanged(state: AsyncState<OrderDraft>) {
        when (state) {
            // Idle is treated like Loading, so the overlay is shown until a result arrives.
            AsyncState.Idle,
            AsyncState.Loading,
            -> ui.loadContainer.root.visibility = View.VISIBLE
            is AsyncState.Failure -> {
                ui.loadContainer.root.visibility = View.GONE
                // The overlay is hidden first, so it is gone even when the fragment has no context
                // and the dialog is skipped.
                Dialogs.showError(context ?: return, state.error)
            }
            is AsyncState.Success -> navigateToPayment(state.value)
        }
    }
}
