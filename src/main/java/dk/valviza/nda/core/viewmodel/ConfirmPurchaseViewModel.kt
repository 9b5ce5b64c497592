/*
 * Drives purchase confirmation as two independent request-to-result pipelines. One builds an order
 * draft for several journeys, and the other completes a free-transaction order and returns its
 * deliveries. Each setter stores a request in its input LiveData, and switchMap starts the
 * matching repository call in a new liveData coroutine. The getter exposes that result, and a
 * newer request drops the older call's result.
 */
package dk.valviza.nda.core.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.OrderRepo
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.FreeTransactionRequest
import dk.valviza.nda.repo.model.order.OrderDraft
import dk.valviza.nda.repo.model.order.OrderDraftMultiJourneyRequest

class ConfirmPurchaseViewModel : ViewModel() {

    private var orderRepo: OrderRepo = RepoManager.getInstance().orderRepo

    private val orderInput = MutableLiveData<OrderDraftMultiJourneyRequest>()
    private val freeTransactionOrderPaymentInput = MutableLiveData<FreeTransactionRequest>()


    private var orderDraft = orderInput.switchMap { input ->
        liveData {
            emit(orderRepo.createOrderDraft(input))
        }
    }

    /**
     * Completing the order yields the list of deliveries wrapped in MiddlewareResult.
     */
    private var delivery = freeTransactionOrderPaymentInput.switchMap { input ->
        liveData {
            emit(orderRepo.completeOrder(input))
        }
    }

    /**
     * Setting an equal request again still starts a new repository call, because each value gets a
     * fresh liveData source. The setter must be called on the main thread.
     */
    fun createFreeTransactionOrder(freeTransactionRequest: FreeTransactionRequest) {
        freeTransactionOrderPaymentInput.value = freeTransactionRequest
    }


    fun createOrder(orderDraftMultiJourneyRequest: OrderDraftMultiJourneyRequest) {
        orderInput.value = orderDraftMultiJourneyRequest
    }

    fun getFreeTransactionOrder(): LiveData<MiddlewareResult<List<Delivery>>> {
        return delivery
    }

    /**
     * Emits nothing until createOrder has been called and this LiveData is observed.
     */
    fun getOrder(): LiveData<MiddlewareResult<OrderDraft>> {
        return orderDraft
    }
}
