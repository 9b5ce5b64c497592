/*
 * Bundles the inputs of DatabaseRepo.updateSavedJourney: a context request, optional associated
 * tickets and the target journey record id.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.persistency.entity.AssociatedTicketRecord
import dk.valviza.nda.repo.model.journey.JourneyContextRequest

data class JourneyUpdateData(
        val journeyContextRequest: JourneyContextRequest,
        val associatedTickets: List<AssociatedTicketRecord>?,
        val journeyRecordId:String)
