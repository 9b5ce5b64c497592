/*
 * Turns a stored journey and an optional ticket into domain objects, and keeps the record id and
 * associated ticket records for lookup.
 */
package dk.valviza.nda.core.extension

import dk.valviza.nda.persistency.entity.AssociatedTicketRecord
import dk.valviza.nda.persistency.pojo.JourneyWithRelations
import dk.valviza.nda.persistency.pojo.TicketWithRelations
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.order.Delivery

class JourneyWrapper(journeyWithRelations: JourneyWithRelations, ticketWithRelations: TicketWithRelations?) {

    val journey: Journey = journeyWithRelations.toJourney()
    /**
     * Stays null when no ticket is given. associatedDelivery reads this same field, so any later
     * assignment shows through it.
     */
    var delivery: Delivery? = if (ticketWithRelations != null) ticketWithRelations.toDelivery() else null
    val journeyRecordId: String = journeyWithRelations.journeyRecord.id
    val associatedDelivery get() = delivery
    val associatedTicketsDeliveryIds get() = associatedTicketsDeliveryIdsInternal
    private val associatedTicketsDeliveryIdsInternal: List<AssociatedTicketRecord>? =
        journeyWithRelations.associatedTicketRecords

    /**
     * True when at least one associated ticket record has invalid trip ids. False when the list is
     * null or empty.
     */
    fun hasAnyInvalidTripIds(): Boolean = associatedTicketsDeliveryIdsInternal?.find { it.hasInvalidTripIds } != null
}
