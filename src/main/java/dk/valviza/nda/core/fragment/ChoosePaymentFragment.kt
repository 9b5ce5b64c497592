/*
 * Runs the payment step of a purchase. It reads the OrderDraft from the arguments, builds its
 * payment methods with PaymentMethodFactory and hands them to a ChoosePaymentPresenter backed by a
 * fragment-scoped PaymentViewModel. The presenter drives this view through the contract methods:
 * it swaps the shown payment method view, toggles the swipe button and the sum area, and shows
 * dialogs; a full swipe asks it to pay. When the purchase completes, the deliveries go to the
 * owning activity through PurchaseFlowCallback. onAttach checks the activity and onCreate reads
 * the draft before init uses them, and onDestroy detaches the presenter.
 */
package dk.valviza.nda.core.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import dk.valviza.nda.core.PurchaseFlowCallback
import dk.valviza.nda.core.R
import dk.valviza.nda.core.extension.formatAsAmountWithCurrency
import dk.valviza.nda.core.mvp.BaseMvpFragment
import dk.valviza.nda.core.payment.ChoosePaymentContract
import dk.valviza.nda.core.payment.ChoosePaymentPresenter
import dk.valviza.nda.core.payment.ChooseSpinnerView
import dk.valviza.nda.core.payment.NdaPaymentMethod
import dk.valviza.nda.core.payment.PaymentCustomView
import dk.valviza.nda.core.payment.PaymentMethodFactory
import dk.valviza.nda.core.utils.Dialogs
import dk.valviza.nda.core.viewmodel.PaymentViewModel
import dk.valviza.nda.core.widget.NdaSwipeButton
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.OrderDraft

class ChoosePaymentFragment : BaseMvpFragment(), ChoosePaymentContract.View {


    companion object {
        const val DELIVERY_OBJECT = "DELIVER_OBJECT"


        /**
         * Create a new instance of [ChoosePaymentFragment]
         *
         * @param orderDraftBase - the [OrderDraft] to pay for
         */
        fun newInstance(
            orderDraftBase: OrderDraft
        ): ChoosePaymentFragment {
            // The draft is stored under the same key that onCreate reads it back from.
            return ChoosePaymentFragment().apply {
                val args = Bundle()
                args.putParcelable("ORDER_OBJECT", orderDraftBase)
                arguments = args
            }
        }

    }


    private lateinit var presenter: ChoosePaymentContract.Presenter


    /**
     * The presenter is created first because setSelectionListener and the factory both take it,
     * and the field is lateinit.
     */
    override fun init(savedState: Bundle?) {
        val vm: PaymentViewModel =
            ViewModelProvider(this)[PaymentViewModel::class.java]
        setPresenter(ChoosePaymentPresenter(vm))
        selectPaymentOption?.setSelectionListener(presenter)
        // Throws if no draft was found in the arguments; newInstance always supplies one.
        val builder = PaymentMethodFactory(orderDraft!!, presenter)
        presenter.initializePaymentMethods(builder.build(requireContext()))

        paymentSumTotal?.text = orderDraft?.amount?.formatAsAmountWithCurrency()
        // The second formatting, with true, becomes the text that accessibility services read out.
        paymentSumTotal?.contentDescription = orderDraft?.amount?.formatAsAmountWithCurrency(true)
        payButton?.setOnNdaSliderFullListener(object : NdaSwipeButton.NdaSliderListener {
            override fun onNdaSliderFull() {
                Logger.logVerbose("UI", "ChoosePaymentFragment: Performing swipe to purchase")
                presenter.onPaySliderFull()
            }
        })

        choosePaymentBackButton?.setOnClickListener {
            // Going back pops the activity's fragment back stack, which leaves this step.
            activity?.supportFragmentManager?.popBackStack()
        }

    }


    /**
     * The owning activity, notified when a purchase is done.
     */
    private var purchaseCallback: PurchaseFlowCallback? = null
    /**
     * Read from the arguments in onCreate; it stays null if there were none.
     */
    private var orderDraft: OrderDraft? = null
    /**
     * These views are found through the activity rather than the fragment view, on every use, so
     * a recreated view is always the one used; a null activity gives null.
     */
    private val selectPaymentOption: ChooseSpinnerView? get() = activity?.findViewById(R.id.selectPaymentOption)
    private val paymentSumTotal: TextView? get() = activity?.findViewById(R.id.paymentSumTotal)
    private val payButton: NdaSwipeButton? get() = activity?.findViewById(R.id.payButton)
    private val choosePaymentBackButton: ImageView? get() = activity?.findViewById(R.id.choosePaymentBackButton)
    private val paymentContainer: LinearLayout? get() = activity?.findViewById(R.id.paymentContainer)
    private val paymentSumContainer: ConstraintLayout? get() = activity?.findViewById(R.id.paymentSumContainer)

    override fun displayErrorDialog(header: String?, message: String?) {
        context?.let {
            Dialogs.showErrorWithStrings(
                it,
                header,
                message
            )
        }
    }

    /**
     * Attaching fails at once unless the context is an Activity that implements
     * PurchaseFlowCallback, so while attached a purchase result always has somewhere to go.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // only an activity can have this fragment attached
        if (context !is Activity) throw RuntimeException("Only an Activity can have this Fragment attached")

        if (context is PurchaseFlowCallback) {
            purchaseCallback = context
        } else {
            throw RuntimeException("Owning Activity must implement PurchaseCallback")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        val args: Bundle? = arguments
        if (args != null) {
            orderDraft = args.getParcelable("ORDER_OBJECT")
        }
    }

    /**
     * Replaces whatever was in the container, so only the chosen method's view is shown, and makes
     * it fill the container. It then marks the method in the selector and returns its view to the
     * presenter. Without an activity the view is still returned but is not shown.
     */
    override fun changePaymentView(selectedMethodNda: NdaPaymentMethod): PaymentCustomView {
        selectedMethodNda.view.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        paymentContainer?.removeAllViews()
        paymentContainer?.addView(selectedMethodNda.view)
        selectPaymentOption?.setSelected(selectedMethodNda)
        return selectedMethodNda.view
    }

    override fun displayNoNetworkDialog(errorCode: Int) {
        context?.let {
            Dialogs.showCommunicationError(
                context = it
            )
        }
    }

    /**
     * The presenter is kept for the listeners and lifecycle calls and is attached to this view;
     * onDestroy detaches it.
     */
    private fun setPresenter(presenter: ChoosePaymentContract.Presenter) {
        this.presenter = presenter
        presenter.attach(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Pairs with the attach in setPresenter.
        presenter.detach()
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the activity is not kept after detach; openPaymentDonePage then does nothing.
        purchaseCallback = null
    }


    override fun displayPaymentSumContainer(show: Boolean) {
        // GONE, not INVISIBLE, so the hidden area takes up no layout space.
        paymentSumContainer?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun enableSwipeButton(enabled: Boolean) {
        Log.d(TAG, "enableSwipeButton() called with: enabled = [$enabled]")
        payButton?.isEnabled = enabled
    }

    override fun onResume() {
        super.onResume()
        Logger.logScreenView(requireActivity(), Logger.Screen.BUY_TICKET_PAYMENT)
    }

    /**
     * Once a journey has been purchased, hand the deliveries to the owning activity
     * so it can show the purchase done page.
     */
    override fun openPaymentDonePage(deliveryList: List<Delivery>) {
        purchaseCallback?.showPurchaseDonePage(deliveryList)
    }

    override fun getContentResource(): Int {
        return R.layout.fragment_choose_payment
    }

    /**
     * Results are passed to the presenter after the default handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.onActivityResult(requestCode, resultCode, data)
    }


}
