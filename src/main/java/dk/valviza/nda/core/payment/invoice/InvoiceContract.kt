/*
 * Declares the invoice payment view and presenter contract, covering whether invoicing is enabled,
 * its description text, and completing payment for an order with an optional comment.
 */
package dk.valviza.nda.core.payment.invoice

import androidx.lifecycle.Lifecycle

import dk.valviza.nda.core.mvp.BaseMvpPresenter
import dk.valviza.nda.core.mvp.BaseView
import dk.valviza.nda.repo.model.order.OrderDraft

interface InvoiceContract {
    interface View: BaseView {
        override val lifecycle: Lifecycle
        fun invoicePaymentEnabled(enabled: Boolean)
        fun setInvoiceDescriptionText(text: String)
    }
    interface Presenter: BaseMvpPresenter<View> {
        fun initializeInvoice()
        /**
         * The comment defaults to null when a caller leaves it out.
         */
        fun completeInvoicePayment(order: OrderDraft, comment: String? = null)
    }
}
