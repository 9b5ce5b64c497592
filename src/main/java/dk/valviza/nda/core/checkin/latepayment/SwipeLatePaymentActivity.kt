/*
 * Hosts the late payment screen: start opens this activity from the given context, and onCreate
 * only sets its layout.
 */
package dk.valviza.nda.core.checkin.latepayment

import android.content.Context
import android.content.Intent
import android.os.Bundle

import dk.valviza.nda.core.BaseActivity
import dk.valviza.nda.core.R

class SwipeLatePaymentActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_swipe_late_payment)

    }
    companion object {
        fun start(context: Context) {
            // Explicit intent with no extras, so the screen takes no arguments.
            context.startActivity(Intent(context, SwipeLatePaymentActivity::class.java))
        }
    }
}
