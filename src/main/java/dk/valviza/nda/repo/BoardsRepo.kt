/*
 * Declares suspending arrival and departure lookups for a location, plus a location search. The
 * arrival and departure calls share one signature and return Any?. searchLocation takes a
 * correlation ID and returns a typed MiddlewareResult of search locations.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.model.search.Location
import java.time.OffsetDateTime
import java.util.UUID

interface BoardsRepo {

    suspend fun searchLocationArrivals(
        searchText: String,
        startTime: OffsetDateTime,
        includeStops: Boolean,
        maxNumber: Int?,
        duration: Int?
    ): Any?

    suspend fun searchLocationDepartures(
        searchText: String,
        startTime: OffsetDateTime,
        includeStops: Boolean,
        maxNumber: Int?,
        duration: Int?
    ): Any?

    suspend fun searchLocation(searchText: String, correlationId: UUID): MiddlewareResult<List<Location>>
}
