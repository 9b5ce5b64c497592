/*
 * Fetches arrival boards, departure boards and stop searches from the search service, switching to
 * an injected coroutine dispatcher for each request. Every method builds a new generated API
 * client over a new HTTP client, then runs the request inside the call helper, which turns it into
 * a MiddlewareResult. App version, installation id, OS name and version, and locale go along with
 * every request. Board requests get a fresh random correlation id each time, while the stop search
 * uses the one its caller supplies.
 */
package dk.valviza.nda.repo

import android.util.Log
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.api.client.BoardApi
import dk.valviza.nda.repo.api.client.LocationApi
import dk.valviza.nda.repo.model.search.ArrivalBoard
import dk.valviza.nda.repo.model.search.BoardType
import dk.valviza.nda.repo.model.search.DepartureBoard
import dk.valviza.nda.repo.model.search.LocationType
import java.time.OffsetDateTime
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class RemoteBoardsRepo(
    val httpClientParams: HttpClientParams,
    private val dispatcher: CoroutineDispatcher
) : RemoteRepo(httpClientParams), BoardsRepo {

    override suspend fun searchLocationArrivals(
        searchText: String,
        startTime: OffsetDateTime,
        includeStops: Boolean,
        maxNumber: Int?,
        duration: Int?
    ): MiddlewareResult<ArrivalBoard> =
        withContext(dispatcher) {
            Logger.log(Log.INFO, "SERVICE", "${this::class.java.simpleName}.searchLocationArrivals($searchText, $includeStops)")
            // A new API object and client are made on every search, and none is kept between
            // calls.
            val api = BoardApi(BuildConfig.BASE_URL_SEARCH, newClient(true))

            call {
                // The stored installation id is parsed with UUID.fromString, which throws
                // IllegalArgumentException if the string is not a valid UUID.
                api.getArrivalBoard(
                    searchText,
                    BoardType.EQUIVALENT_STOPS,
                    versionName,
                    UUID.fromString(installationId),
                    osName,
                    osVersion,
                    startTime,
                    null,
                    duration,
                    includeStops,
                    currentLocale,
                    getCorrelationId()
                )
            }
        }

    override suspend fun searchLocationDepartures(
        searchText: String,
        startTime: OffsetDateTime,
        includeStops: Boolean,
        maxNumber: Int?,
        duration: Int?
    ): MiddlewareResult<DepartureBoard> =
        withContext(dispatcher) {

            Logger.log(Log.INFO, "SERVICE", "${this::class.java.simpleName}.searchLocationDepartures($searchText, $includeStops)")
            val api = BoardApi(BuildConfig.BASE_URL_SEARCH, newClient(true))

            // This request has the same arguments as the arrival board, differing only in the
            // endpoint and the result type.
            call {
                api.getDepartureBoard(
                    searchText,
                    BoardType.EQUIVALENT_STOPS,
                    versionName,
                    UUID.fromString(installationId),
                    osName,
                    osVersion,
                    startTime,
                    null,
                    duration,
                    includeStops,
                    currentLocale,
                    getCorrelationId()
                )
            }
        }


    /**
     * Stops whose name holds the search text, for the boards' search field; the caller's
     * correlation id goes with the request.
     */
    override suspend fun searchLocation(searchText: String, correlationId: UUID) = withContext(dispatcher) {
        val api = LocationApi(BuildConfig.BASE_URL_SEARCH, newClient(true))
        call {
            api.locationSearch(
                searchText,
                versionName,
                UUID.fromString(installationId),
                osName,
                osVersion,
                LocationType.STOP,
                10,
                currentLocale,
                correlationId
            )
        }
    }

    /**
     * Returns a new random UUID on each call, so each board request carries its own id.
     */
    private fun getCorrelationId(): UUID {
        return UUID.randomUUID()
    }
}
