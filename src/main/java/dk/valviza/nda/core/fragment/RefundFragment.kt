/*
 * Runs the two-step refund of one ticket delivery. When the fragment is created, the delivery from
 * its arguments starts a request for a refund draft. The draft fills in the amount and enables the
 * swipe button, and a full swipe finalizes the refund with the draft's id. The finalized delivery
 * is then written back to the ticket through the view model, and a count of 1 from that update
 * switches the screen to its completed state. The owning activity's TicketCallbacks controls back
 * navigation: it is switched off while the refund runs and on again after an error.
 */
package dk.valviza.nda.core.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import dk.valviza.nda.core.ConsentStateManager
import dk.valviza.nda.core.MainActivity
import dk.valviza.nda.core.R
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.databinding.FragmentRefundBinding
import dk.valviza.nda.core.dialog.MessageBottomDialog
import dk.valviza.nda.core.extension.formatAsAmountWithCurrency
import dk.valviza.nda.core.extension.formatAsNumber
import dk.valviza.nda.core.extension.formatAsRFC1123
import dk.valviza.nda.core.extension.order.isActivatable
import dk.valviza.nda.core.extension.order.passengerCount
import dk.valviza.nda.core.ticket.TicketCallbacks
import dk.valviza.nda.core.utils.Dialogs
import dk.valviza.nda.core.viewmodel.RefundViewModel
import dk.valviza.nda.core.widget.NdaSwipeButton
import dk.valviza.nda.core.widget.TicketThumbWidget
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.ProductDescription
import dk.valviza.nda.repo.model.order.RefundDraft
import kotlin.math.abs

/**
 * Fragment used for refund of a ticket
 */
class RefundFragment : BaseFragment() {
    private val ui: FragmentRefundBinding by viewBinding(FragmentRefundBinding::bind)
    /**
     * The delivery being refunded; it is read from the arguments in onCreate and replaced by the
     * finalized delivery in handleRefundComplete, which the completed thumbnail then shows.
     */
    private var delivery: Delivery? = null
    /**
     * Set only from a successful draft result; the swipe handler needs it to finalize, and the
     * completed view reads its bonus points.
     */
    private var refundDraft: RefundDraft? = null
    /**
     * Set in onAttach from the activity and cleared in onDetach; while it is null, no
     * back-navigation changes are sent.
     */
    private var ticketCallback: TicketCallbacks? = null
    private lateinit var refundViewModel: RefundViewModel
    private var refundTicketResult: LiveData<MiddlewareResult<RefundDraft>>? = null
    override fun getTitle(): String {
        return getString(R.string.tc_action_menurefund_title)
    }

    override fun isAppBarShown() = true

    /**
     * The spinner the progress helpers show and hide. It starts as the inline refund_train_spinner
     * found in onCreateView and is switched to the fullscreen spinner once a draft arrives, so the
     * finalize step uses the fullscreen one.
     */
    private var spinnerView: View? = null

    private val ticketRefundObserver = Observer<MiddlewareResult<RefundDraft>> { refundResult ->
        handleTicketRefund(refundResult)
    }

    /**
     * Called for each draft result. It first reveals the message and confirmation area and hides
     * the spinner, then handles an error, then a draft. With bonus consent, the message text is
     * chosen for a commuter card or a plain ticket; otherwise the layout's own text stays.
     */
    private fun handleTicketRefund(refundResult: MiddlewareResult<RefundDraft>) {
        ui.refundMessage.visibility = View.VISIBLE
        if (ConsentStateManager.getInstance().readConsentBonusState(requireContext())) {
            if (delivery?.ticket?.productDescription?.code?.contains("COMMUTER_CARD") == true) {
                ui.refundMessage.text = getString(R.string.tc_output_refundmessage_with_points_card_title)
            } else {
                ui.refundMessage.text = getString(R.string.tc_output_refundmessage_with_points_ticket_title)
            }
        }

        ui.refundConfirmLayout.visibility = View.VISIBLE
        hideIndeterminateProgressBar()

        // On an error, a forced-upgrade dialog is shown when required; otherwise an error dialog
        // is shown whose callback finishes the activity. The swipe is disabled in both cases.
        refundResult.middlewareError?.let {
            if (it.isUpgradeRequiredStatus())
                Dialogs.showForcedUpgrade(context, it)
            else
                Dialogs.showError(context, it) { activity?.finish() }

            ui.refundSwipeButton.isEnabled = false
            // The draft is only handled when no callback could be notified about the error
            ticketCallback?.let { callback ->
                callback.isBackNavigationEnabled(true)
                // This returns from handleTicketRefund itself, not only from the let block.
                return
            }
        }

        refundResult.data?.let { draft ->
            refundDraft = draft
            // The sign is dropped before formatting, so a draft amount of -150 shows as the
            // formatted 150.
            ui.refundAmountText.text = abs(draft.amount).formatAsAmountWithCurrency()
            // The swipe is enabled only for a draft whose refundId has non-blank text; an empty or
            // whitespace-only id leaves it disabled.
            ui.refundSwipeButton.isEnabled = !draft.refundId.isBlank()
            spinnerView = ui.refundTrainSpinnerFullscreen
        }
    }

    private val refundCompleteObserver = Observer<MiddlewareResult<Delivery>> { refundResult ->
        handleRefundComplete(refundResult)
    }

    private val dbUpdateTicketObserver = Observer<Int> { updated ->
        handleDbUpdateTicket(updated)
    }

    /**
     * Only an update result of exactly 1 switches to the completed state; any other value leaves
     * the screen unchanged. The thumbnail is rebuilt from the finalized delivery, the calculation
     * link and message are hidden, and the finish button and completed layout appear.
     */
    private fun handleDbUpdateTicket(updated: Int) {
        if (updated == 1) {
            delivery?.let { nonNullDelivery ->
                ui.ticketThumb.setupWidget(nonNullDelivery)
            }

            hideIndeterminateProgressBar()
            ui.commuterardAmountCalculation.visibility = View.GONE
            ui.refundMessage.visibility = View.GONE
            ui.refundFinishButton.visibility = View.VISIBLE
            ui.refundCompleteLayout.visibility = View.VISIBLE

            if (ConsentStateManager.getInstance().readConsentBonusState(requireContext())) {
                val isCommuterCard = delivery?.ticket?.productDescription?.code?.contains("COMMUTER_CARD") ?: false
                if (isCommuterCard) {

                    // Bonus points are shown only for a commuter card under bonus consent, and
                    // only when the draft's bonuspoints is non-null and not 0. For example, 120
                    // reveals the container with 120 formatted into the bold text.
                    if (refundDraft!!.bonuspoints != null && (refundDraft!!.bonuspoints == null || refundDraft!!.bonuspoints != 0)) {
                        ui.bonusPointContainer.visibility = View.VISIBLE
                        ui.pointText.text = String.format(getString(R.string.pr_output_profile_bonushistoric_bold_desc), refundDraft?.bonuspoints?.formatAsNumber() ?: 0)
                    }
                }
            }
        }
    }

    private fun hideIndeterminateProgressBar() {
        Logger.logDebug("UI", "Hiding indeterminate progress/spinner")
        spinnerView?.visibility = View.GONE
    }

    private fun showIndeterminateProgressBar() {
        Logger.logDebug("UI", "Showing indeterminate progress/spinner")
        spinnerView?.visibility = View.VISIBLE
    }

    /**
     * Handles the finalize result. On an upgrade-required error, only the upgrade dialog is shown.
     * Any other error resets the slider, shows the confirmation again and hides the spinner so the
     * user can swipe once more. With a callback attached, back navigation is restored and the
     * method returns before any data is read.
     */
    private fun handleRefundComplete(refundResult: MiddlewareResult<Delivery>) {
        refundResult.middlewareError?.let {
            if (it.isUpgradeRequiredStatus())
                Dialogs.showForcedUpgrade(context, it)
            else {
                ui.refundSwipeButton.resetSlider()
                ui.refundConfirmLayout.visibility = View.VISIBLE
                hideIndeterminateProgressBar()
                Dialogs.showError(context, it)
            }

            // The result is only handled when no callback could be notified about the error
            ticketCallback?.let { callback ->
                callback.isBackNavigationEnabled(true)
                return
            }
        }

        refundResult.data?.let {
            delivery = it
            val refundInfo = it.refundInfo

            if (refundInfo != null) {
                // The same absolute amount is formatted twice: plainly for the visible text, and
                // with the true flag for the content description read by accessibility services.
                val refundPrice = abs(refundInfo.refundPrice.amount).formatAsAmountWithCurrency()
                val accessibilityPrice = (abs(refundInfo.refundPrice.amount)).formatAsAmountWithCurrency(true)
                ui.refundPaybackRegisteredAmount.text = refundPrice
                ui.refundPaybackRegisteredAmount.contentDescription = accessibilityPrice
            } else {
                ui.refundPaybackRegisteredAmount.text = "?"
                ui.refundPaybackRegisteredAmount.contentDescription = "?"
            }

            // The ticket update is observed with the fragment itself as owner, not the view, and
            // its count drives handleDbUpdateTicket; the subscription removal starts right after
            // without waiting for it.
            refundViewModel.updateRefundOnTicket(it).observe(this, dbUpdateTicketObserver)
            refundViewModel.removeSubscriptionOnTicket(it)


            // The refund is logged only when the delivery has a ticket; missing numbers and sizes
            // are logged as 0 and missing names as empty text.
            it.ticket?.let { ticket ->
                val productDescription = ticket.productDescription
                Logger.logEventRefund(
                    ticket.price ?: 0,
                    productDescription?.ticketPolicy?.name ?: "",
                    productDescription?.code ?: "",
                    productDescription?.validityPolicy,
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
                    it.addons?.size ?: 0,
                    it.dateOfSale?.toEpochSecond() ?: 0,
                    AuthStateManager.isAuthorized
                )
            }
        }
    }

    /**
     * The fragment needs an Activity that implements TicketCallbacks and throws a RuntimeException
     * when attached to anything else.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is Activity) {
            if (context is TicketCallbacks) {
                ticketCallback = context
            } else {
                throw RuntimeException("Owning Activity must implement TicketCallbacks")
            }
        } else {
            throw RuntimeException("Only an Activity can have this Fragment attached")
        }
    }

    /**
     * The view model and the draft request are set up only when the arguments carry a delivery;
     * every later use of refundViewModel is reached through that delivery.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            delivery = getParcelable("DELIVERY_OBJECT")

            delivery?.apply {
                val ndaModelViewFactory = ViewModelProvider(this@RefundFragment)
                refundViewModel = ndaModelViewFactory.get(RefundViewModel::class.java)
                // The draft is requested as soon as the fragment is created. It is observed from
                // each new view, so a recreated view receives it again.
                refundTicketResult = refundViewModel.refundTicket(this.deliveryId!!)
            }
        }
    }

    /**
     * The layout is inflated here by hand, and spinnerView must be found here so that the first
     * draft result can hide it.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_refund, container, false)
        spinnerView = view.findViewById(R.id.refund_train_spinner)
        return view
    }

    override fun onDetach() {
        super.onDetach()
        ticketCallback = null
    }

    override fun onResume() {
        super.onResume()
        Logger.logScreenView(requireActivity(), Logger.Screen.TICKET_REFUND)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        refundTicketResult?.observe(viewLifecycleOwner, ticketRefundObserver)

        delivery?.let { current ->
            ui.ticketThumb.setupWidget(current)

            // A full swipe turns off back navigation, then finalizes with the delivery id and the
            // draft's refundId; if no draft has arrived yet, the swipe does nothing else.
            ui.refundSwipeButton.setOnNdaSliderFullListener(object : NdaSwipeButton.NdaSliderListener {
                override fun onNdaSliderFull() {
                    ticketCallback?.isBackNavigationEnabled(false)

                    if (refundDraft != null) {
                        showIndeterminateProgressBar()
                        ui.refundConfirmLayout.visibility = View.GONE
                        refundViewModel.finalizeRefund(current.deliveryId!!, refundDraft!!.refundId)
                            .observe(viewLifecycleOwner, refundCompleteObserver)
                    }
                }
            })

            ui.refundTicketDate.text = current.ticket?.validFrom?.formatAsRFC1123(requireContext())
        }

        // When MainActivity is already in the task, CLEAR_TOP brings it to the front and closes
        // the activities above it, including this fragment's activity.
        ui.refundFinishButton.setOnClickListener { v ->
            val intent = Intent(context, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }

        // The calculation link exists only for the COMMUTER_CARD ticket policy. Its dialog uses
        // the activatable texts when the delivery is activatable, and the other pair otherwise,
        // including when delivery is null.
        if (delivery?.ticket?.productDescription?.ticketPolicy == ProductDescription.TicketPolicy.COMMUTER_CARD) {
            ui.commuterardAmountCalculation.visibility = View.VISIBLE
            ui.commuterardAmountCalculation.setOnClickListener {
                val dialogFragment = delivery?.let {
                    if (it.isActivatable) {
                        MessageBottomDialog.newInstance(
                            getString(R.string.tc_output_commute20refundcalculationtitle_title),
                            getString(R.string.tc_output_commute20refundcalculation_title)
                        )
                    } else {
                        MessageBottomDialog.newInstance(
                            getString(R.string.tc_output_pendlerkortproductrefundcalculationtitle_title),
                            getString(R.string.tc_output_pendlerkortproductrefundcalculation_title)
                        )
                    }
                } ?: MessageBottomDialog.newInstance(
                    getString(R.string.tc_output_pendlerkortproductrefundcalculationtitle_title),
                    getString(R.string.tc_output_pendlerkortproductrefundcalculation_title)
                )

                activity?.supportFragmentManager?.let {
                    dialogFragment.show(it, null)
                }
            }
        }
    }

    companion object {
        /**
         * The delivery is stored under the key that onCreate reads, which is how the fragment
         * receives its ticket.
         */
        fun newInstance(delivery: Delivery): RefundFragment {
            val fragment = RefundFragment()
            val bundle = Bundle()
            bundle.putParcelable("DELIVERY_OBJECT", delivery)
            fragment.arguments = bundle
            return fragment
        }
    }

}
