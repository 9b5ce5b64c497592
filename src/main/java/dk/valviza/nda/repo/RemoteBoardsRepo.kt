package dk.valviza.nda.repo

import android.util.Log
import dk.valviza.nda.repo.api.client.BoardApi
import dk.valviza.nda.repo.model.search.ArrivalBoard
import dk.valviza.nda.repo.model.search.BoardType
import dk.valviza.nda.repo.model.search.DepartureBoard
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
        duration: Int?
    ): ArrivalBoard =
        withContext(dispatcher) {
            L.y(
                L.Category.SERVICE,
                "${this::class.java.simpleName}.searchLocationArrivals($searchText, $includeStops)",
                level = Log.INFO
            )
            // A new API object and client are built on every call. The call runs inside
            // withContext(dispatcher), so the blocking network work stays on that dispatcher.
            val api = BoardApi("https://api.prd.railapp.example/search", newClient(true))

            call {
                api.getArrivalBoard(
                    searchText,
                    BoardType.EQUIVALENT_STOPS,
                    getVersionName(),
                    UUID.fromString(getInstallationId()),
                    getOsName(),
                    getOsVersion(),
                    startTime,
                    null,
                    duration,
                    includeStops,
                    getCurrentLocale(),
                    getCorrelationId()
                )
            }
        }

    override suspend fun searchLocationDepartures(
        searchText: String,
        startTime: OffsetDateTime,
        includeStops: Boolean,
        duration: Int?
    ): DepartureBoard =
        withContext(dispatcher) {

            L.y(
                L.Category.SERVICE,
                "${this::class.java.simpleName}.searchLocationDepartures($searchText, $includeStops)",
                level = Log.INFO
            )
            // Same as for arrivals: departures use the same host and the same EQUIVALENT_STOPS
            // board type, and they also pass null for the eighth argument.
            val api = BoardApi("https://api.prd.railapp.example/search", newClient(true))

            call {
                api.getDepartureBoard(
                    searchText,
                    BoardType.EQUIVALENT_STOPS,
                    getVersionName(),
                    UUID.fromString(getInstallationId()),
                    getOsName(),
                    getOsVersion(),
                    startTime,
                    null,
                    duration,
                    includeStops,
                    getCurrentLocale(),
                    getCorrelationId()
                )
            }
        }


    /**
     * A new random ID is created for every request, so separate calls never share a correlation
     * ID.
     */
    private fun getCorrelationId(): UUID {
        return UUID.randomUUID()
    }
}
