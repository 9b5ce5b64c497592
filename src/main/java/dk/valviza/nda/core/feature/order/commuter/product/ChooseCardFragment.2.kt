package dk.valviza.nda.core.feature.order.commuter.product

import dk.valviza.nda.core.R
import dk.valviza.nda.core.feature.order.commuter.model.CommuterFlowType

/**
 * The when has no else branch, so adding a CommuterFlowType value fails compilation here until it
 * gets a title.
 */
private val CommuterFlowType.chooseCardTitle: Int
    get() =
        when (this) {
            CommuterFlowType.FULL,
            CommuterFlowType.ORESUND ->
                R.string.tc_output_commutercardcategory_title

            CommuterFlowType.DSB_1 ->
                R.string.tc_output_commutersupplementcategory_title
        }
