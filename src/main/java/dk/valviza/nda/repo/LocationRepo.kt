/*
 * Declares suspending location lookups: free-text searches that return Any?, typed name and
 * coordinate searches, journey details by stop, and station traffic. Its Location type comes from
 * the location model package, not the search package that BoardsRepo uses.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.model.location.JourneyDetail
import dk.valviza.nda.repo.model.location.Location
import dk.valviza.nda.repo.model.location.Traffic
import dk.valviza.nda.repo.model.search.LocationType
import dk.valviza.nda.repo.model.traffic.TrafficUpdateData

interface LocationRepo {

    /**
     * locationType defaults to null; Kotlin overrides inherit that default, so callers may omit
     * it.
     */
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

    suspend fun getJourneyDetailsByStop(refId: String): MiddlewareResult<JourneyDetail>

    suspend fun searchByName(searchText: String, isOresund: Boolean): MiddlewareResult<List<Location>>

    /**
     * max defaults to null, so callers may omit the result limit.
     */
    suspend fun searchByCoordinates(latitude: Double, longitude: Double, max: Int? = null): MiddlewareResult<List<Location>>

    suspend fun getStationTraffic(time: String, date: String, trafficUpdateData: TrafficUpdateData): MiddlewareResult<Traffic>
}
