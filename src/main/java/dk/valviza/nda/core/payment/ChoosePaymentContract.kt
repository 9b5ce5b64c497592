/*
 * Sets the terms between the payment selection screen and its presenter. The presenter gets the
 * method list, reacts to selection, swipe and activity results, and in return shows errors,
 * toggles the swipe button, swaps the payment sub-view and opens the done page.
 */
package dk.valviza.nda.core.payment

import android.content.Intent
import androidx.lifecycle.Lifecycle
import dk.valviza.nda.core.mvp.BaseMvpPresenter
import dk.valviza.nda.core.mvp.BaseView
import dk.valviza.nda.repo.model.order.Delivery

interface ChoosePaymentContract {
    interface View: BaseView{
        fun displayErrorDialog(title:String?, message:String?)
        fun displayNoNetworkDialog(messageId:Int)
        fun enableSwipeButton(enable: Boolean)
        fun changePaymentView(selectedPaymentMethodNda : NdaPaymentMethod): PaymentCustomView
        fun openPaymentDonePage(journeyDelivery: List<Delivery>)
        fun displayPaymentSumContainer(display: Boolean): Unit
        /**
         * The presenter passes the view as the lifecycle owner when it observes data, so the view
         * must expose its lifecycle.
         */
        override val lifecycle: Lifecycle
    }
    /**
     * The presenter also takes callbacks from the method list and from each payment sub-view.
     */
    interface Presenter: BaseMvpPresenter<View>, PaymentSelectionListener, PaymentListener {
        fun initializePaymentMethods(paymentMethods : List<NdaPaymentMethod>): Unit
        fun onPaySliderFull()
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    }
}
