/*
 * Maps each flow step to the string resource for its go-to button title, or null for the search
 * step, which has no such button. The when covers every subclass of the sealed step class.
 */
package dk.valviza.nda.core.feature.order.commuter

import dk.valviza.nda.core.R

val CommuterFlowStep.gotToButtonTitleRes: Int?
    get() = when (this) {
        is CommuterFlowStep.Search -> null
        is CommuterFlowStep.ChooseCategory -> R.string.tc_action_goto_commutercardcategory_title
        is CommuterFlowStep.ChooseJourney -> R.string.tc_action_goto_commutercardselect_title
        is CommuterFlowStep.ChooseServiceLevel -> R.string.tc_action_goto_commutercardadjust_title
        is CommuterFlowStep.ChooseUpgrade -> R.string.tc_action_goto_commutercardmetro_title
        is CommuterFlowStep.Confirm -> R.string.tc_action_goto_commutercardconfirm_title
    }
