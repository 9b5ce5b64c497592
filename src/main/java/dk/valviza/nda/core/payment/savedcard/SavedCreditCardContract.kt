/*
 * Declares the two sides of the saved-card payment option. The view lets the presenter turn the
 * payment swipe on or off and set description text. The presenter prepares the option and turns a
 * completed swipe into a payment.
 */
package dk.valviza.nda.core.payment.savedcard

import androidx.lifecycle.Lifecycle

import dk.valviza.nda.core.mvp.BaseMvpPresenter
import dk.valviza.nda.core.mvp.BaseView
import dk.valviza.nda.repo.model.order.OrderDraft

interface SavedCreditCardContract {

    interface View : BaseView {
        override val lifecycle: Lifecycle
        fun savedCreditCardPaymentEnabled(enable: Boolean)
        fun setDescriptionText(text: String)
    }

    interface Presenter: BaseMvpPresenter<View> {
        fun initializePayment()
        fun onCompleteSavedCreditCardPayment(order: OrderDraft)
    }

}
