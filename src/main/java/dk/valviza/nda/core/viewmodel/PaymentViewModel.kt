/*
 * Completes orders for four payment kinds and exposes the resulting deliveries as LiveData. Each
 * kind has its own input MutableLiveData, and a switchMap on it starts a coroutine that calls
 * completeOrder whenever a request is posted. getJourneyDelivery hands out the result stream for a
 * type, and orderPayment posts the request into the matching input. Each emitted result first
 * saves its delivery data through DeliveryManager. removeObservers detaches an owner and rebuilds
 * every chain, so later calls get fresh streams.
 */
package dk.valviza.nda.core.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import dk.valviza.nda.core.feature.delivery.DeliveryManager
import dk.valviza.nda.core.payment.JourneyOrderPayment
import dk.valviza.nda.core.payment.PaymentRequestType
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.OrderRepo
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.order.CreditCardPaymentRequest
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.InvoicePaymentRequest
import dk.valviza.nda.repo.model.order.MobilePaymentRequest
import dk.valviza.nda.repo.model.order.SavedCreditCardPaymentRequest

class PaymentViewModel(application: Application) : AndroidViewModel(application) {
    internal var orderRepo: OrderRepo = RepoManager.getInstance().orderRepo
    private lateinit var orderPaymentInputCreditCard: MutableLiveData<CreditCardPaymentRequest>
    private lateinit var orderPaymentCreditCard: LiveData<MiddlewareResult<List<Delivery>>>
    private lateinit var orderPaymentInputSavedCreditCard: MutableLiveData<SavedCreditCardPaymentRequest>
    private lateinit var orderPaymentSavedCard: LiveData<MiddlewareResult<List<Delivery>>>
    private lateinit var orderPaymentInputMobilePay: MutableLiveData<MobilePaymentRequest>
    private lateinit var orderPaymentInputInvoice: MutableLiveData<InvoicePaymentRequest>
    private lateinit var orderPaymentMobilePay: LiveData<MiddlewareResult<List<Delivery>>>
    private lateinit var orderPaymentInvoice: LiveData<MiddlewareResult<List<Delivery>>>
    private lateinit var journeyDeliveryLiveData: LiveData<MiddlewareResult<List<Delivery>>>

    init {
        // This field is assigned here so that removeObservers does not hit an uninitialized
        // lateinit property if it runs before getJourneyDelivery.
        reset()
        journeyDeliveryLiveData = MutableLiveData()
    }

    /**
     * Fresh inputs drop any request posted earlier. Streams handed out before this call stay tied
     * to the old inputs, so they receive no new requests.
     */
    private fun reset(){
        orderPaymentInputCreditCard = MutableLiveData()
        orderPaymentInputSavedCreditCard = MutableLiveData()
        orderPaymentInputMobilePay = MutableLiveData()
        orderPaymentInputInvoice = MutableLiveData()

        // switchMap drops the previous builder when a new request arrives, so only the latest
        // request's result reaches observers. The result is cast to the delivery-list type without
        // a check.
        orderPaymentCreditCard = orderPaymentInputCreditCard.switchMap {
            liveData { emit(this@PaymentViewModel.orderRepo.completeOrder(it) as MiddlewareResult<List<Delivery>>) }
        }

        orderPaymentSavedCard = orderPaymentInputSavedCreditCard.switchMap {
            liveData { emit(this@PaymentViewModel.orderRepo.completeOrder(it) as MiddlewareResult<List<Delivery>>) }
        }

        orderPaymentMobilePay = orderPaymentInputMobilePay.switchMap {
            liveData { emit(this@PaymentViewModel.orderRepo.completeOrder(it) as MiddlewareResult<List<Delivery>>) }
        }

        orderPaymentInvoice = orderPaymentInputInvoice.switchMap {
            liveData { emit(this@PaymentViewModel.orderRepo.completeOrder(it) as MiddlewareResult<List<Delivery>>) }
        }
    }

    /**
     * The same result is returned so this can serve as a map step. A result with null data is
     * passed through without saving anything.
     */
    internal fun saveDeliveryToDb(middlewareResult: MiddlewareResult<List<Delivery>>) : MiddlewareResult<List<Delivery>> {
        //Save the delivery details as they arrive
        middlewareResult.data?.let { DeliveryManager.saveReceivedDeliveries(it)  }
        return middlewareResult
    }


    fun getJourneyDelivery(type: PaymentRequestType) : LiveData<MiddlewareResult<List<Delivery>>> {
        // Each call wraps the stream in a new map and overwrites this field, so removeObservers
        // reaches only the stream from the most recent call. INVOICE and any other type fall to
        // the invoice stream.
        journeyDeliveryLiveData = when(type) {
            PaymentRequestType.CREDIT_CARD -> orderPaymentCreditCard.map(this::saveDeliveryToDb)
            PaymentRequestType.SAVED_CREDIT_CARD -> orderPaymentSavedCard.map(this::saveDeliveryToDb)
            PaymentRequestType.MOBILE_PAY -> orderPaymentMobilePay.map(this::saveDeliveryToDb)
            else -> orderPaymentInvoice.map(this::saveDeliveryToDb)
        }
        return journeyDeliveryLiveData
    }

    fun orderPayment(journeyOrderPayment: JourneyOrderPayment){
        // MutableLiveData.value must be set on the main thread. A type outside the four listed
        // here is ignored.
        when (journeyOrderPayment.type) {
            PaymentRequestType.CREDIT_CARD -> orderPaymentInputCreditCard.value = journeyOrderPayment.returnCreditCardPaymentRequest()
            PaymentRequestType.SAVED_CREDIT_CARD -> orderPaymentInputSavedCreditCard.value = journeyOrderPayment.returnSavedCreditCardPaymentRequest()
            PaymentRequestType.MOBILE_PAY -> orderPaymentInputMobilePay.value = journeyOrderPayment.returnMobilePaymentRequest()
            PaymentRequestType.INVOICE -> orderPaymentInputInvoice.value = journeyOrderPayment.returnInvoicePaymentRequest()
            else -> {}
        }
    }

    fun removeObservers(owner: LifecycleOwner) {
        journeyDeliveryLiveData.removeObservers(owner)
        // Rebuilding the chains afterwards means a stale request is not replayed to the next
        // observer.
        reset()
    }
}
