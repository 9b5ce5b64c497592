/*
 * Maps each commuter flow type to the screen used for logging and to the string resource for the
 * search title, with one `when` branch per type.
 */
package dk.valviza.nda.core.feature.order.commuter.search

import androidx.annotation.StringRes
import dk.valviza.nda.core.R
import dk.valviza.nda.core.feature.order.commuter.model.CommuterFlowType
import dk.valviza.nda.logging.Logger

internal val CommuterFlowType.loggerScreen: Logger.Screen
    get() =
        when (this) {
            // FULL and DSB_1 share the same route screen; only ORESUND logs a separate screen.
            CommuterFlowType.FULL -> Logger.Screen.COMMUTER_CARD_ROUTE
            CommuterFlowType.DSB_1 -> Logger.Screen.COMMUTER_CARD_ROUTE
            CommuterFlowType.ORESUND -> Logger.Screen.COMMUTER_CARD_ORESUND
        }

/**
 * The annotation sits on the getter, so the returned Int is checked as a string resource ID.
 */
@get:StringRes
internal val CommuterFlowType.searchTitle: Int
    get() =
        when (this) {
            CommuterFlowType.FULL -> R.string.tc_output_commutercardroute_commutercard_title
            CommuterFlowType.ORESUND -> R.string.tc_output_commutercardroute_oresund_title
            CommuterFlowType.DSB_1 -> R.string.tc_output_commutercardroute_supplement_title
        }
