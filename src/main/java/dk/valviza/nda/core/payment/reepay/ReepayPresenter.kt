package dk.valviza.nda.core.payment.reepay

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.liveData

import dk.valviza.nda.core.R
import dk.valviza.nda.core.mvp.BasePresenter
import dk.valviza.nda.core.payment.reepay.adapter.PaymentResultListener
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.OrderRepo
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.order.InitiatePaymentRequest
import dk.valviza.nda.repo.model.order.InitiatePaymentResponse
import dk.valviza.nda.repo.model.order.OrderDraft

private const val TAG = "ReepayPresenter"

class ReepayPresenter(private val order: OrderDraft): BasePresenter<ReepayPaymentView>(), PaymentResultListener {
    // When set, the next loaded page does not show the content; reset after each load
    private var errorReceived: Boolean = false

    // Observer to call when initiatePayment's MiddlewareResult LiveData is emitted
    private val initiatePaymentObserver = Observer<MiddlewareResult<*>> {
        // A null data field, from failure or an empty response, leads to the communication error.
        val initiatePaymentResponse = it.data as InitiatePaymentResponse?
        if (initiatePaymentResponse != null) {
            // The checkout id goes in the URL fragment; hideHeader=true drops the checkout header.
            val url = "https://checkout.reepay.com/#/${initiatePaymentResponse.id}?hideHeader=true"

            view.loadPaymentWindow(url, this)
        } else {
            view.showError(R.string.ge_output_communicationerrormessage_title)
        }
    }

    private val orderRepo : OrderRepo = RepoManager.getInstance().orderRepo
        /**
     * Initiates a payment request - this request must be made before calling [loadPaymentWindow]. The result of the request is returned as a LiveData [MiddlewareResult].
     */
    private fun initiatePayment(initiatePaymentRequest: InitiatePaymentRequest): LiveData<MiddlewareResult<*>> = liveData {
        // Emits a single result; the repo call runs once the LiveData is observed.
        emit(orderRepo.initiateCreditCardPayment(initiatePaymentRequest) as MiddlewareResult<*>)
    }

    fun startReepayPaymentWindow() {
        view.showLoading()

        // Observed with the view as lifecycle owner, so delivery stops when the view's lifecycle
        // ends.
        initiatePayment(InitiatePaymentRequest(order.orderId)).observe(view, initiatePaymentObserver)
    }

    override fun onPaymentInitiated() {
        view.showLoading()
    }

    override fun paymentCancelled() {
        view.showError(R.string.bt_action_failed_loading_payment_window_desc)
    }

    override fun paymentAccepted(paymentReference: String) {
        view.showLoading()
        view.onReepayPaymentAccepted(paymentReference)
    }

    override fun onReepayWebViewLoaded() {
        // A set error flag keeps the error shown in place of content for this one load.
        if(!errorReceived) {
            view.showContent()
        }
        errorReceived = false
    }
}
