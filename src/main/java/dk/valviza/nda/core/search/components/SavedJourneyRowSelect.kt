/*
 * Handles picking a saved search row by rebuilding a search request from the stored relations. It
 * copies only the origin and destination into the shared request, then calls onJourneySelected.
 */
package dk.valviza.nda.core.search.components

import dk.valviza.nda.core.extension.toJourneySearchRequest
import dk.valviza.nda.persistency.pojo.JourneySearchWithRelations
import dk.valviza.nda.repo.model.journey.JourneySearchRequest

internal class SavedJourneyRowSelect(
    private val relations: JourneySearchWithRelations,
    private val request: JourneySearchRequest?,
    private val onJourneySelected: () -> Unit
) : () -> Unit {
    override fun invoke() {
        val journeySearchRequest = relations.toJourneySearchRequest()
        // When request is null, nothing is copied, but onJourneySelected still runs.
        request?.apply {
            origin = journeySearchRequest.origin
            destination = journeySearchRequest.destination
        }
        onJourneySelected()
    }
}
