/*
 * Callback through which the search filter dialog reports chosen transports.
 */
package dk.valviza.nda.core.dialog

import dk.valviza.nda.repo.model.journey.JourneySearchRequest

interface SearchFilterListener {
    fun onTransportTypeFilterChange(selectedTransports: List<JourneySearchRequest.Transports>)
}
