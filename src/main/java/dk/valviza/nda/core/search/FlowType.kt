/*
 * Lists the three search flow kinds, with checks for the commuter-seat and multi-search kinds.
 */
package dk.valviza.nda.core.search

enum class FlowType {
    FLOW_TYPE_SINGLE,
    FLOW_TYPE_MULTI,
    FLOW_TYPE_COMMUTERSEAT;

    fun isCommuterSeat(): Boolean {
        return this == FLOW_TYPE_COMMUTERSEAT
    }

    fun isMultiSearch(): Boolean {
        return this == FLOW_TYPE_MULTI
    }
}
