/*
 * Sends location lookups to the backend: text and type searches, nearest-location searches, stop
 * journey details and station departures. Each public method switches to the injected dispatcher
 * with withContext and builds a new generated API client for one base URL. It then makes a single
 * endpoint call inside call, which turns the outcome into the MiddlewareResult that LocationRepo
 * expects. Device and app values inherited from RemoteRepo go with every request. The class keeps
 * no state of its own besides the dispatcher, so its methods may be called in any order.
 */
package dk.valviza.nda.repo

import android.util.Log
import dk.valviza.nda.repo.api.client.LocationApi
import dk.valviza.nda.repo.api.client.LocationsSearchApi
import dk.valviza.nda.repo.api.client.LocationsStopsApi
import dk.valviza.nda.repo.api.client.LocationsTrafficApi
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.model.location.JourneyDetail
import dk.valviza.nda.repo.model.location.LocationRequest
import dk.valviza.nda.repo.model.location.LocationRequest.LocationFilter
import dk.valviza.nda.repo.model.traffic.TrafficUpdateData
import dk.valviza.nda.repo.model.search.LocationType
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class RemoteLocationRepo(
    httpClientParams: HttpClientParams,
    private val dispatcher: CoroutineDispatcher,
) : RemoteRepo(httpClientParams), LocationRepo {

    // A fresh id for every request
    internal val correlationId: UUID
        get() = UUID.randomUUID()

    /**
     * Uses the location-search base URL and newClient() with no argument, as searchLocations and
     * getStationTraffic do. The two text searches below use BASE_URL_SEARCH with newClient(true)
     * instead.
     */
    override suspend fun getJourneyDetailsByStop(refId: String): MiddlewareResult<JourneyDetail> = withContext(dispatcher) {
        val api = LocationsStopsApi(BuildConfig.BASE_URL_LOCATION_SEARCH, newClient())
        call {
            // The arguments are positional and many are Strings, so swapping osName and osVersion,
            // for example, would still compile but send wrong values. The installation id is
            // parsed with UUID.fromString inside the call block, and a malformed id throws
            // IllegalArgumentException there.
            api.stopsById(
                refId,
                UUID.fromString(installationId),
                currentLocale,
                osName,
                osVersion,
                applicationName,
                versionName,
                ""
            )
        }
    }

    override suspend fun searchLocation(searchText: String, locationType: LocationType?) = withContext(dispatcher) {
        Logger.log(Log.INFO, "SERVICE", "${javaClass.simpleName}.searchLocation($searchText)")

        // Unlike the location-search endpoints, this client takes a correlationId; each read of
        // that getter yields a new random UUID. locationType may be null and is passed on
        // unchanged.
        val api = LocationApi(BuildConfig.BASE_URL_SEARCH, newClient(true))
        call {
            api.locationSearch(
                searchText,
                versionName,
                UUID.fromString(installationId),
                osName,
                osVersion,
                locationType,
                10,
                currentLocale,
                correlationId
            )
        }
    }

    override suspend fun searchLocationOresund(searchText: String) = withContext(dispatcher) {
        Logger.log(Log.INFO, "SERVICE", "${javaClass.simpleName}.searchLocation($searchText)")

        val api = LocationApi(BuildConfig.BASE_URL_SEARCH, newClient(true))
        call {
            api.locationSearchOresund(
                searchText,
                versionName,
                UUID.fromString(installationId),
                osName,
                osVersion,
                10,
                currentLocale,
                correlationId
            )
        }
    }

    /**
     * Delegates with LocationType.STOP, so it shares the log line, base URL and client setup of
     * searchLocation.
     */
    override suspend fun searchLocationStop(searchText: String) =
        searchLocation(searchText, LocationType.STOP)

    /**
     * Stops, addresses and places by name, for the location search; an Øresund ticket only
     * takes the train stops of the Øresund line.
     */
    override suspend fun searchByName(searchText: String, isOresund: Boolean) =
        searchLocations(LocationRequest(name = searchText, locationFilter = if (isOresund) LocationFilter.TRAINS_ONLY_STOPS_OERESUND else LocationFilter.ALL))

    /**
     * The locations nearest to a coordinate, nearest first, each with its distance.
     */
    override suspend fun searchByCoordinates(latitude: Double, longitude: Double, max: Int?) =
        searchLocations(LocationRequest(latitude = latitude.toString(), longitude = longitude.toString(), max = max))

    /**
     * Shared by searchByName and searchByCoordinates, which fill different fields of one
     * LocationRequest. One sets a name and a filter; the other sets coordinates as Double.toString
     * text, e.g. 55.6761 becomes "55.6761" but 0.00001 becomes "1.0E-5". max is passed as the
     * caller's Int?, null included.
     */
    private suspend fun searchLocations(request: LocationRequest) = withContext(dispatcher) {
        val api = LocationsSearchApi(BuildConfig.BASE_URL_LOCATION_SEARCH, newClient())
        call {
            api.searchLocations(
                request,
                UUID.fromString(installationId),
                currentLocale,
                osName,
                osVersion,
                applicationName,
                versionName,
                ""
            )
        }
    }

    /**
     * Departures and arrivals of a station from the given time (HH:mm) and date (dd.MM.yy), of
     * the means of transport that trafficUpdateData picks.
     */
    override suspend fun getStationTraffic(time: String, date: String, trafficUpdateData: TrafficUpdateData) = withContext(dispatcher) {
        // The station id and the metro, bus and train flags all come from trafficUpdateData. time
        // and date are passed as the caller's raw strings, with no parsing or check here.
        val api = LocationsTrafficApi(BuildConfig.BASE_URL_LOCATION_SEARCH, newClient())
        call {
            api.trafficByLocation(
                trafficUpdateData.stationId,
                time,
                date,
                0,
                trafficUpdateData.useMetro,
                trafficUpdateData.useBus,
                trafficUpdateData.useTrain,
                UUID.fromString(installationId),
                currentLocale,
                osName,
                osVersion,
                applicationName,
                versionName,
                ""
            )
        }
    }
}
