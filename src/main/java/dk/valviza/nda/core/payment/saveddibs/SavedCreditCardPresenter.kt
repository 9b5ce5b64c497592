/*
 * Turns a saved PaymentMethod into view state and a JourneyOrderPayment. initializePayment copies
 * the method's active flag and description to the view. Completion shows loading and builds a
 * SAVED_CREDIT_CARD payment from the order id, the amount as an Int, and the method's card
 * reference and merchant id. It then hands that payment to the PaymentListener.
 */
package dk.valviza.nda.core.payment.saveddibs

import dk.valviza.nda.core.mvp.BasePresenter
import dk.valviza.nda.core.payment.JourneyOrderPayment
import dk.valviza.nda.core.payment.PaymentListener
import dk.valviza.nda.core.payment.PaymentRequestType
import dk.valviza.nda.repo.model.order.OrderDraft
import dk.valviza.nda.repo.model.order.PaymentMethod

class SavedCreditCardPresenter(
    private val method: PaymentMethod,
    private val listener: PaymentListener
) : BasePresenter<SavedCreditCardContract.View>(), SavedCreditCardContract.Presenter {

    override fun initializePayment() {
        view.savedCreditCardPaymentEnabled(method.isActive)
        view.setDescriptionText(method.description)
    }

    override fun onCompleteSavedCreditCardPayment(order: OrderDraft) {
        view.showLoading()
        val payment = JourneyOrderPayment(
            PaymentRequestType.SAVED_CREDIT_CARD,
            order.orderId,
            order.amount.toInt(),
            method.cardReference,
            method.merchantId
        )
        listener.onPaymentComplete(payment)
    }
}
