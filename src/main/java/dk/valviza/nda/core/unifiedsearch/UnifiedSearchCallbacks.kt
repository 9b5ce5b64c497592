/*
 * Navigation callbacks for unified search: start a journey search for a list of requests with a
 * flow type, or open product selection or journey details for a chosen journey.
 */
package dk.valviza.nda.core.unifiedsearch

import dk.valviza.nda.core.search.FlowType
import dk.valviza.nda.core.search.SearchType
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.journey.JourneySearchRequest

interface UnifiedSearchCallbacks {
    fun startSearchJourneyActivity(journeySearchRequests: List<JourneySearchRequest>, flowType: FlowType)
    fun showProductSelectionPage(journey: Journey, journeySearchRequest: JourneySearchRequest, searchType: SearchType)
    fun showJourneyDetailPage(journey: Journey, journeySearchRequest: JourneySearchRequest, searchType: SearchType)
}
