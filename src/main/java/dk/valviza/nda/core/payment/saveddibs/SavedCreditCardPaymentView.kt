/*
 * Shows a saved card payment and leaves every decision to a SavedCreditCardPresenter that it
 * creates and attaches during construction. Becoming visible asks the presenter to enable the
 * method and show its description. A swipe asks the presenter to complete payment for the order
 * draft. Enabling is forwarded to the PaymentListener together with this view's index, so the
 * listener can tell which payment view it concerns.
 */
package dk.valviza.nda.core.payment.saveddibs

import android.content.Context
import android.content.Intent
import android.widget.TextView
import dk.valviza.nda.core.R
import dk.valviza.nda.core.payment.PaymentCustomView
import dk.valviza.nda.core.payment.PaymentListener
import dk.valviza.nda.repo.model.order.OrderDraft
import dk.valviza.nda.repo.model.order.PaymentMethod

class SavedCreditCardPaymentView(
    context: Context,
    private val orderDraft: OrderDraft,
    private val listener: PaymentListener,
    private val method: PaymentMethod,
    private val index: Int,
) :
    PaymentCustomView(context, orderDraft), SavedCreditCardContract.View {

    /**
     * Resolved on first access rather than at construction.
     */
    private val savedCreditCardDescription: TextView by lazy {
        findViewById(R.id.saved_credit_card_description)
    }

    override fun onPaymentSwiped() {
        presenter.onCompleteSavedCreditCardPayment(orderDraft)
    }

    override fun onVisible() {
        presenter.initializePayment()
    }

    override val contentResource: Int
        get() = R.layout.layout_payment_view_saved_credit_card
    /**
     * Property initializers run in declaration order, so this is set before the init block below
     * calls attach.
     */
    val presenter: SavedCreditCardContract.Presenter =
        SavedCreditCardPresenter(
            method,
            listener
        )

    init {
        presenter.attach(this)
    }

    override fun savedCreditCardPaymentEnabled(enabled: Boolean) {
        listener.enablePaymentSwipe(enabled, index)
    }

    override fun setDescriptionText(text: String) {
        savedCreditCardDescription.text = text
    }


    /**
     * Does nothing here, because the saved card flow completes through the presenter without an
     * activity result.
     */
    override fun notifyActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
}
