/*
 * Shows one saved card as a payment option and hands its events to a presenter created along with
 * it. When the option becomes visible, the presenter sets the swipe state and description. A swipe
 * passes the order draft to the presenter, which reports the payment through the shared listener.
 */
package dk.valviza.nda.core.payment.savedcard

import android.content.Context
import android.content.Intent
import android.widget.TextView

import dk.valviza.nda.core.R
import dk.valviza.nda.core.payment.PaymentCustomView
import dk.valviza.nda.core.payment.PaymentListener
import dk.valviza.nda.repo.model.order.OrderDraft
import dk.valviza.nda.repo.model.order.PaymentMethod

class SavedCreditCardPaymentView(
    context: Context, private val orderDraft: OrderDraft, private val listener: PaymentListener, private val method: PaymentMethod, private val index : Int
) : PaymentCustomView(context, orderDraft), SavedCreditCardContract.View {

    private val savedCreditCardDescription: TextView by lazy { findViewById<TextView>(R.id.saved_credit_card_description)!! }

    val presenter: SavedCreditCardContract.Presenter = SavedCreditCardPresenter(method, listener)

    init {
        // The presenter is attached before any visibility or swipe callback can run, so its calls
        // back to a view reach this instance.
        presenter.attach(this)
    }

    override fun getContentResource(): Int = R.layout.layout_payment_view_saved_credit_card

    override fun notifyActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    override fun onPaymentSwiped() {
        presenter.onCompleteSavedCreditCardPayment(orderDraft)
    }

    override fun onVisible() {
        presenter.initializePayment()
    }

    override fun savedCreditCardPaymentEnabled(enable: Boolean) {
        // The index tells the shared listener which payment option this swipe state belongs to.
        listener.enablePaymentSwipe(enable, index)
    }

    override fun setDescriptionText(text: String) {
        savedCreditCardDescription.text = text
    }
}
