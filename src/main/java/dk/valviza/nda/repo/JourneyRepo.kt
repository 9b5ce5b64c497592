/*
 * Declares suspending journey operations: several search variants, paging for more results, seat
 * reservation and availability, and refreshing a journey from context, trip polylines or seat
 * counts. Most searches take the same JourneySearchRequest and return
 * MiddlewareResult<JourneysResult>, so they differ only in which call is made. Departure assist
 * uses its own request type. The paging calls take a JourneySearchPaginationRequest instead.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.model.journey.AddSeatsRequest
import dk.valviza.nda.repo.model.journey.AddSeatsResponse
import dk.valviza.nda.repo.model.journey.DepartureAssistRequest
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.journey.JourneyContextRequest
import dk.valviza.nda.repo.model.journey.JourneySearchPaginationRequest
import dk.valviza.nda.repo.model.journey.JourneySearchPaginationResponse
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.journey.JourneysResult
import dk.valviza.nda.repo.model.journey.TravelInfoContextRequest
import dk.valviza.nda.repo.model.journey.Trip
import dk.valviza.nda.repo.model.journey.UpdateSeatSelectionRequest

interface JourneyRepo {

    suspend fun addSeatReservation(
        request: AddSeatsRequest
    ): MiddlewareResult<AddSeatsResponse>

    /**
     * getAvailableSeats and addSelectedSeatReservation address a result by searchResultId and
     * marketingProductId and return Any?. By contrast, addSeatReservation takes a single request
     * and returns a typed result.
     */
    suspend fun getAvailableSeats(
        searchResultId: String,
        marketingProductId: String
    ): Any?

    suspend fun addSelectedSeatReservation(
        searchResultId: String,
        marketingProductId: String,
        updateSeatSelectionRequest: UpdateSeatSelectionRequest
    ): Any?

    suspend fun getUpdatedJourneyFromContext(
        request: JourneyContextRequest
    ): MiddlewareResult<Journey>

    suspend fun searchForOneTimeJourneys(
        request: JourneySearchRequest
    ): MiddlewareResult<JourneysResult>

    suspend fun searchForOresundJourneys(
        request: JourneySearchRequest
    ): MiddlewareResult<JourneysResult>

    suspend fun searchForOneTimeCommuterSeats(
        request: JourneySearchRequest
    ): MiddlewareResult<JourneysResult>

    suspend fun searchForCommuterJourneys(
        request: JourneySearchRequest
    ): MiddlewareResult<JourneysResult>

    suspend fun searchDepartureAssistJourneys(
        request: DepartureAssistRequest
    ): MiddlewareResult<JourneysResult>

    suspend fun getCommuterExtensionTicket(
        request: JourneySearchRequest
    ): MiddlewareResult<JourneysResult>

    /**
     * searchForOneTimeSeats and getMoreOneTimeSeats return Any?, while their journey and commuter
     * counterparts return typed MiddlewareResult values.
     */
    suspend fun searchForOneTimeSeats(
        request: JourneySearchRequest
    ): Any?

    suspend fun getMoreOneTimeSeats(
        request: JourneySearchPaginationRequest
    ): Any?

    suspend fun getMoreOneTimeJourneys(
        request: JourneySearchPaginationRequest
    ): MiddlewareResult<JourneySearchPaginationResponse>

    suspend fun getMoreOneTimeCommuterSeats(
        request: JourneySearchPaginationRequest
    ): MiddlewareResult<JourneySearchPaginationResponse>

    suspend fun updateTripsWithPolylines(
        request: TravelInfoContextRequest
    ): MiddlewareResult<List<Trip>>

    /**
     * Takes an existing Journey plus a searchResultId and returns a Journey wrapped in a
     * MiddlewareResult.
     */
    suspend fun updateJourneyWithSeatCount(
        journey: Journey,
        searchResultId: String
    ): MiddlewareResult<Journey>
}
