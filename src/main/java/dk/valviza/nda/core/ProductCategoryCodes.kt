/*
 * Holds product category codes as compile-time constants, so callers compare against one shared
 * spelling. Each value is identical to its constant's name.
 */
package dk.valviza.nda.core

object ProductCategoryCodes {
    const val SEAT = "SEAT"
    const val REJSEKORT = "REJSEKORT"
    const val COMMUTER_CARD = "COMMUTER_CARD"
    const val COMMUTER_CARD_FLEX = "COMMUTER_CARD_FLEX"
    const val COMMUTER_SEAT = "COMMUTER_SEAT"
    const val COMMUTER_CARD_SUPPLEMENT = "COMMUTER_CARD_SUPPLEMENT"
    const val COMMUTER_CARD_SUPPLEMENT_REGIONAL = "COMMUTER_CARD_SUPPLEMENT_REGIONAL"
    const val OE_COMMUTER_CARD = "OE_COMMUTER_CARD"
}
