package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.TripApi
import dk.valviza.nda.repo.model.search.TripReconstruct
import dk.valviza.nda.repo.model.search.TripResult
import dk.valviza.nda.repo.model.search.TripScroll
import dk.valviza.nda.repo.model.search.TripSearchRequest
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoteTripRepo(
    httpClientParams: HttpClientParams,
) : RemoteRepo(httpClientParams), TripRepo {
    // A fresh id is generated for every request
    internal val correlationId: UUID
        get() = UUID.randomUUID()

    /**
     * Runs on Dispatchers.IO so the blocking HTTP call stays off the caller's thread; a new
     * TripApi and client are built per call, so nothing is shared between requests.
     */
    override suspend fun searchTrips(request: TripSearchRequest): TripResult =
        withContext(Dispatchers.IO) {
            val api = TripApi("https://api.service.example/search", newClient(true))
            call {
                api.getTrips(
                    versionName = versionName,
                    installationId = UUID.fromString(getInstallationId()),
                    osName = getOsName(),
                    osVersion = getOsVersion(),
                    tripSearchRequest = request,
                    acceptLanguage = getCurrentLocale(),
                    correlationId = correlationId,
                )
            }
        }

    /**
     * Rebuilds a trip from a TripReconstruct; it sends the same client headers as searchTrips.
     */
    override suspend fun searchTripByContext(tripReconstruct: TripReconstruct): TripResult =
        withContext(Dispatchers.IO) {
            val api = TripApi("https://api.service.example/search", newClient(true))
            call {
                api.getTripByContext(
                    versionName = versionName,
                    installationId = UUID.fromString(getInstallationId()),
                    osName = getOsName(),
                    osVersion = getOsVersion(),
                    tripReconstructRequest = tripReconstruct,
                    acceptLanguage = getCurrentLocale(),
                    correlationId = correlationId,
                )
            }
        }

    /**
     * Pages forward from the position held in tripScroll; the returned TripResult is expected to
     * supply the scroll for the next page.
     */
    override suspend fun searchNextTrips(tripScroll: TripScroll): TripResult =
        withContext(Dispatchers.IO) {
            val api = TripApi("https://api.service.example/search", newClient(true))
            call {
                api.getNextTrips(
                    versionName = versionName,
                    installationId = UUID.fromString(getInstallationId()),
                    osName = getOsName(),
                    osVersion = getOsVersion(),
                    tripScroll = tripScroll,
                    acceptLanguage = getCurrentLocale(),
                    correlationId = correlationId,
                )
            }
        }

    /**
     * Same as searchNextTrips but pages backward, using getPreviousTrips with the same headers.
     */
    override suspend fun searchPreviousTrips(tripScroll: TripScroll): TripResult =
        withContext(Dispatchers.IO) {
            val api = TripApi("https://api.service.example/search", newClient(true))
            call {
                api.getPreviousTrips(
                    versionName = versionName,
                    installationId = UUID.fromString(getInstallationId()),
                    osName = getOsName(),
                    osVersion = getOsVersion(),
                    tripScroll = tripScroll,
                    acceptLanguage = getCurrentLocale(),
                    correlationId = correlationId,
                )
            }
        }
}
