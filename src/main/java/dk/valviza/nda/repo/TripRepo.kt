/*
 * Declares suspending trip searches: a new search, paging forward or back from a TripScroll, and
 * rebuilding a trip from context. Each returns Any, which callers must cast.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.model.search.TripReconstruct
import dk.valviza.nda.repo.model.search.TripScroll
import dk.valviza.nda.repo.model.search.TripSearchRequest

interface TripRepo {
    suspend fun searchNextTrips(tripScroll: TripScroll): Any
    suspend fun searchPreviousTrips(tripScroll: TripScroll): Any
    suspend fun searchTripByContext(tripReconstruct: TripReconstruct): Any
    suspend fun searchTrips(request: TripSearchRequest): Any
}
