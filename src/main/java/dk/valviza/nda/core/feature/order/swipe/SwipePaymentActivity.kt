/*
 * Hosts a payment flow for an OrderDraft passed in the launch intent. newInstance packs the draft
 * under ORDER_DRAFT, and onCreate reads it back and hands it to FlowPaymentViewModel, or finishes
 * at once if it is missing.
 */
package dk.valviza.nda.core.feature.order.swipe

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import dk.valviza.nda.core.BaseActivity
import dk.valviza.nda.core.R
import dk.valviza.nda.core.feature.order.common.payment.FlowPaymentFragment
import dk.valviza.nda.core.feature.order.common.payment.FlowPaymentViewModel
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.model.order.OrderDraft

private const val TAG = "SwipePaymentActivity"

class SwipePaymentActivity : BaseActivity() {

    /**
     * Scoped to this activity, so anything that asks this activity for the same view model sees
     * the draft set in onCreate.
     */
    private val flowPaymentViewModel by viewModels<FlowPaymentViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_swipe_payment)

        // The layout is already set before this check, and the view model gets no draft when the
        // extra is absent.
        val orderDraft = intent?.getParcelableExtra<OrderDraft>(ORDER_DRAFT)
        if (orderDraft == null) {
            Log.e(TAG, "There is no orderDraft. Finishing activity")
            finish()
            return
        }

        flowPaymentViewModel.setupOrderDraft(orderDraft)
    }

    /**
     * Only a FlowPaymentFragment has its back button disabled, but every fragment passed in is
     * logged under the UI category.
     */
    override fun onFragmentResume(fragment : Fragment) {
        (fragment as? FlowPaymentFragment)?.disableBackBtn()

        Logger.logInfo(
            "UI",
            SwipePaymentActivity::class.java.simpleName + ".onFragmentResume(" + fragment.javaClass.simpleName + ")"
        )
    }

    companion object {

        const val ORDER_DRAFT = "ORDER_DRAFT"

        /**
         * onCreate reads only the ORDER_DRAFT key, so the draft must be stored under that key.
         */
        fun newInstance(context: Context, orderDraft: OrderDraft): Intent {
            val i = Intent(context, SwipePaymentActivity::class.java)
            i.putExtra(ORDER_DRAFT, orderDraft)
            return i
        }

    }

}
