/*
 * Holds product code strings as compile-time constants, grouped by kind: zone ticket, seat
 * reservations, commuter supplements, commuter seats, silent-zone seats, bike and folding seats,
 * ferry and the two orange codes. Each value equals its constant's name.
 */
package dk.valviza.nda.core

object ProductCodes {
    const val ZONE_TICKET_GENERAL = "ZONE_TICKET_GENERAL"

    /**
     * SEAT, REJSEKORT and OE_COMMUTER_CARD have the same text as constants in
     * ProductCategoryCodes, so the string alone does not show which set it belongs to.
     */
    const val SEAT = "SEAT"
    const val STANDARD_SEAT = "STANDARD_SEAT"
    const val DSB_1_SEAT = "DSB_1_SEAT"
    const val FAMILY_ZONE_SEAT = "FAMILY_ZONE_SEAT"
    const val PRAM_SEAT = "PRAM_SEAT"

    const val COMMUTER_CARD_SUPPLEMENT_1 = "COMMUTER_CARD_SUPPLEMENT_1"
    const val COMMUTER_CARD_SUPPLEMENT_1_REGIONAL = "COMMUTER_CARD_SUPPLEMENT_1_REGIONAL"

    const val STANDARD_COMMUTER_SEAT = "STANDARD_COMMUTER_SEAT"
    const val DSB_1_COMMUTER_SEAT = "DSB_1_COMMUTER_SEAT"
    const val FAMILY_ZONE_COMMUTER_SEAT = "FAMILY_ZONE_COMMUTER_SEAT"

    const val OE_COMMUTER_CARD = "OE_COMMUTER_CARD"

    const val REJSEKORT = "REJSEKORT"


    const val SILENT_ZONE_SEAT = "SILENT_ZONE_SEAT"
    const val SILENT_ZONE_COMMUTER_SEAT = "SILENT_ZONE_COMMUTER_SEAT"
    const val DSB_1_SILENT_ZONE_SEAT = "DSB_1_SILENT_ZONE_SEAT"
    const val DSB_1_SILENT_ZONE_COMMUTER_SEAT = "DSB_1_SILENT_ZONE_COMMUTER_SEAT"

    const val BIKE_SEAT = "BIKE_SEAT"
    const val FOLDING_SEAT = "FOLDING_SEAT"

    const val FERRY_TICKET = "FERRY_TICKET"

    const val ORANGE_FRI = "ORANGE_FRI"
    const val ORANGE = "ORANGE"
}
