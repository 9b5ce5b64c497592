/*
 * Fills the saved-card view from its payment method. On completion it builds a saved-card payment
 * for the order and hands it to the listener.
 */
package dk.valviza.nda.core.payment.savedcard

import dk.valviza.nda.core.mvp.BasePresenter
import dk.valviza.nda.core.payment.JourneyOrderPayment
import dk.valviza.nda.core.payment.PaymentListener
import dk.valviza.nda.core.payment.PaymentRequestType
import dk.valviza.nda.repo.model.order.OrderDraft
import dk.valviza.nda.repo.model.order.PaymentMethod

class SavedCreditCardPresenter(private val method: PaymentMethod, private val listener: PaymentListener) :
    BasePresenter<SavedCreditCardContract.View>(), SavedCreditCardContract.Presenter {

    override fun initializePayment() {
        view.savedCreditCardPaymentEnabled(method.active)
        // A null description is shown as empty text.
        view.setDescriptionText(method.description ?: "")
    }

    override fun onCompleteSavedCreditCardPayment(order: OrderDraft) {
        view.showLoading()

        val payment = JourneyOrderPayment(
            order.orderId,
            order.amount,
            method.cardReference?: "",
            PaymentRequestType.SAVED_CREDIT_CARD
        )

        listener.onPaymentComplete(payment)
    }

}
