/*
 * Abstract view bound to an OrderDraft, which subclasses extend with hooks for becoming visible, a
 * payment swipe and forwarded activity results.
 */
package dk.valviza.nda.core.payment

import android.content.Context
import android.content.Intent
import dk.valviza.nda.core.mvp.BaseCustomView
import dk.valviza.nda.repo.model.order.OrderDraft

abstract class PaymentCustomView(context: Context, protected val order: OrderDraft): BaseCustomView(context) {
    abstract fun onVisible()
    abstract fun onPaymentSwiped()
    abstract fun notifyActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
