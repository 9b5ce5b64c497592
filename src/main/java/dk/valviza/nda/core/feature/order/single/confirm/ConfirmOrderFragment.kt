/*
 * Shows the purchase summary for a single trip or for an outbound and return pair, and submits the
 * order. On view creation it clears the shared payment state, loads the activity-wide order flow
 * state into its own view model, and fills the order, journey, validity, bonus and legal sections.
 * If the host activity holds an earlier outbound state, both legs are shown side by side and that
 * state is sent along on submit. The submit button stays disabled until the terms switch is on. A
 * successful confirmation either opens the bonus consent screen, whose result returns through the
 * activity result launcher, or goes straight on to payment or delivery.
 */
package dk.valviza.nda.core.feature.order.single.confirm

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import dk.valviza.nda.core.BonusConsentActivity
import dk.valviza.nda.core.ConsentStateManager
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.common.AsyncState
import dk.valviza.nda.core.databinding.FragmentConfirmOrderBinding
import dk.valviza.nda.core.extension.formatAsDayMonth
import dk.valviza.nda.core.extension.formatAsMinutes
import dk.valviza.nda.core.extension.formatAsMinutesFull
import dk.valviza.nda.core.extension.formatAsNumber
import dk.valviza.nda.core.extension.formatTimeInHoursAndMinutes
import dk.valviza.nda.core.extension.journey.startsAt
import dk.valviza.nda.core.extension.navigate
import dk.valviza.nda.core.extension.setTextRes
import dk.valviza.nda.core.feature.SubflowBaseFragment
import dk.valviza.nda.core.feature.common.items.passengerItems
import dk.valviza.nda.core.feature.order.ConfirmedOrder
import dk.valviza.nda.core.feature.order.common.journey.JourneyOverviewOrderItem
import dk.valviza.nda.core.feature.order.common.journey.JourneyOverviewWidget
import dk.valviza.nda.core.feature.order.common.order.OrderDetailFactory
import dk.valviza.nda.core.feature.order.common.order.setupSingleJourneyFull
import dk.valviza.nda.core.feature.order.common.payment.FlowPaymentViewModel
import dk.valviza.nda.core.feature.order.single.OrderFlowActivity
import dk.valviza.nda.core.feature.order.single.OrderFlowViewModel
import dk.valviza.nda.core.fragment.viewBinding
import dk.valviza.nda.core.search.SearchType
import dk.valviza.nda.core.utils.Dialogs
import dk.valviza.nda.core.viewmodel.ConsentViewModel
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.journey.Product

class ConfirmOrderFragment : SubflowBaseFragment(R.layout.fragment_confirm_order) {
    override fun getTitle(): String = getString(R.string.bt_output_confirmpurchase_title)

    /**
     * Outbound leg of a return purchase, read from OrderFlowActivity in showOrderDetails; null for
     * a single trip or when no outbound is held. submitOrder passes it to confirmOrder, so it must
     * be read before the user can submit.
     */
    private var oldState: OrderFlowViewModel.State? = null

    private val ui: FragmentConfirmOrderBinding by viewBinding(FragmentConfirmOrderBinding::bind)
    /**
     * Activity-scoped, so the same instance is shared with the other screens of the order flow;
     * viewModel below is scoped to this fragment only.
     */
    private val flowViewModel: OrderFlowViewModel by activityViewModels()
    private val paymentViewModel: FlowPaymentViewModel by activityViewModels()
    private val viewModel: ConfirmOrderViewModel by viewModels()
    /**
     * Assigned in onViewCreated; handleOrderDraftSuccess and showBonusPoints read it and only run
     * after that point.
     */
    private lateinit var consentViewModel: ConsentViewModel

    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the fragment reaches STARTED.
     */
    private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        // Reads the order confirmed before the consent page opened; if it is not set, or the page
        // is left otherwise, the loader is hidden and the user must submit again.
        val confirmedOrder = viewModel.confirmedOrder?.value
        // 444 is the same value openConsentPage puts in the intent under RECEIVED_RESULT_CODE; any
        // other result code, or no stored order, leaves the user on this screen.
        if (result.resultCode == 444 && confirmedOrder != null) {
            navigateToPayment(confirmedOrder)
        } else if (view != null) {
            // The callback can arrive when no view exists, and the binding must not be touched
            // then.
            ui.loadContainer.root.isVisible = false
        }
    }

    override fun onResume() {
        super.onResume()
        Logger.logScreenView(requireActivity(), Logger.Screen.BUY_TICKET_CONFIRM)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before anything else so that a draft left from an earlier pass through the flow is
        // not reused by the payment screen.
        paymentViewModel.clear()
        // Must precede showOrderDetails and the pre-purchase log, since both read viewModel.state.
        viewModel.loadSharedState(flowViewModel.state)
        consentViewModel = ViewModelProvider(this).get(ConsentViewModel::class.java)

        ui.appbar.title.text = getTitle()
        ui.appbar.btnBack.setOnClickListener { navigateBack() }
        ui.appbar.btnClose.setOnClickListener { tryNavigateAbort() }
        ui.btnSubmit.setOnClickListener { submitOrder() }

        ui.termsSwitch.setup(
            mainText = getString(R.string.bt_output_acceptterms_part1_title),
            linkText = getString(R.string.bt_output_acceptterms_part2_title),
            linkUrl = getString(R.string.http_termsofsale_link)
        )
        // Keeps submission possible only while the terms are accepted; each change of the switch
        // updates the button at once.
        ui.termsSwitch.switchState.observe(viewLifecycleOwner) { isChecked ->
            ui.btnSubmit.isEnabled = isChecked
        }

        // Also sets oldState and the submit button text, or shows the error dialog if the order
        // lacks a category or product.
        showOrderDetails(viewModel.state)

        // Purchase log
        Logger.logEventPrePurchase(
            ticketPrice = viewModel.state.order.totalPrice,
            ticketPolicy = viewModel.state.order.chosenProduct?.productDescription?.ticketPolicy?.name ?: "",
            ticketCode = viewModel.state.order.chosenProduct?.productDescription?.code ?: "",
            validityPolicy = viewModel.state.order.chosenProduct?.productDescription?.validityPolicy ?: "",
            searchProductCode = viewModel.state.order.chosenProduct?.searchProductCode ?: "",
            servicing = "",
            printedOrigin = viewModel.state.order.journey.trips.firstOrNull()?.origin?.location?.name,
            printedDestination = viewModel.state.order.journey.trips.lastOrNull()?.destination?.location?.name,
            passengerCount = viewModel.state.order.chosenProduct?.passengerItems?.size ?: 0,
            zoneCount = viewModel.state.order.chosenProduct?.zonesCount ?: 0,
            authorized = AuthStateManager.isAuthorized
        )

        // Runs after all sections are filled, so focus lands on the title of the finished screen.
        ui.appbar.title.requestFocus()
    }

    /**
     * Fills the outbound validity views from the flow state of the earlier leg, always with
     * isReturn false. The duration is turned into an Int with toInt, e.g. 90 shows as a minute
     * value from formatAsMinutes, with the long form from formatAsMinutesFull as content
     * description. When it is null the group is hidden and the activation row is left untouched.
     */
    private fun showValidity(state: OrderFlowViewModel.State) {
        val ctx = context ?: return
        state.ticketValidityDuration?.toInt()?.let {
            ui.card.groupValidity.isVisible = true
            ui.card.textValidityDurationValue.text = it.formatAsMinutes(ctx)
            ui.card.textValidityDurationValue.contentDescription = it.formatAsMinutesFull(ctx)
            showImmediateActivation(state.isImmediateActivationChosen, state.journey, false)

        } ?: run {
            ui.card.groupValidity.isVisible = false
        }
    }

    /**
     * Same logic for this screen's own state; isReturn picks the return-leg views instead of the
     * outbound ones, and the flag is passed on so the activation row of the same leg is filled.
     */
    private fun showValidity(state: ConfirmOrderViewModel.State, isReturn: Boolean = false) {
        val ctx = context ?: return
        if (isReturn) {
            state.ticketValidityDuration?.toInt()?.let {
                ui.card.groupValidityReturn.isVisible = true
                ui.card.textValidityDurationValueReturn.text = it.formatAsMinutes(ctx)
                ui.card.textValidityDurationValueReturn.contentDescription = it.formatAsMinutesFull(ctx)
                showImmediateActivation(state.isImmediateActivationChosen, state.order.journey, isReturn)
            } ?: run {
                ui.card.groupValidityReturn.isVisible = false
            }
        } else {
            state.ticketValidityDuration?.toInt()?.let {
                ui.card.groupValidity.isVisible = true
                ui.card.textValidityDurationValue.text = it.formatAsMinutes(ctx)
                ui.card.textValidityDurationValue.contentDescription = it.formatAsMinutesFull(ctx)
                showImmediateActivation(state.isImmediateActivationChosen, state.order.journey, isReturn)
            } ?: run {
                ui.card.groupValidity.isVisible = false
            }
        }
    }

    /**
     * The consent page opens only for a logged-in user over 15 who has not given bonus consent and
     * has seen the page fewer than two times, i.e. a counter of 0 or 1. With a counter of 2, or a
     * logged-out user, the flow goes straight to navigateToPayment.
     */
    private fun handleOrderDraftSuccess(order: ConfirmedOrder) {
        if (NdaApplication.instance.isUserLoggedIn()) {
            val bonusConsentState = consentViewModel.bonusConsentState
            val consentShowCounter = ConsentStateManager.getInstance().readConsentSiteShown(requireContext())
            if (ConsentStateManager.getInstance().isUserOver15() && !bonusConsentState && consentShowCounter < 2) {
                openConsentPage()
            } else {
                navigateToPayment(order)
            }
        } else {
            navigateToPayment(order)
        }
    }

    /**
     * PaymentRequired stores the draft in the shared payment view model before navigating, so the
     * payment screen finds it. Delivered finishes the flow through the host activity. Nothing
     * happens when the view is gone.
     */
    private fun navigateToPayment(order: ConfirmedOrder) {
        view?.let {
            if (order is ConfirmedOrder.PaymentRequired) {
                paymentViewModel.setupOrderDraft(order.orderDraft)
                it.navigate(ConfirmOrderFragmentDirections.navigateToChoosePayment())
            } else if (order is ConfirmedOrder.Delivered) {
                (activity as? OrderFlowActivity)?.setResultSuccess(order.deliveries)
            }
        }
    }

    /**
     * The consent activity answers through activityResultLauncher, which then continues with the
     * confirmed order held in the view model.
     */
    private fun openConsentPage() {
        val intent = Intent(context, BonusConsentActivity::class.java)
        intent.putExtra("RECEIVED_RESULT_CODE", 444)
        activityResultLauncher.launch(intent)
    }

    /**
     * Changes the bonus views only for a logged-in user with bonus consent; otherwise they keep
     * their layout state. Null counts as zero, so null or 0 hides both the text and its divider,
     * while e.g. 35 shows the formatted number.
     */
    private fun showBonusPoints(bonusPoints: Int?) {
        if (NdaApplication.instance.isUserLoggedIn()) {
            if (consentViewModel.bonusConsentState) {
                val hasBonus = (bonusPoints ?: 0) > 0
                if (hasBonus) {
                    ui.card.textBonus.text = getString(
                        R.string.pr_output_confirmpurchase_bonus_desc,
                        bonusPoints?.formatAsNumber()
                    )
                }
                ui.card.textBonus.isVisible = hasBonus
                ui.card.bonusBottomDivider.isVisible = hasBonus
            }
        }
    }

    /**
     * The dialog's callback aborts the whole flow instead of returning to this screen.
     */
    private fun showGenericErrorAlert() {
        val ctx = context ?: return
        Dialogs.showError(ctx, null, null) { navigateAbort() }
    }

    /**
     * The Pair picks the outbound or return views in one step. A null choice hides the activation
     * row; true shows the immediate activation text; false shows the journey's start time in hours
     * and minutes.
     */
    private fun showImmediateActivation(isImmediateChosen: Boolean?, journey: Journey, isReturn: Boolean) {
        val (containerValidityActivationView, textValidityImmediateValueView) =
            (if (isReturn) {
                ui.card.containerValidityActivationReturn to ui.card.textValidityImmediateValueReturn
            } else {
                ui.card.containerValidityActivation to ui.card.textValidityImmediateValue
            })
        isImmediateChosen?.let {
            containerValidityActivationView.isVisible = true
            if (it) {
                textValidityImmediateValueView.setTextRes(R.string.bt_output_immediateactivationnow_title)
            } else {
                textValidityImmediateValueView.text =
                    journey.startsAt?.formatTimeInHoursAndMinutes()
            }
        } ?: run {
            containerValidityActivationView.isVisible = false
        }
    }

    /**
     * Chooses among three layouts: an error dialog when category or product is missing, a two-leg
     * summary when the activity holds an outbound state, and otherwise a single summary.
     */
    private fun showOrderDetails(state: ConfirmOrderViewModel.State) {
        oldState = (activity as? OrderFlowActivity)?.oldState
        val ctx = context ?: return
        val searchType = state.order.searchType
        val journey = state.order.journey
        val productCategory = state.order.productCategory
        val chosenProduct = state.order.chosenProduct
        val seating = state.order.seating
        // In this branch no section is filled and showSubmitButton is not called.
        if (productCategory == null || chosenProduct == null) {
            showGenericErrorAlert()
        } else if (oldState != null) {
            // Is Return and /out was filled previously
            oldState?.let { out ->
                ui.card.outHeader.isVisible = true
                ui.card.homeHeader.isVisible = true
                ui.card.widgetOrderOverviewReturn.isVisible = true

                ui.card.journeyOverviewTitle.isVisible = true
                ui.card.journeyOverviewReturnTitle.isVisible = true
                ui.card.journeyOverviewDivider.isVisible = true
                ui.card.widgetJourneyOverviewReturn.isVisible = true

                // The outbound overview uses the stored leg's own search type, journey, product
                // and seating.
                ui.card.widgetOrderOverview.setup(
                    OrderDetailFactory.setupSingleJourneyFull(
                        ctx, out.searchType,
                        out.journey,
                        out.chosenProduct!!,
                        out.seating
                    )
                )
                // The return overview also gets the outbound total price as an extra argument.
                ui.card.widgetOrderOverviewReturn.setup(
                    OrderDetailFactory.setupSingleJourneyFull(
                        ctx, searchType,
                        journey,
                        chosenProduct,
                        seating,
                        out.totalPrice
                    )
                )
                // Bonus
                val outPoints = viewModel.calculateBonusPoints(out)
                // Both legs' points are added, with null as 0; e.g. outbound 20 and return 15 show
                // 35, and both null hides the bonus text.
                showBonusPoints((outPoints ?: 0) + (state.bonusPoints ?: 0))

                // The outbound validity comes from the flow state overload, the return validity
                // from this screen's state.
                showValidity(out) // /out
                showValidity(state, true) // /home

                // Header out or in
                ui.card.journeyOverviewTitle.setText(R.string.js_output_purchasesummary_out_title)
                // The title ends with the first trip's departure formatted as day and month.
                ui.card.journeyOverviewTitle.append(" ${out.journey.trips.firstOrNull()?.origin?.schedule?.departure?.formatAsDayMonth(ctx)}")
                val items = JourneyOverviewOrderItem.from(out.productCategory, out.seating)
                ui.card.widgetJourneyOverview.setup(
                    journey = out.journey,
                    item = items,
                    mode = JourneyOverviewWidget.PresentationMode.Full
                )

                ui.card.journeyOverviewReturnTitle.setText(R.string.js_output_purchasesummary_home_title)
                ui.card.journeyOverviewReturnTitle.append(" ${journey.trips.firstOrNull()?.origin?.schedule?.departure?.formatAsDayMonth(ctx)}")
                // Items for the return leg come from this screen's category and seating, not from
                // the outbound ones.
                val itemsWidgetOrderOverviewReturn = JourneyOverviewOrderItem.from(productCategory, seating)
                ui.card.widgetJourneyOverviewReturn.setup(
                    journey = journey,
                    item = itemsWidgetOrderOverviewReturn,
                    mode = JourneyOverviewWidget.PresentationMode.Full
                )

                // The outbound legal text goes in the primary section; multi is true only when the
                // two legs' legal texts differ, which adds an outbound suffix to its header.
                showSpecialTermsAndConditions(
                    outProduct = out.chosenProduct!!,
                    isOut = false,
                    multi = chosenProduct.productDescription.legal != out.chosenProduct!!.productDescription.legal

                )
                // Show the /home legal terms separately when they differ from /out
                if (chosenProduct.productDescription.legal != out.chosenProduct!!.productDescription.legal) {
                    showSpecialTermsAndConditions(
                        outProduct = chosenProduct,
                        isOut = true,
                        multi = false
                    )
                }
                showSubmitButton()
            }


        } else { // Is single or return but /out not available locally
            // The search type is always JOURNEY_SEARCH_SINGLE here, whatever the state holds.
            ui.card.widgetOrderOverview.setup(
                OrderDetailFactory.setupSingleJourneyFull(
                    ctx, SearchType.JOURNEY_SEARCH_SINGLE,
                    journey, chosenProduct, seating
                )
            )

            // Only this leg's points count, since no outbound is present.
            showBonusPoints(state.bonusPoints)
            showValidity(state)

            val items = JourneyOverviewOrderItem.from(productCategory, seating)
            ui.card.widgetJourneyOverview.setup(
                journey = journey,
                item = items,
                mode = JourneyOverviewWidget.PresentationMode.Full
            )

            // With multi left false, the primary legal header gets no suffix.
            showSpecialTermsAndConditions(chosenProduct, false)
            showSubmitButton()

        }
    }

    /**
     * isOut true fills the secondary legal views and marks them with the return title; false fills
     * the primary views. The header text is extended with append, not replaced.
     */
    private fun showSpecialTermsAndConditions(
        outProduct: Product,
        isOut: Boolean = false,
        multi: Boolean = false
    ) {
        val legal = outProduct.productDescription.legal
        if (isOut) {
            ui.card.legalHeaderSecondary.append(" (${getString(R.string.js_output_purchasesummary_home_title)})")
            ui.card.legalDividerSecondary.isVisible = true
            ui.card.legalHeaderSecondary.isVisible = true
            ui.card.legalBodySecondary.isVisible = true
            ui.card.legalBodySecondary.text = legal
        } else {
            // The outbound suffix is added only for a non-single search whose two legs have
            // different legal texts.
            if (!viewModel.state.order.isSearchTypeSingle && multi) {
                ui.card.legalHeader.append(" (${getString(R.string.js_output_purchasesummary_out_title)})")
            }
            ui.card.legalDivider.isVisible = true
            ui.card.legalHeader.isVisible = true
            ui.card.legalBody.isVisible = true
            ui.card.legalBody.text = legal
        }
    }

    /**
     * Text and content description are set to the same string, so screen readers read what is
     * shown.
     */
    private fun showSubmitButton() {
        ui.btnSubmit.text =
            resources.getString(R.string.tc_action_goto_commutercardpayment_title)
        ui.btnSubmit.contentDescription =
            resources.getString(R.string.tc_action_goto_commutercardpayment_title)
    }

    /**
     * Each click calls confirmOrder with the current oldState and observes the returned LiveData
     * for this view's lifetime. Loading and Idle show the overlay; a failure hides it and shows
     * the error's title and message. On success the overlay stays up while handleOrderDraftSuccess
     * navigates or opens the consent page; the launcher hides it if the user returns without
     * continuing.
     */
    private fun submitOrder() {
        viewModel.confirmOrder(oldState).observe(viewLifecycleOwner) { state ->
            when (state) {
                AsyncState.Loading,
                AsyncState.Idle -> ui.loadContainer.root.isVisible = true
                is AsyncState.Failure -> {
                    ui.loadContainer.root.isVisible = false
                    context?.let {
                        Dialogs.showErrorWithStrings(it, state.error?.title, state.error?.message)
                    }
                }

                is AsyncState.Success -> handleOrderDraftSuccess(state.value)
            }
        }
    }
}
