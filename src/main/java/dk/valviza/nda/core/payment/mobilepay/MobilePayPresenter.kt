package dk.valviza.nda.core.payment.mobilepay

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import dk.valviza.nda.core.R
import dk.valviza.nda.core.extension.isAppInstalled
import dk.valviza.nda.core.mvp.BasePresenter
import dk.valviza.nda.core.payment.JourneyOrderPayment
import dk.valviza.nda.core.payment.OngoingOrdersImpl
import dk.valviza.nda.core.payment.PaymentListener
import dk.valviza.nda.core.payment.PaymentRequestType
import dk.valviza.nda.core.payment.mobilepay.adapter.MobilePayPayload
import dk.valviza.nda.core.utils.Dialogs
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.order.InitiateMobilePaymentRequest
import dk.valviza.nda.repo.model.order.OrderDraft
import dk.valviza.nda.repo.model.order.PaymentError
import dk.valviza.nda.repo.model.order.StartMobilePayResponse
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The MobilePays package ID
 */
private const val MOBILE_PAY_PACKAGE_NAME = "dk.danskebank.mobilepay"

/**
 * The TAG to identify the logger
 */
private const val TAG = "MobilePayPresenter"

/**
 * Responsible for handling the MobilePay stuff
 *
 * @property context the context
 * @property order the order draft
 * @property listener the payment listener
 * @constructor Create MobilePayPresenter
 */
class MobilePayPresenter(private val context: Context, private val order: OrderDraft, private val listener: PaymentListener) : BasePresenter<MobilePayContract.View>(), MobilePayContract.Presenter {

    /**
     * Companion object
     *
     * @constructor Create empty Companion
     */
    companion object {
        /**
         * Success result code
         */
        private const val SUCCESS_RESULT_CODE = -1
        /**
         * Reject result code
         */
        private const val REJECT_RESULT_CODE = 0
        /**
         * Failed result code
         */
        private const val FAILED_RESULT_CODE = 1
        /**
         * Unknown result code
         */
        private const val UNKNOWN_RESULT_CODE = 2
    }

    /**
     * Order repo instance
     */
    private val orderRepo = RepoManager.getInstance().orderRepo

    /**
     * Representing the payment ID
     */
    private var paymentId: String? = null

    /**
     * Represents the loading state
     */
    private var loadingState: Boolean = false

    /**
     * Called when the view needs to check if MobilePay is installed on the device
     *
     * @param context Context of the application
     */
    override fun checkMobilePayInstalled(context: Context) {
        // The application context is used for the package lookup rather than the caller's context.
        view.toggleMobilePayEnabled(context.applicationContext.isAppInstalled(MOBILE_PAY_PACKAGE_NAME))
    }

    /**
     * Called when the view needs to initiate the MobilePayment
     *
     * @param context Context of the application
     */
    override fun prepareMobilePay(context: Context) {
        loadingState = true
        checkLoadingState()

        // The order is recorded as ongoing before the backend call, so it stays tracked even if
        // the app is left for MobilePay.
        OngoingOrdersImpl(context).add(order.orderId)

        // The content URI built from this app's package name is sent as the return target for
        // MobilePay.
        initiatePayment(InitiateMobilePaymentRequest(order.orderId, "content://" + context.packageName)).observe(view, initiatePaymentObserver)
    }

    /**
     * Called when the view needs to check the loading state
     */
    override fun checkLoadingState() {
        if (loadingState) view.showLoading() else view.showContent()
    }

    /**
     * Called when the view needs to check the MobilePay result
     *
     * @param resultCode the result qualifier
     */
    override fun handleMobilePayResult(resultCode: Int) {
        // Loading is shown while the result is handled. The failure and cancel paths clear it
        // again, but the success and unknown paths leave it on and hand over to the listener.
        loadingState = true
        checkLoadingState()

        // Result codes follow the activity result convention, where -1 is success and 0 is cancel.
        // Both 2 and any unrecognised code end in the unknown path, which still completes the
        // order.
        when (resultCode) {
            SUCCESS_RESULT_CODE -> onMobilePaySuccess()
            FAILED_RESULT_CODE -> onMobilePayFailure(resultCode)
            REJECT_RESULT_CODE -> onMobilePayCancel()
            UNKNOWN_RESULT_CODE -> onMobilePayUnknown(resultCode)
            else -> onMobilePayUnknown(resultCode)
        }
    }

    /**
     * Called when MobilePay is not installed; opens it in Google Play
     */
    override fun onNotInstalledClick() {
        view.openGooglePlay(MOBILE_PAY_PACKAGE_NAME)
    }

    /**
     * Handles the result of starting a MobilePay payment
     */
    private val initiatePaymentObserver = Observer<MiddlewareResult<*>> {
        // A response with no data, no payment ID or no redirect URI is treated as a communication
        // error. The swipe button is re-enabled and the loading state cleared so the user can try
        // again.
        if ((it.data as StartMobilePayResponse?)?.paymentId == null || (it.data as StartMobilePayResponse?)?.mobilePayAppRedirectUri == null) {
            paymentId = null
            view.swipeButtonEnabled(true)
            loadingState = false
            checkLoadingState()
            Dialogs.showCommunicationError(context)
        } else {
            // Kept for completePayment, which sends it to the listener once MobilePay reports
            // back.
            paymentId = (it.data as StartMobilePayResponse?)?.paymentId
            // The non-null assertion holds because the check above already rejected a null
            // redirect URI.
            view.openMobilePay((it.data as StartMobilePayResponse?)?.mobilePayAppRedirectUri!!)
        }
    }

    /**
     * Called when a MobilePay payment is successful
     */
    private fun onMobilePaySuccess() {
        // The success flag is set on the view before completing, so the view knows MobilePay
        // succeeded when the listener takes over.
        MobilePayPaymentView.mobilePaySuccessCallback = true

        completePayment()
    }

    /**
     * Called when a MobilePay payment failed
     *
     * @param resultCode the result qualifier
     */
    private fun onMobilePayFailure(resultCode: Int) {
        view.swipeButtonEnabled(true)
        loadingState = false
        checkLoadingState()
        Dialogs.showAlert(context, R.string.bt_output_mobilepay_result_failed_title, R.string.bt_output_mobilepay_result_failed_desc)

        // Reported in the background so the alert is not held up. Nothing waits for or checks the
        // report's outcome.
        GlobalScope.launch {
            RepoManager.getInstance().orderRepo.reportPaymentError(
                    PaymentError(
                            orderId = order.orderId,
                            errorCode = resultCode.toString(),
                            errorDescription = "FAILED",
                            currency = order.currency,
                            amount = order.amount.toLong(),
                            paymentMethodCode = "MOBILE_PAY"
                    )
            )
        }
    }

    /**
     * Called when a MobilePay payment was rejected by the user
     */
    private fun onMobilePayCancel() {
        view.swipeButtonEnabled(true)
        loadingState = false
        checkLoadingState()
        Dialogs.showAlert(context, R.string.bt_output_mobilepay_result_rejected_title, R.string.bt_output_mobilepay_result_rejected_desc)
    }

    /**
     * Called when a MobilePay payment status could not be resolved
     *
     * @param resultCode the result qualifier
     */
    private fun onMobilePayUnknown(resultCode: Int) {
        // Show alert on operation resolve result and complete order
        val title: String = context.getString(R.string.bt_output_mobilepay_result_unknown_title)
        val message: String = context.getString(R.string.bt_output_mobilepay_result_unknown_desc)
        // The raw code is added to the message, e.g. " (2)", so the user can quote it.
        val resultMessage = (" ($resultCode)")
        Dialogs.showAlertWithStrings(context = context, title = title, message = message + resultMessage)

        // An unresolved status still completes the payment, so the order is passed on instead of
        // being dropped while its real state is unclear.
        completePayment()
    }

    /**
     * Called when a MobilePay payment is in a completed state
     */
    private fun completePayment() {
        // Requires paymentId to be set. It is set only when the initiate call returned both a
        // payment ID and a redirect URI, so a success or unknown result arriving before that would
        // throw here.
        listener.onPaymentComplete(JourneyOrderPayment(PaymentRequestType.MOBILE_PAY, order.orderId, order.amount, MobilePayPayload(signature = "", paymentId = paymentId!!)))
    }

    /**
     * Initialize back-end Mobile Pay payment
     *
     * @param initiateMobilePaymentRequest the DTO
     * @return the result
     */
    private fun initiatePayment(initiateMobilePaymentRequest: InitiateMobilePaymentRequest): LiveData<MiddlewareResult<*>> {
        // The repo call runs in the liveData coroutine block and emits its single result to the
        // observer once the view is active.
        return liveData {
            emit(orderRepo.initiateMobilePayPayment(initiateMobilePaymentRequest) as MiddlewareResult<*>)
        }
    }
}
