/*
 * Holds a payment flow's order draft, received deliveries and journey in a SavedStateHandle, so
 * they survive the activity being recreated and process death. Each property starts from its saved
 * key, and its private setter writes both the field and the handle.
 */
package dk.valviza.nda.core.feature.order.common.payment

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dk.valviza.nda.core.ConsentRepo
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.OrderDraft

class FlowPaymentViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {

    var orderDraft: OrderDraft? = savedStateHandle.get<OrderDraft>("orderDraft")
        private set(value) {
            field = value
            savedStateHandle["orderDraft"] = value
        }

    var deliveryList: List<Delivery>? = savedStateHandle.get<List<Delivery>>("deliveryList")
        private set(value) {
            field = value
            savedStateHandle["deliveryList"] = value
        }

    var journey: Journey? = savedStateHandle.get<Journey>("journey")
        private set(value) {
            field = value
            savedStateHandle["journey"] = value
        }

    /**
     * journey is left untouched; only the draft and the deliveries are cleared.
     */
    fun clear() {
        orderDraft = null
        deliveryList = null
    }

    /**
     * Both consent states are read from ConsentRepo on every access and are not cached.
     */
    val bonusConsent get() = ConsentRepo.getInstance().getBonusConsentState()
    val marketingConsent get() = ConsentRepo.getInstance().getMarketingConsentState()

    fun setReceivedDelivery(deliveryList: List<Delivery>) {
        this.deliveryList = deliveryList
    }

    fun setupOrderDraft(orderDraft: OrderDraft) {
        this.orderDraft = orderDraft
        // A new draft drops the deliveries of the previous order.
        this.deliveryList = null
    }
}
