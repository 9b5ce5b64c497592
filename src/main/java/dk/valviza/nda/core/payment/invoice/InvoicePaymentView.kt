/*
 * Shows the invoice payment option and routes its events through an invoice presenter, which is
 * built from the same method and listener and attached at construction. When the view becomes
 * visible, the presenter applies the method's active flag and description. When the payment swipe
 * completes, the order and the typed comment go to the presenter.
 */
package dk.valviza.nda.core.payment.invoice

import android.content.Context
import android.content.Intent
import android.widget.EditText
import android.widget.TextView

import dk.valviza.nda.core.R
import dk.valviza.nda.core.payment.PaymentCustomView
import dk.valviza.nda.core.payment.PaymentListener
import dk.valviza.nda.repo.model.order.OrderDraft
import dk.valviza.nda.repo.model.order.PaymentMethod

class InvoicePaymentView(
    context: Context,
    private val journeyOrder: OrderDraft,
    private val listener: PaymentListener,
    private val method: PaymentMethod,
    private val index: Int
) : PaymentCustomView(context, journeyOrder),
    InvoiceContract.View {
    override fun getContentResource(): Int = R.layout.layout_payment_view_invoice

    var presenter: InvoiceContract.Presenter =
        InvoicePresenter(method, listener)

    /**
     * Looked up on first use; the !! throws if the layout has no view with this id.
     */
    private val invoiceComment: EditText by lazy { findViewById<EditText>(R.id.invoiceComment)!! }

    private val textInvoiceDescription: TextView by lazy { findViewById<TextView>(R.id.textInvoiceDescription)!! }

    init {
        presenter.attach(this)

    }

    override fun onPaymentSwiped() {
        presenter.completeInvoicePayment(journeyOrder, invoiceComment.text.toString())
    }

    override fun onVisible() {
        presenter.initializeInvoice()
    }

    override fun setInvoiceDescriptionText(text: String) {
        textInvoiceDescription.text = text
    }
    override fun invoicePaymentEnabled(enabled: Boolean) {
        // The index tells the listener which option's swipe to toggle, and the comment field
        // follows the same flag.
        listener.enablePaymentSwipe(enabled, index)
        invoiceComment.isEnabled = enabled
    }

    /**
     * Invoice payment starts no external activity, so results are ignored.
     */
    override fun notifyActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = Unit
}
