/*
 * Turns a payment method's active flag and description into invoice view state. On completion it
 * wraps the order's id and amount, plus the comment, into an invoice-type payment passed to the
 * listener.
 */
package dk.valviza.nda.core.payment.invoice

import dk.valviza.nda.core.mvp.BasePresenter
import dk.valviza.nda.core.payment.JourneyOrderPayment
import dk.valviza.nda.core.payment.PaymentListener
import dk.valviza.nda.core.payment.PaymentRequestType
import dk.valviza.nda.repo.model.order.OrderDraft
import dk.valviza.nda.repo.model.order.PaymentMethod

class InvoicePresenter(
    private val method: PaymentMethod,
    private val listener: PaymentListener
) : BasePresenter<InvoiceContract.View>(), InvoiceContract.Presenter {

    override fun initializeInvoice() {
        view.invoicePaymentEnabled(method.active)
        // A null description is shown as empty text.
        view.setInvoiceDescriptionText(method.description ?: "")
    }

    override fun completeInvoicePayment(order: OrderDraft, comment: String?) {
        // Loading is shown before the listener is called, and nothing here hides it again.
        view.showLoading()
        val journeyOrderPayment = JourneyOrderPayment(
            PaymentRequestType.INVOICE,
            order.orderId,
            order.amount,
            comment
        )
        listener.onPaymentComplete(journeyOrderPayment)
    }
}
