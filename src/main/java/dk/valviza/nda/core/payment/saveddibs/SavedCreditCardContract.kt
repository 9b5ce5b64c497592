/*
 * Pairs a saved card payment presenter with its view. The view asks the presenter to initialize or
 * complete the payment. The presenter answers through the view's enable and description setters.
 */
package dk.valviza.nda.core.payment.saveddibs

import androidx.lifecycle.Lifecycle
import dk.valviza.nda.core.mvp.BaseMvpPresenter
import dk.valviza.nda.core.mvp.BaseView
import dk.valviza.nda.repo.model.order.OrderDraft

interface SavedCreditCardContract {

    interface Presenter : BaseMvpPresenter<View> {

        /**
         * Enables the payment from the method's state and shows its description.
         */
        fun initializePayment()


        fun onCompleteSavedCreditCardPayment(order: OrderDraft)
    }

    interface View : BaseView {
        fun savedCreditCardPaymentEnabled(enabled: Boolean)

        fun setDescriptionText(text: String)

        override fun getLifecycle(): Lifecycle
    }
}
