package dk.valviza.nda.repo

import android.util.Log
import dk.valviza.nda.repo.api.client.LocationApi
import dk.valviza.nda.repo.api.client.LocationsStopsApi
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.model.location.JourneyDetail
import dk.valviza.nda.repo.model.search.LocationType
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Location lookups against the remote service; every call runs through the dispatcher passed in,
 * so the caller picks the thread pool.
 */
class RemoteLocationRepo(
    httpClientParams: HttpClientParams,
    private val dispatcher: CoroutineDispatcher,
) : RemoteRepo(httpClientParams), LocationRepo {

    // A fresh id for every request
    internal val correlationId: UUID
        get() = UUID.randomUUID()

    /**
     * Builds a new client and API object on each call, so nothing is shared between requests.
     * UUID.fromString throws IllegalArgumentException if installationId is not a valid UUID.
     */
    override suspend fun getJourneyDetailsByStop(refId: String): MiddlewareResult<JourneyDetail> = withContext(dispatcher) {
        val api = LocationsStopsApi(BuildConfig.BASE_URL_LOCATION_SEARCH, newClient())
        call {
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

    /**
     * Asks for at most 10 results of the given type; correlationId yields a different UUID on each
     * read.
     */
    override suspend fun searchLocation(searchText: String, locationType: LocationType?) = withContext(dispatcher) {
        Logger.log(Log.INFO, "SERVICE", "${javaClass.simpleName}.searchLocation($searchText)")

        // The flag on newClient differs from the stops lookup, which calls it with no argument.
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

    /**
     * Same limit of 10 as searchLocation but with no location type; the log line reuses the
     * searchLocation label.
     */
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
     * Delegates to searchLocation with STOP, so it keeps the same dispatcher, logging and
     * 10-result cap.
     */
    override suspend fun searchLocationStop(searchText: String) =
        searchLocation(searchText, LocationType.STOP)

}
