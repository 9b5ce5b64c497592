/*
 * Serves the journey repository contract by forwarding each request to a generated HTTP client for
 * the journey-search service. Each override moves to Dispatchers.IO and builds a fresh API object
 * on BASE_URL_JOURNEY_SEARCH with newClient(true). It then passes call a lambda that invokes one
 * private top-level helper, and returns call's result as a MiddlewareResult. Each helper adds the
 * same trailing arguments to the request, all read from the repo instance: the installation id
 * parsed as a UUID, locale, OS name and version, application name, version name and a fixed empty
 * string. The class keeps no fields of its own, so calls can run in any order; the client and
 * device values come from RemoteRepo.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.JourneysMarketingProductsSeatsApi
import dk.valviza.nda.repo.api.client.JourneysSearchCommuterCardApi
import dk.valviza.nda.repo.api.client.JourneysSearchCommuterSeatApi
import dk.valviza.nda.repo.api.client.JourneysSearchCommuterSeatPaginationApi
import dk.valviza.nda.repo.api.client.JourneysSearchContextApi
import dk.valviza.nda.repo.api.client.JourneysSearchDepartureApi
import dk.valviza.nda.repo.api.client.JourneysSearchOeresundApi
import dk.valviza.nda.repo.api.client.JourneysSearchPaginationApi
import dk.valviza.nda.repo.api.client.JourneysSearchSeatApi
import dk.valviza.nda.repo.api.client.JourneysSearchSeatPaginationApi
import dk.valviza.nda.repo.api.client.JourneysSearchTicketExtensionApi
import dk.valviza.nda.repo.api.client.JourneysSearchTravelInfoApi
import dk.valviza.nda.repo.api.client.JourneysSearchUnifiedApi
import dk.valviza.nda.repo.api.client.JourneysSeatApi
import dk.valviza.nda.repo.api.client.JourneysSeatCountSearchResultIdApi
import dk.valviza.nda.repo.model.journey.AddSeatsRequest
import dk.valviza.nda.repo.model.journey.AddSeatsResponse
import dk.valviza.nda.repo.model.journey.DepartureAssistRequest
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.journey.JourneyContextRequest
import dk.valviza.nda.repo.model.journey.JourneySearchPaginationRequest
import dk.valviza.nda.repo.model.journey.JourneySearchPaginationResponse
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.journey.JourneysResult
import dk.valviza.nda.repo.model.journey.Trip
import dk.valviza.nda.repo.model.journey.SeatSelectionResponse
import dk.valviza.nda.repo.model.journey.TravelInfoContextRequest
import dk.valviza.nda.repo.model.journey.UpdateSeatSelectionRequest
import dk.valviza.nda.repo.model.journey.UpdateSeatSelectionResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID

/**
 * A new API object and client are built inside every method, so no client instance is reused
 * between two requests made through this class.
 */
class RemoteJourneyRepo(httpClientParams: HttpClientParams) : RemoteRepo(httpClientParams), JourneyRepo {
    /**
     * Seat reservation goes through JourneysSeatApi, which no other method here uses; only the
     * request body is sent, with no search result id.
     */
    override suspend fun addSeatReservation(request: AddSeatsRequest): MiddlewareResult<AddSeatsResponse> = withContext(
        Dispatchers.IO) {
        val api = JourneysSeatApi(BuildConfig.BASE_URL_JOURNEY_SEARCH, newClient(true))
        // Inside withContext a bare this is the CoroutineScope, so the qualified
        // this@RemoteJourneyRepo is what lets the helper read the repo's device fields.
        call { setJourneySeats(api, request, this@RemoteJourneyRepo) }
    }

    /**
     * The two ids are forwarded to the helper in this order, searchResultId first and
     * marketingProductId second, followed by the update body.
     */
    override suspend fun addSelectedSeatReservation(
        searchResultId: String,
        marketingProductId: String,
        updateSeatSelectionRequest: UpdateSeatSelectionRequest
    ): MiddlewareResult<UpdateSeatSelectionResponse>  = withContext(Dispatchers.IO) {
        // getAvailableSeats uses this same API class, so reading and updating a seat selection
        // take the same pair of ids.
        val paidApi = JourneysMarketingProductsSeatsApi(BuildConfig.BASE_URL_JOURNEY_SEARCH, newClient(true))
        call { updateSeatSelection(paidApi, searchResultId, marketingProductId, updateSeatSelectionRequest, this@RemoteJourneyRepo) }
    }

    /**
     * Unlike the update above, this lookup sends no body, only the two ids and the device fields.
     */
    override suspend fun getAvailableSeats(
        searchResultId: String,
        marketingProductId: String
    ): MiddlewareResult<SeatSelectionResponse> = withContext(Dispatchers.IO) {
        val paidApi = JourneysMarketingProductsSeatsApi(BuildConfig.BASE_URL_JOURNEY_SEARCH, newClient(true))
        call { getSeatSelection(paidApi, searchResultId, marketingProductId, this@RemoteJourneyRepo) }
    }

    /**
     * Returns a JourneysResult like the search methods below, but goes through the ticket
     * extension API.
     */
    override suspend fun getCommuterExtensionTicket(
        request: JourneySearchRequest
    ): MiddlewareResult<JourneysResult> = withContext(Dispatchers.IO) {
        val paidApi = JourneysSearchTicketExtensionApi(BuildConfig.BASE_URL_JOURNEY_SEARCH, newClient(true))
        call { searchTicketExtension(paidApi, request, this@RemoteJourneyRepo) }
    }

    /**
     * This method and the two pagination methods after it take the same request and response types
     * and differ only in the API class and helper used.
     */
    override suspend fun getMoreOneTimeCommuterSeats(
        request: JourneySearchPaginationRequest
    ): MiddlewareResult<JourneySearchPaginationResponse> = withContext(Dispatchers.IO) {
        val paidApi = JourneysSearchCommuterSeatPaginationApi(BuildConfig.BASE_URL_JOURNEY_SEARCH, newClient(true))
        call { searchJourneyCommuterSeatPagination(paidApi, request, this@RemoteJourneyRepo) }
    }

    /**
     * The plain pagination variant uses JourneysSearchPaginationApi.
     */
    override suspend fun getMoreOneTimeJourneys(request: JourneySearchPaginationRequest): MiddlewareResult<JourneySearchPaginationResponse> = withContext(
        Dispatchers.IO) {
        val paidApi = JourneysSearchPaginationApi(BuildConfig.BASE_URL_JOURNEY_SEARCH, newClient(true))
        call { searchJourneyPagination(paidApi, request, this@RemoteJourneyRepo) }
    }

    /**
     * The seat pagination variant uses JourneysSearchSeatPaginationApi, which is distinct from the
     * commuter seat pagination API above.
     */
    override suspend fun getMoreOneTimeSeats(request: JourneySearchPaginationRequest): MiddlewareResult<JourneySearchPaginationResponse> = withContext(
        Dispatchers.IO) {
        val paidApi = JourneysSearchSeatPaginationApi(BuildConfig.BASE_URL_JOURNEY_SEARCH, newClient(true))
        call { searchJourneySeatPagination(paidApi, request, this@RemoteJourneyRepo) }
    }

    /**
     * Returns a single Journey built from the context request, rather than a result list.
     */
    override suspend fun getUpdatedJourneyFromContext(request: JourneyContextRequest): MiddlewareResult<Journey> = withContext(
        Dispatchers.IO) {
        val paidApi = JourneysSearchContextApi(BuildConfig.BASE_URL_JOURNEY_SEARCH, newClient(true))
        call { searchJourneyByContext(paidApi, request, this@RemoteJourneyRepo) }
    }

    /**
     * This is the only method that takes a DepartureAssistRequest.
     */
    override suspend fun searchDepartureAssistJourneys(request: DepartureAssistRequest): MiddlewareResult<JourneysResult> = withContext(
        Dispatchers.IO) {
        val paidApi = JourneysSearchDepartureApi(BuildConfig.BASE_URL_JOURNEY_SEARCH, newClient(true))
        call { searchDeparture(paidApi, request, this@RemoteJourneyRepo) }
    }

    /**
     * The five search methods from here on all take a JourneySearchRequest and return a
     * JourneysResult; the only difference between them is which API class is called.
     */
    override suspend fun searchForCommuterJourneys(request: JourneySearchRequest): MiddlewareResult<JourneysResult> = withContext(
        Dispatchers.IO) {
        val paidApi = JourneysSearchCommuterCardApi(BuildConfig.BASE_URL_JOURNEY_SEARCH, newClient(true))
        call { searchCommuterCard(paidApi, request, this@RemoteJourneyRepo) }
    }

    override suspend fun searchForOneTimeCommuterSeats(request: JourneySearchRequest): MiddlewareResult<JourneysResult> = withContext(
        Dispatchers.IO) {
        val paidApi = JourneysSearchCommuterSeatApi(BuildConfig.BASE_URL_JOURNEY_SEARCH, newClient(true))
        call { searchCommuterSeat(paidApi, request, this@RemoteJourneyRepo) }
    }

    /**
     * The one-time journey search goes through the unified search API.
     */
    override suspend fun searchForOneTimeJourneys(request: JourneySearchRequest): MiddlewareResult<JourneysResult> = withContext(
        Dispatchers.IO) {
        val paidApi = JourneysSearchUnifiedApi(BuildConfig.BASE_URL_JOURNEY_SEARCH, newClient(true))
        call { searchJourney(paidApi, request, this@RemoteJourneyRepo) }
    }

    override suspend fun searchForOneTimeSeats(request: JourneySearchRequest): MiddlewareResult<JourneysResult> = withContext(
        Dispatchers.IO) {
        val paidApi = JourneysSearchSeatApi(BuildConfig.BASE_URL_JOURNEY_SEARCH, newClient(true))
        call { searchSeat(paidApi, request, this@RemoteJourneyRepo) }
    }

    /**
     * The Oeresund API is reached through the helper searchCommuterCard1, not through
     * searchCommuterCard, which calls a different API class.
     */
    override suspend fun searchForOresundJourneys(request: JourneySearchRequest): MiddlewareResult<JourneysResult> = withContext(
        Dispatchers.IO) {
        val paidApi = JourneysSearchOeresundApi(BuildConfig.BASE_URL_JOURNEY_SEARCH, newClient(true))
        call { searchCommuterCard1(paidApi, request, this@RemoteJourneyRepo) }
    }

    /**
     * The helper takes searchResultId before journey, the reverse of this method's parameter
     * order, and the API call keeps that helper order.
     */
    override suspend fun updateJourneyWithSeatCount(journey: Journey, searchResultId: String): MiddlewareResult<Journey> = withContext(
        Dispatchers.IO) {
        val paidApi = JourneysSeatCountSearchResultIdApi(BuildConfig.BASE_URL_JOURNEY_SEARCH, newClient(true))
        call { setJourneySeatCount(paidApi, searchResultId, journey, this@RemoteJourneyRepo) }
    }

    /**
     * Returns the trip list that the travel info API maps from the context request.
     */
    override suspend fun updateTripsWithPolylines(request: TravelInfoContextRequest): MiddlewareResult<List<Trip>> = withContext(
        Dispatchers.IO) {
        val paidApi = JourneysSearchTravelInfoApi(BuildConfig.BASE_URL_JOURNEY_SEARCH, newClient(true))
        call { mapTravelInfoContext(paidApi, request, this@RemoteJourneyRepo) }
    }
}

/**
 * UUID.fromString throws IllegalArgumentException when installationId is not in UUID form. Because
 * every helper runs inside call's lambda, that exception is raised there and not at the call site.
 */
private fun setJourneySeats(api:JourneysSeatApi,request:AddSeatsRequest,repo:RemoteJourneyRepo): AddSeatsResponse = api.setJourneySeats(request,
    UUID.fromString(repo.installationId), repo.currentLocale,
    repo.osName, repo.osVersion, repo.applicationName, repo.versionName, "")

/**
 * The body is sent after both ids, and the device fields follow it as in every other helper.
 */
private fun updateSeatSelection(
    api:JourneysMarketingProductsSeatsApi,
    searchResultId: String,
    marketingProductId: String,
    request:UpdateSeatSelectionRequest,repo: RemoteJourneyRepo
): UpdateSeatSelectionResponse  = api.updateSeatSelection(searchResultId, marketingProductId, request, UUID.fromString(
    repo.installationId), repo.currentLocale,
    repo.osName, repo.osVersion, repo.applicationName, repo.versionName, "")


/**
 * Same argument order as updateSeatSelection, with the request body left out.
 */
private fun getSeatSelection(
    api:JourneysMarketingProductsSeatsApi,
    searchResultId: String,
    marketingProductId: String,
    repo:RemoteJourneyRepo
): SeatSelectionResponse = api.getSeatSelection(searchResultId, marketingProductId, UUID.fromString(repo.installationId), repo.currentLocale,
    repo.osName, repo.osVersion, repo.applicationName, repo.versionName, "")


/**
 * Passes the request first and then the device fields, the same layout that most of the following
 * helpers use.
 */
private fun searchTicketExtension(api:JourneysSearchTicketExtensionApi,request:JourneySearchRequest,
    repo: RemoteJourneyRepo)
: JourneysResult = api.searchTicketExtension(request,UUID.fromString(repo.installationId), repo.currentLocale,
    repo.osName, repo.osVersion, repo.applicationName, repo.versionName, "")

/**
 * Calls searchJourneyCommuterSeatPagination on the commuter seat pagination API.
 */
private fun searchJourneyCommuterSeatPagination(
    api:JourneysSearchCommuterSeatPaginationApi,
    request:JourneySearchPaginationRequest,
    repo: RemoteJourneyRepo
): JourneySearchPaginationResponse = api.searchJourneyCommuterSeatPagination(request,UUID.fromString(repo.installationId), repo.currentLocale,
    repo.osName, repo.osVersion, repo.applicationName, repo.versionName, "")

/**
 * Calls searchJourneyPagination with the same argument layout.
 */
private fun searchJourneyPagination(api:JourneysSearchPaginationApi,request:JourneySearchPaginationRequest,
    repo: RemoteJourneyRepo)
: JourneySearchPaginationResponse = api.searchJourneyPagination(request,UUID.fromString(repo.installationId), repo.currentLocale,
    repo.osName, repo.osVersion, repo.applicationName, repo.versionName, "")

/**
 * Calls searchJourneySeatPagination; the result type is the same as for the other pagination
 * helpers.
 */
private fun searchJourneySeatPagination(api:JourneysSearchSeatPaginationApi,request:JourneySearchPaginationRequest,
    repo: RemoteJourneyRepo)
: JourneySearchPaginationResponse = api.searchJourneySeatPagination(request,UUID.fromString(repo.installationId), repo.currentLocale,
    repo.osName, repo.osVersion, repo.applicationName, repo.versionName, "")

/**
 * Returns the Journey exactly as the context API gives it back.
 */
private fun searchJourneyByContext(api:JourneysSearchContextApi,request:JourneyContextRequest,
    repo: RemoteJourneyRepo)
: Journey = api.searchJourneyByContext(request,UUID.fromString(repo.installationId), repo.currentLocale,
    repo.osName, repo.osVersion, repo.applicationName, repo.versionName, "")

/**
 * Forwards the departure assist request unchanged.
 */
private fun searchDeparture(api:JourneysSearchDepartureApi,request:DepartureAssistRequest,
    repo: RemoteJourneyRepo)
: JourneysResult = api.searchDeparture(request,UUID.fromString(repo.installationId), repo.currentLocale,
    repo.osName, repo.osVersion, repo.applicationName, repo.versionName, "")

/**
 * Calls searchCommuterCard on JourneysSearchCommuterCardApi.
 */
private fun searchCommuterCard(api:JourneysSearchCommuterCardApi,request:JourneySearchRequest,
    repo: RemoteJourneyRepo)
: JourneysResult = api.searchCommuterCard(request,UUID.fromString(repo.installationId), repo.currentLocale,
    repo.osName, repo.osVersion, repo.applicationName, repo.versionName, "")

/**
 * Calls searchCommuterSeat on the commuter seat API.
 */
private fun searchCommuterSeat(api:JourneysSearchCommuterSeatApi,request:JourneySearchRequest,
    repo: RemoteJourneyRepo)
: JourneysResult = api.searchCommuterSeat(request,UUID.fromString(repo.installationId), repo.currentLocale,
    repo.osName, repo.osVersion, repo.applicationName, repo.versionName, "")

/**
 * Calls searchJourney on the unified API.
 */
private fun searchJourney(api:JourneysSearchUnifiedApi,request:JourneySearchRequest,
    repo: RemoteJourneyRepo)
: JourneysResult = api.searchJourney(request,UUID.fromString(repo.installationId), repo.currentLocale,
    repo.osName, repo.osVersion, repo.applicationName, repo.versionName, "")

/**
 * Calls searchSeat on the seat search API.
 */
private fun searchSeat(api:JourneysSearchSeatApi,request:JourneySearchRequest,
    repo: RemoteJourneyRepo)
: JourneysResult = api.searchSeat(request,UUID.fromString(repo.installationId), repo.currentLocale,
    repo.osName, repo.osVersion, repo.applicationName, repo.versionName, "")

/**
 * The API method is also named searchCommuterCard1, even though it lives on the Oeresund API
 * class.
 */
private fun searchCommuterCard1(api:JourneysSearchOeresundApi,request:JourneySearchRequest,
    repo: RemoteJourneyRepo)
: JourneysResult = api.searchCommuterCard1(request,UUID.fromString(repo.installationId), repo.currentLocale,
    repo.osName, repo.osVersion, repo.applicationName, repo.versionName, "")

/**
 * The journey is sent as the body after the id, and the API returns the updated Journey.
 */
private fun setJourneySeatCount(api:JourneysSeatCountSearchResultIdApi,searchResultId: String,journey:Journey,repo:RemoteJourneyRepo)
: Journey = api.setJourneySeatCount(searchResultId,journey,UUID.fromString(repo.installationId), repo.currentLocale,
    repo.osName, repo.osVersion, repo.applicationName, repo.versionName, "")

/**
 * Parses the installation id the same way as the other helpers, so the same parse exception
 * applies here.
 */
private fun mapTravelInfoContext(api:JourneysSearchTravelInfoApi,request:TravelInfoContextRequest,repo:RemoteJourneyRepo)
: List<Trip> = api.mapTravelInfoContext(request,UUID.fromString(repo.installationId), repo.currentLocale,
    repo.osName, repo.osVersion, repo.applicationName, repo.versionName, "")
