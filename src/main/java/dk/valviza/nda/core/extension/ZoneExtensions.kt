/*
 * Derives a zone's identifier and display label from CommuterFlowType: ORESUND uses name and
 * country, while the other flows use code or number.
 */
package dk.valviza.nda.core.extension

import dk.valviza.nda.core.feature.order.commuter.model.CommuterFlowType
import dk.valviza.nda.repo.model.journey.Zone

val Zone.oresundId: String?
    get() {
        // Both parts must pass nonBlank, otherwise the result is null; for example, name "A" with
        // country "B" gives "AB".
        return name?.nonBlank?.plus(
            country?.nonBlank ?: return null
        )
    }

fun Zone.id(flowType: CommuterFlowType): String? = when (flowType) {
    CommuterFlowType.FULL,
    CommuterFlowType.DSB_1 -> code?.nonBlank

    CommuterFlowType.ORESUND -> oresundId
}

fun Zone.label(flowType: CommuterFlowType): String? = when (flowType) {
    CommuterFlowType.FULL,
    CommuterFlowType.DSB_1 -> number?.nonBlank

    CommuterFlowType.ORESUND -> name?.nonBlank
}
