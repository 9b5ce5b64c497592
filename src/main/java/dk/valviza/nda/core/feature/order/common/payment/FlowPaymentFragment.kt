/*
 * Runs the payment step of a ticket purchase flow. It reads the order draft from an
 * activity-scoped view model and creates a presenter that builds the payment method views. It
 * passes a completed swipe on the pay button to presenter.onPaySliderFull. The contract's view
 * methods, which the attached presenter can call, show errors, toggle the sum and pay button, swap
 * the method view and report the resulting deliveries. Views are looked up in the hosting
 * activity, not in the fragment's own view, and init must run before anything uses presenter or
 * backBtn.
 */
package dk.valviza.nda.core.feature.order.common.payment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.google.android.material.appbar.AppBarLayout
import dk.valviza.nda.core.MainActivity
import dk.valviza.nda.core.R
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.extension.formatAsAmountWithCurrency
import dk.valviza.nda.core.extension.navigate
import dk.valviza.nda.core.extension.setTextRes
import dk.valviza.nda.core.extension.order.passengerCount
import dk.valviza.nda.core.feature.order.commuter.CommuterFlowActivity
import dk.valviza.nda.core.feature.order.commuter.extension.CommuterExtensionActivity
import dk.valviza.nda.core.feature.order.commuter.renew.CommuterRenewFlowActivity
import dk.valviza.nda.core.feature.order.single.OrderFlowActivity
import dk.valviza.nda.core.feature.order.swipe.SwipePaymentActivity
import dk.valviza.nda.core.mvp.BaseMvpFragment
import dk.valviza.nda.core.payment.ChoosePaymentContract
import dk.valviza.nda.core.payment.ChoosePaymentPresenter
import dk.valviza.nda.core.payment.ChooseSpinnerView
import dk.valviza.nda.core.payment.NdaPaymentMethod
import dk.valviza.nda.core.payment.PaymentCustomView
import dk.valviza.nda.core.payment.PaymentMethodFactory
import dk.valviza.nda.core.search.TicketFlowPaymentActivity
import dk.valviza.nda.core.utils.Dialogs
import dk.valviza.nda.core.viewmodel.PaymentViewModel
import dk.valviza.nda.core.widget.NdaSwipeButton
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.model.order.Delivery

class FlowPaymentFragment : BaseMvpFragment(), ChoosePaymentContract.View {

    /**
     * This view model is activity-scoped, so the same instance, with its saved order draft and
     * deliveries, is shared with other fragments of the hosting activity.
     */
    private val viewModel: FlowPaymentViewModel by activityViewModels()

    private lateinit var presenter: ChoosePaymentContract.Presenter
    private lateinit var backBtn: View

    /**
     * Each of these lazy lookups searches the whole activity, and lazy caches its first result, so
     * a lookup made while activity is null stays null for the fragment's lifetime.
     */
    private val selectPaymentOption by lazy {
        activity?.findViewById<ChooseSpinnerView>(R.id.selectPaymentOption)
    }

    private val paymentSumTotal by lazy {
        activity?.findViewById<TextView>(R.id.paymentSumTotal)
    }

    private val payButton by lazy {
        activity?.findViewById<NdaSwipeButton>(R.id.payButton)
    }

    private val paymentContainer by lazy {
        activity?.findViewById<LinearLayout>(R.id.paymentContainer)
    }

    private val paymentSumContainer by lazy {
        activity?.findViewById<ConstraintLayout>(R.id.paymentSumContainer)
    }

    private val appbar by lazy {
        activity?.findViewById<AppBarLayout>(R.id.appbar_flow_payment)
    }

    /**
     * Logs one purchase event per delivery that has a ticket. Deliveries without a ticket are
     * skipped but still advance the index. A missing price, count or validity time is sent as 0,
     * and a missing name or code as an empty string.
     */
    private fun logEventPurchases(list: List<Delivery>) {
        // Consent states are read once before the loop, so every event in one call reports the
        // same values.
        val bonusConsent = viewModel.bonusConsent
        val marketingConsent = viewModel.marketingConsent
        list.forEachIndexed { index, delivery ->
            delivery.ticket?.let { ticket ->
                Logger.logEventPurchase(ticket.price ?: 0,
                                        ticket.productDescription?.ticketPolicy?.name ?: "",
                                        ticket.productDescription?.code ?: "",
                                        ticket.productDescription?.validityPolicy,
                                        ticket.searchProductCode,
                                        ticket.servicing,
                                        ticket.printedOrigin,
                                        ticket.printedDestination,
                                        ticket.passengerCount(),
                                        ticket.via?.size ?: 0,
                                        ticket.zones?.size ?: 0,
                                        ticket.seatNumber.size,
                                        ticket.validFrom?.toEpochSecond() ?: 0,
                                        ticket.validTo?.toEpochSecond() ?: 0,
                                        delivery.addons?.size ?: 0,
                                        AuthStateManager.isAuthorized,
                                        bonusConsent,
                                        marketingConsent,
                                        "",
                                        "",
                                        index == 1)
            }
        }
    }

    private fun navigateAbort() {
        val mainActivityIntent = Intent(requireContext(), MainActivity::class.java)
        // With CLEAR_TOP, if MainActivity is already in the task, the activities above it,
        // including this flow, are finished.
        mainActivityIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(mainActivityIntent)
    }

    private fun navigateBack() {
        val navController = Navigation.findNavController(requireView())
        // popBackStack returns false when there is no destination to pop back to, and then the
        // whole flow activity is closed instead.
        val didPopBackStack = navController.popBackStack()
        if (!didPopBackStack) {
            requireActivity().finish()
        }
    }

    private fun setPresenter(presenter: ChoosePaymentContract.Presenter) {
        this.presenter = presenter
        // This must run before the presenter field is read anywhere, because reading an unset
        // lateinit property throws.
        presenter.attach(this)
    }

    private fun setupActionBar(view: View) {
        with(view) {
            // Each !! throws if the app bar layout lacks that view.
            val vTitle = findViewById<TextView>(R.id.title)!!
            // backBtn is assigned only here, and this runs only when the activity has the app bar,
            // so disableBackBtn throws in any other case.
            backBtn = findViewById<View>(R.id.btn_back)!!
            val btnClose = findViewById<View>(R.id.btn_close)!!

            vTitle.setTextRes(R.string.bt_output_payment_title)
            backBtn.setOnClickListener {
                navigateBack()
            }
            btnClose.setOnClickListener {
                tryNavigateAbort()
            }
            vTitle.requestFocus()
        }
    }

    private fun tryNavigateAbort() {
        Dialogs.showConfirmAbort(requireActivity(), {
                                     navigateAbort()
                                 })
    }

    override fun changePaymentView(selectedMethodNda: NdaPaymentMethod): PaymentCustomView {
        // The container is emptied first, so it holds one method view at a time, and that view
        // fills it. The same view is returned to the caller.
        selectedMethodNda.view.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                   ViewGroup.LayoutParams.MATCH_PARENT)
        paymentContainer?.removeAllViews()
        paymentContainer?.addView(selectedMethodNda.view)
        selectPaymentOption?.setSelected(selectedMethodNda)
        return selectedMethodNda.view
    }

    fun disableBackBtn() {
        backBtn.visibility = View.GONE
    }

    override fun displayErrorDialog(title: String?, desc: String?) {
        Dialogs.showErrorWithStrings(requireContext(), title, desc)
    }

    override fun displayNoNetworkDialog(errorCode: Int) {
        // errorCode is ignored, so every no-network case shows the same communication error
        // dialog.
        Dialogs.showCommunicationError(requireContext())
    }

    override fun displayPaymentSumContainer(visible: Boolean) {
        paymentSumContainer?.isVisible = visible
    }

    override fun enableSwipeButton(enabled: Boolean) {
        payButton?.isEnabled = enabled
    }

    override fun getContentResource(): Int = R.layout.fragment_flow_payment

    override fun init(savedInstanceState: Bundle?) {
        appbar?.let { setupActionBar(it) }

        // Without an order draft nothing below runs: no presenter is created, no payment methods
        // are built and the pay button gets no listener.
        viewModel.orderDraft?.let { initialDraft ->
            val paymentViewModel = ViewModelProvider(this)[PaymentViewModel::class.java]
            setPresenter(ChoosePaymentPresenter(paymentViewModel))

            selectPaymentOption?.setSelectionListener(presenter)

            // The factory receives the presenter as well as the draft, so setPresenter has to run
            // first.
            presenter.initializePaymentMethods(PaymentMethodFactory(initialDraft,
                                                                    presenter).build(requireContext()))

            paymentSumTotal?.text = initialDraft.amount.formatAsAmountWithCurrency()
            // The content description uses the long currency form, so accessibility services read
            // the amount with the full currency.
            paymentSumTotal?.contentDescription =
                initialDraft.amount.formatAsAmountWithCurrency(longCurrency = true)

            payButton?.setOnNdaSliderFullListener(object : NdaSwipeButton.NdaSliderListener {
                override fun onNdaSliderFull() {
                    Logger.logVerbose("UI",
                                      "${javaClass.simpleName}: Performing swipe to purchase")
                    presenter.onPaySliderFull()
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is only created when an order draft was present in init
        if (::presenter.isInitialized) {
            presenter.detach()
        }
    }

    override fun onResume() {
        super.onResume()
        Logger.logScreenView(requireActivity(), Logger.Screen.BUY_TICKET_PAYMENT)
    }

    override fun openPaymentDonePage(deliveryList: List<Delivery>) {
        activity?.let {
            // TicketFlowPaymentActivity and OrderFlowActivity receive the deliveries as their
            // result. The commuter and swipe flows instead log the purchases, store the deliveries
            // and move to the done screen, and any other host throws. If the fragment is detached,
            // activity is null and nothing happens.
            when (it) {
                is TicketFlowPaymentActivity -> {
                    it.setResultSuccess(deliveryList)
                }
                is OrderFlowActivity -> {
                    it.setResultSuccess(deliveryList)
                }
                is CommuterFlowActivity,
                is CommuterRenewFlowActivity,
                is CommuterExtensionActivity,
                is SwipePaymentActivity,
                -> {
                    logEventPurchases(deliveryList)
                    // The deliveries are stored before navigating, so they are already in the
                    // shared view model when the done destination starts.
                    viewModel.setReceivedDelivery(deliveryList)
                    navigate(FlowPaymentFragmentDirections.navigateToDone())
                }
                else -> throw IllegalStateException("Unsupported activity: $it")
            }
        }
    }
}
