/*
 * Pairs a journey, mapped once at construction through toJourney, with an optional delivery taken
 * from its ticket and with the journey's associated ticket records. The delivery stays
 * reassignable while the journey is fixed, and associatedDelivery always reads the current
 * delivery.
 */
package dk.valviza.nda.core.extension

import dk.valviza.nda.persistency.entity.AssociatedTicketRecord
import dk.valviza.nda.persistency.pojo.JourneyWithRelations
import dk.valviza.nda.persistency.pojo.TicketWithRelations
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.order.Delivery

class JourneyWithTicket(journeyWithRelations: JourneyWithRelations, ticketWithRelations: TicketWithRelations?) {
    val journey = journeyWithRelations.toJourney()
    var delivery: Delivery? = ticketWithRelations?.toDelivery()
    val journeyRecordId : String = journeyWithRelations.journeyRecord.id

    private val associatedTicketsDeliveryIdsInternal: List<AssociatedTicketRecord>? = journeyWithRelations.associatedTicketRecords
    val associatedDelivery
        get() = delivery
    val associatedTicketsDeliveryIds
        get() = associatedTicketsDeliveryIdsInternal

    /**
     * Null associated records count as having no invalid trip ids.
     */
    fun hasAnyInvalidTripIds(): Boolean {
        return associatedTicketsDeliveryIdsInternal?.any{ it.hasInvalidTripIds } ?: false
    }
}
