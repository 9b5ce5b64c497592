/*
 * Predicates over a ProductDescription: two compare its ticketPolicy enum, and the rest compare
 * its code with one fixed string each through equalIgnoreCase. Commuter and non-commuter seat
 * variants, and regional supplement variants, are separate codes, so each predicate matches only
 * its own variant.
 */
package dk.valviza.nda.core.extension.journey

import dk.valviza.nda.core.extension.equalIgnoreCase
import dk.valviza.nda.repo.model.journey.ProductDescription

/**
 * Compares the enum, so code has no effect here.
 */
fun ProductDescription.getHasPolicySeat() = ticketPolicy == ProductDescription.TicketPolicy.SEAT

fun ProductDescription.getHasPolicyCommuterCard() = ticketPolicy == ProductDescription.TicketPolicy.COMMUTER_CARD

/**
 * Does not match the regional code; isCommuterCardSupplementDSB1RE handles that one.
 */
fun ProductDescription.isCommuterCardSupplementDSB1() =
    code equalIgnoreCase "COMMUTER_CARD_SUPPLEMENT_1"

fun ProductDescription.isCommuterCardSupplementDSB1RE() =
    code equalIgnoreCase "COMMUTER_CARD_SUPPLEMENT_1_REGIONAL"

fun ProductDescription.isCommuterCardOresund() =
    code equalIgnoreCase "OE_COMMUTER_CARD"

fun ProductDescription.isSeatStandard() =
    code equalIgnoreCase "STANDARD_SEAT"

/**
 * Separate from isSeatStandard; a commuter seat matches only this predicate.
 */
fun ProductDescription.isSeatStandardCommuter() =
    code equalIgnoreCase "STANDARD_COMMUTER_SEAT"

fun ProductDescription.isSeatSilent() =
    code equalIgnoreCase "SILENT_ZONE_SEAT"

fun ProductDescription.isSeatSilentCommuter() =
    code equalIgnoreCase "SILENT_ZONE_COMMUTER_SEAT"

fun ProductDescription.isSeatFamily() =
    code equalIgnoreCase "FAMILY_ZONE_SEAT"

fun ProductDescription.isSeatFamilyCommuter() =
    code equalIgnoreCase "FAMILY_ZONE_COMMUTER_SEAT"

fun ProductDescription.isSeatDSB1() =
    code equalIgnoreCase "DSB_1_SEAT"

fun ProductDescription.isSeatDSB1Commuter() =
    code equalIgnoreCase "DSB_1_COMMUTER_SEAT"

fun ProductDescription.isSeatSilentDSB1() =
    code equalIgnoreCase "DSB_1_SILENT_ZONE_SEAT"

fun ProductDescription.isSeatSilentDSB1Commuter() =
    code equalIgnoreCase "DSB_1_SILENT_ZONE_COMMUTER_SEAT"

fun ProductDescription.isSeatBike() =
    code equalIgnoreCase "BIKE_SEAT"

fun ProductDescription.isSeatPram() =
    code equalIgnoreCase "PRAM_SEAT"

fun ProductDescription.isSeatFolding() =
    code equalIgnoreCase "FOLDING_SEAT"

fun ProductDescription.isTicketZone() =
    code equalIgnoreCase "ZONE_TICKET_GENERAL"

fun ProductDescription.isOrange() =
    code equalIgnoreCase "ORANGE"

/**
 * ORANGE_FRI matches only here, not isOrange, since the whole code is compared.
 */
fun ProductDescription.isOrangeFree() =
    code equalIgnoreCase "ORANGE_FRI"

fun ProductDescription.isRejsekort() =
    code equalIgnoreCase "REJSEKORT"
