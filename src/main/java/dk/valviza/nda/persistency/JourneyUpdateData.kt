/*
 * Groups a journey context request with optional associated ticket records and the journey record
 * id.
 */
package dk.valviza.nda.persistency

import dk.valviza.nda.persistency.entity.AssociatedTicketRecord
import dk.valviza.nda.repo.model.journey.JourneyContextRequest

data class JourneyUpdateData(
    val journeyContextRequest: JourneyContextRequest,
    val associatedTickets: List<AssociatedTicketRecord>?,
    val journeyRecordId: String
)
