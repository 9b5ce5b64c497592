/*
 * Sends trip searches to a remote search service and returns each reply as a MiddlewareResult.
 * Each of the four suspend methods moves to the IO dispatcher, builds a new TripApi on the search
 * base URL, and makes one request inside the inherited call block. Every request carries the same
 * version, installation, OS and locale headers plus a newly generated correlation id. No state is
 * kept between calls.
 */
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
     * Running on Dispatchers.IO keeps the network request off the caller's thread; the coroutine
     * resumes on the caller's context with the result.
     */
    override suspend fun searchTrips(request: TripSearchRequest): MiddlewareResult<TripResult> =
        withContext(Dispatchers.IO) {
            // The API object is created inside each method rather than kept as a field, so every
            // request gets its own client from newClient.
            val api = TripApi(BuildConfig.BASE_URL_SEARCH, newClient(true))
            call {
                // UUID.fromString throws IllegalArgumentException if installationId is not in UUID
                // form, and this happens inside the call block. The correlationId getter makes a
                // new UUID on each read, so this request's header never repeats another one's.
                api.getTrips(
                    xAppVersion = versionName,
                    xInstallationId = UUID.fromString(installationId),
                    xOsName = osName,
                    xOsVersion = osVersion,
                    tripSearchRequest = request,
                    acceptLanguage = currentLocale,
                    xDsbCorrelationId = correlationId,
                )
            }
        }

    override suspend fun searchTripByContext(tripReconstruct: TripReconstruct): MiddlewareResult<TripResult> =
        withContext(Dispatchers.IO) {
            val api = TripApi(BuildConfig.BASE_URL_SEARCH, newClient(true))
            call {
                // Uses the same headers as getTrips, but the body is a TripReconstruct instead of
                // a search request.
                api.getTripByContext(
                    xAppVersion = versionName,
                    xInstallationId = UUID.fromString(installationId),
                    xOsName = osName,
                    xOsVersion = osVersion,
                    tripReconstruct = tripReconstruct,
                    acceptLanguage = currentLocale,
                    xDsbCorrelationId = correlationId,
                )
            }
        }

    override suspend fun searchNextTrips(tripScroll: TripScroll): MiddlewareResult<TripResult> =
        withContext(Dispatchers.IO) {
            val api = TripApi(BuildConfig.BASE_URL_SEARCH, newClient(true))
            call {
                // Sends a TripScroll; getPreviousTrips below takes the same parameters.
                api.getNextTrips(
                    xAppVersion = versionName,
                    xInstallationId = UUID.fromString(installationId),
                    xOsName = osName,
                    xOsVersion = osVersion,
                    tripScroll = tripScroll,
                    acceptLanguage = currentLocale,
                    xDsbCorrelationId = correlationId,
                )
            }
        }

    override suspend fun searchPreviousTrips(tripScroll: TripScroll): MiddlewareResult<TripResult> =
        withContext(Dispatchers.IO) {
            val api = TripApi(BuildConfig.BASE_URL_SEARCH, newClient(true))
            call {
                api.getPreviousTrips(
                    xAppVersion = versionName,
                    xInstallationId = UUID.fromString(installationId),
                    xOsName = osName,
                    xOsVersion = osVersion,
                    tripScroll = tripScroll,
                    acceptLanguage = currentLocale,
                    xDsbCorrelationId = correlationId,
                )
            }
        }
}
