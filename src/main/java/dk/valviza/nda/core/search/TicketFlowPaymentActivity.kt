/*
 * Hosts the payment step of the ticket flow: onCreate reads an OrderDraft from the launching
 * intent, hands it to a FlowPaymentViewModel and finishes at once when none is found. newInstance
 * builds the launch intent under the same private key that onCreate reads, so callers should
 * launch through it. When payment completes, setResultSuccess wraps the deliveries in a
 * TicketFlowPaymentResult, stores it through putCompressed under TICKET_FLOW_ARG_RESULT_DATA, and
 * finishes with RESULT_OK.
 */
package dk.valviza.nda.core.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import dk.valviza.nda.core.BaseActivity
import dk.valviza.nda.core.R
import dk.valviza.nda.core.extension.putCompressed
import dk.valviza.nda.core.feature.order.common.payment.FlowPaymentFragment
import dk.valviza.nda.core.feature.order.common.payment.FlowPaymentViewModel
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.OrderDraft

class TicketFlowPaymentActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_swipe_payment)
        
        // Get flow data from intent
        val success =
            intent?.let {
                val orderDraft: OrderDraft? =
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelableExtra(TICKET_FLOW_ORDER_DRAFT, OrderDraft::class.java)
                    } else {
                        // Untyped lookup on older API levels
                        it.getParcelableExtra<Parcelable>(TICKET_FLOW_ORDER_DRAFT)?.let { parcel ->
                            parcel as? OrderDraft
                        }
                    }
                // success is true only when a draft was found and passed to the view model; a null
                // intent, a missing extra or an extra of another type all yield false.
                orderDraft?.let { draft ->
                    flowPaymentViewModel.setupOrderDraft(draft)
                    true
                }
            } ?: false
        
        if (!success) {
            // No draft order
            Log.e("TicketFlowPaymentActivity", "There is no orderDraft. Finishing activity")
            finish()
        }
    }

    override fun onFragmentResume(fragment: Fragment) {
        // Hide the back button on the payment screen
        if (fragment is FlowPaymentFragment) {
            fragment.disableBackBtn()
        }
        Logger.logInfo("UI", "${TicketFlowPaymentActivity::class.java.simpleName}.onFragmentResume(${fragment.javaClass.simpleName})")
    }

    /**
     * Resolved lazily by viewModels, so it does not matter that the declaration follows onCreate;
     * the first access happens inside onCreate.
     */
    private val flowPaymentViewModel: FlowPaymentViewModel by viewModels()

    fun setResultSuccess(deliveries: List<Delivery>) {
        val resultData = TicketFlowPaymentResult(ConfirmedDeliveries(deliveries))
        val bundle = Bundle()
        // The result is stored under the public key so the launching screen can read it from the
        // returned intent with the matching compressed read.
        bundle.putCompressed(TICKET_FLOW_ARG_RESULT_DATA, resultData)
        val intent = Intent()
        intent.putExtras(bundle)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {
        private const val TICKET_FLOW_ORDER_DRAFT: String =
            "TICKET_FLOW_ORDER_DRAFT"
        const val TICKET_FLOW_ARG_RESULT_DATA: String =
            "TICKET_FLOW_ARG_RESULT_DATA"

        fun newInstance(
            context: Context,
            orderDraft: OrderDraft,
        ): Intent {
            val intent = Intent(context, TicketFlowPaymentActivity::class.java).apply {
                putExtra(TICKET_FLOW_ORDER_DRAFT, orderDraft)
            }
            return intent
        }
    }
}
