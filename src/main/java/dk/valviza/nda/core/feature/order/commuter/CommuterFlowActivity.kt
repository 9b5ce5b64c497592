/*
 * Hosts the commuter purchase flow. start packs the flow type name into the intent, and onCreate
 * maps it back to a CommuterFlowType and builds the shared CommuterFlowViewModel through a factory
 * before setting the layout. The activity also keeps an optional purchase deadline: reset sets it
 * to now plus a remotely configured number of seconds, clear removes it, and
 * hasPurchaseFlowExpired compares it with the current time. The deadline is written to and read
 * back from the instance state bundle. Both onStart and onResume call onSecondTick.
 */
package dk.valviza.nda.core.feature.order.commuter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dk.valviza.nda.core.BaseActivity
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.core.feature.order.commuter.model.CommuterFlowType
import dk.valviza.nda.core.utils.PurchaseFlowExpirationTimer
import dk.valviza.nda.logging.Logger
import java.time.OffsetDateTime

class CommuterFlowActivity : BaseActivity(),
    PurchaseFlowExpirationTimer {

    companion object {
        private const val ARG_FLOW_TYPE = "ARG_FLOW_TYPE"
        private const val PURCHASE_FLOW_EXPIRATION_TIME_ARG = "PURCHASE_FLOW_EXPIRATION_TIME_ARG"

        /**
         * Does nothing for a null context. The enum's name is passed rather than the value itself,
         * so loadViewModel must map it back with safeValueOf.
         */
        fun start(context: Context?, flowType: CommuterFlowType) {
            context ?: return
            val intent = Intent(context, CommuterFlowActivity::class.java)
            intent.putExtra(ARG_FLOW_TYPE, flowType.name)
            context.startActivity(intent)
        }
    }

    private lateinit var sharedViewModel: CommuterFlowViewModel

    /**
     * Null means no deadline is set, and in that case hasPurchaseFlowExpired reports false.
     */
    private var purchaseFlowExpirationTime: OffsetDateTime? = null

    /**
     * Returns null when the intent is missing, the extra is absent or the name matches no flow
     * type.
     */
    private fun loadViewModel(activity: AppCompatActivity, intent: Intent?): CommuterFlowViewModel? {
        intent ?: return null

        val flowTypeName = intent.getStringExtra(ARG_FLOW_TYPE) ?: return null
        val flowType = CommuterFlowType.safeValueOf(flowTypeName) ?: return null
        val factory = CommuterFlowViewModelFactory(flowType, activity)
        return ViewModelProvider(activity, factory)[CommuterFlowViewModel::class.java]
    }

    override fun clearPurchaseFlowExpirationTime() {
        purchaseFlowExpirationTime = null
    }

    override fun hasPurchaseFlowExpired(): Boolean {
        val endTime = purchaseFlowExpirationTime ?: return false
        // Expired only when the deadline lies strictly before now. For example, a deadline of
        // 12:00:00 still counts as valid at exactly 12:00:00.
        return endTime < OffsetDateTime.now()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The !! turns a missing or unknown flow type into a crash during creation.
        sharedViewModel = loadViewModel(this, intent)!!

        setContentView(R.layout.activity_commuter_flow)
    }

    override fun onFragmentResume(fragment: Fragment) {
        Logger.logInfo(
            "UI",
            "${CommuterFlowActivity::class.java.simpleName}.onFragmentResume(${fragment.javaClass.simpleName})"
        )
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        val savedExpirationTime = savedInstanceState.getSerializable(PURCHASE_FLOW_EXPIRATION_TIME_ARG)
        // If the key is missing or holds another type, the deadline is left null.
        purchaseFlowExpirationTime = savedExpirationTime as? OffsetDateTime
    }

    override fun onResume() {
        super.onResume()

        onSecondTick()
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)

        purchaseFlowExpirationTime?.let {
            outState.putSerializable(PURCHASE_FLOW_EXPIRATION_TIME_ARG, it)
        }
    }

    override fun onStart() {
        super.onStart()

        onSecondTick()
    }

    override fun resetPurchaseFlowExpirationTime() {
        // For example, with a configured value of 600 seconds, the flow expires ten minutes after
        // this call.
        purchaseFlowExpirationTime = OffsetDateTime.now().plusSeconds(NdaApplication.getInstance().remoteConfigManager.getPurchaseFlowExpirationTimeSeconds())
    }
}
