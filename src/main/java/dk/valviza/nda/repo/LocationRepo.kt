package dk.valviza.nda.repo

import dk.valviza.nda.repo.model.search.LocationType

/**
 * A null locationType leaves the search unrestricted by type; the Oresund and stop searches take
 * only the search text.
 */
interface LocationRepo {

    suspend fun searchLocation(
        searchText: String,
        locationType: LocationType? = null
    ): Any?

    suspend fun searchLocationOresund(
        searchText: String
    ): Any?

    suspend fun searchLocationStop(
        searchText: String
    ): Any?

    suspend fun getJourneyDetailsByStop(refId: String): Any?
}
