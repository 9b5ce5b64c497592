/*
 * Display helpers for a ticket: transit areas wrapped in parentheses, zone and passenger counts,
 * and a zone label built from the app's string resources.
 */
package dk.valviza.nda.core.extension.order

import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.repo.model.order.Passenger
import dk.valviza.nda.repo.model.order.Ticket

fun Ticket.destinationTransitAreaWithParentheses(): String =
    if (destinationTransitArea.isNullOrEmpty()) "" else "($destinationTransitArea)"

/**
 * True only for exactly one zone; a null count is false.
 */
fun Ticket.isSingleZone(): Boolean =
    zoneCount != null && zoneCount == 1

fun Ticket.isZoneTicket(): Boolean =
    productDescription?.validityPolicy == "ZONE_BASED"

fun Ticket.originTransitAreaWithParentheses(): String =
    if (originTransitArea.isNullOrEmpty()) "" else "($originTransitArea)"

/**
 * A passenger with a null count adds zero, and null passengers give 0.
 */
fun Ticket.passengerCount(): Int = passengers?.sumOf { it.count ?: 0 } ?: 0

/**
 * The passengers' counts added up; a null count adds zero.
 */
fun List<Passenger>.getTotalPassengerCount(): Int = sumOf { it.count ?: 0 }

/**
 * For example, 3 passengers and the name "Adult" give "3 Adult"; a missing name leaves a trailing
 * space.
 */
fun Ticket.passengerCountAndType(): String =
    String.format("%s %s", passengerCount(), productDescription?.name ?: "")

fun Ticket.zonesText(): String {
    // A null, zero or negative count yields an empty string, so no resources are read.
    val count = zoneCount?.toInt() ?: 0
    return if (count > 0) {
        val res = NdaApplication.instance
        // For example, a count of 3 fills the multi-zone template with "3", while 1 uses the
        // single-zone template.
        if (count > 1) {
            String.format(res.getString(R.string.tc_output_zonecount_title), count.toString())
        } else {
            String.format(res.getString(R.string.tc_output_onezone_title), count.toString())
        }
    } else {
        ""
    }
}
