/*
 * Builds the card payment request for an order and handles the web page's results on behalf of the
 * view. The page reports loading, errors, acceptance and cancellation back here through the
 * listener methods. The errorReceived flag ties an error to the page load that follows it.
 */
package dk.valviza.nda.core.payment.dibs

import android.util.Log
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.mvp.BasePresenter
import dk.valviza.nda.core.payment.dibs.adapter.PaymentData
import dk.valviza.nda.core.payment.dibs.adapter.PaymentResultListener
import dk.valviza.nda.core.payment.dibs.adapter.PurchasePaymentData
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.order.OrderDraft
import dk.valviza.nda.repo.model.order.PaymentError
import dk.valviza.nda.utils.AccessibilityUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

private const val TAG = "DibsPresenter"

class DibsPresenter(
    private val order: OrderDraft,
    private val language: String
) : BasePresenter<DibsContract.View>(), DibsContract.Presenter, PaymentResultListener {

    /**
     * Set by an error and cleared at the next page load, so a single error stops that one load
     * from showing content over the error message.
     */
    private var errorReceived: Boolean = false

    private fun constructPaymentData(): PaymentData {
        // The amount is truncated to a whole number before it is widened to Long. The
        // accessibility flag is true if either the system setting or the build type enables it.
        return PurchasePaymentData(
            merchantId = "90247444",
            currency = "DKK",
            orderId = order.orderId,
            amount = order.amount.toInt().toLong(),
            listOf("DK", "V-DK", "VISA", "ELEC", "MC", "MTRO"),
            languageCode = language,
            false,
            AccessibilityUtils.isAccessibilityEnabled(NdaApplication.instance.applicationContext) ||
                NdaApplication.instance.isAccessibilityEnabledByBuildType(),
            AuthStateManager.isAuthorized
        )
    }

    /**
     * Shows a message first: the no-connection text for code -2, or otherwise the given message
     * with a retry that rebuilds and reloads the window.
     */
    override fun errorOccurred(errorCode: Int, errorMessage: String) {
        errorReceived = true
        // When error code = -2, it most commonly means that there is no internet connection.
        if (errorCode == -2) {
            view.showError(R.string.ge_output_internet_disconnected_title)
        }else view.showError(errorMessage, retryCapture = { startDibsPaymentWindow() })
        // The error is reported to the order repository in a coroutine after the message is shown,
        // so the report does not block this callback.
        GlobalScope.launch {
            val paymentError = PaymentError().apply {
                orderId = order.orderId
                this.errorCode = errorCode.toString()
                errorDescription = errorMessage
                currency = order.currency
                amount = order.amount.toInt()
                paymentMethodCode = "CREDIT_CARD"
            }
            RepoManager.getInstance().orderRepo.reportPaymentError(paymentError)
        }
    }

    override fun onPaymentInitiated() {
    }

    override fun onDibsWebViewLoaded() {
        if (!errorReceived) {
            view.showContent()
        }
        errorReceived = false
    }

    override fun paymentAccepted(dibsPayload: Map<String, String>) {
        // Loading stays visible while the view reports completion and any card save.
        view.showLoading()
        view.onDibsPaymentAccepted(dibsPayload)
    }

    override fun paymentCancelled() {
        Log.w(TAG, "paymentCancelled")
        view.showError(R.string.bt_action_failed_loading_payment_window_desc)
    }

    override fun startDibsPaymentWindow() {
        view.showLoading()
        val paymentData = constructPaymentData()
        view.loadPaymentWindow(paymentData, this)
    }
}
