/*
 * Pairs the Dibs payment view with its presenter. The presenter starts the payment window, and the
 * view loads that window with the given result listener and receives the accepted payload.
 */
package dk.valviza.nda.core.payment.dibs

import androidx.lifecycle.Lifecycle
import dk.valviza.nda.core.mvp.BaseMvpPresenter
import dk.valviza.nda.core.mvp.BaseView
import dk.valviza.nda.core.payment.dibs.adapter.PaymentData
import dk.valviza.nda.core.payment.dibs.adapter.PaymentResultListener

interface DibsContract {
    interface View : BaseView {
        override fun getLifecycle(): Lifecycle
        fun loadPaymentWindow(paymentData: PaymentData, listener: PaymentResultListener)
        fun onDibsPaymentAccepted(dibsPayload: Map<String, String>)
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun startDibsPaymentWindow()
    }
}
