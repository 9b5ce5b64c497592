package dk.valviza.nda.core.search.commuter

import android.os.Bundle
import dk.valviza.nda.core.BaseActivity
import dk.valviza.nda.core.feature.order.commuter.CommuterFlowActivity
import dk.valviza.nda.core.feature.order.commuter.model.CommuterFlowType
import unnamed.CommuterFlowType as CardKind

/**
 * The commuter card purchase that MainActivity's deep links open, for the kind given in the
 * FLOW_TYPE_I extra (a CommuterFlowType). Its Compose content stands nowhere, so it hands the kind
 * on to the purchase flow that the purchase menu opens for the same cards, as the menu maps them.
 */
class MainCommuterActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        val flowType = when (intent.getSerializableExtra("FLOW_TYPE_I") as? CardKind) {
            CardKind.ORESUND -> CommuterFlowType.ORESUND
            CardKind.SUPPLEMENT -> CommuterFlowType.DSB_1
            else -> CommuterFlowType.FULL
        }
        CommuterFlowActivity.start(this, flowType)
        finish()
    }
}
