/*
 * Fetches the current traffic-info user from the profile backend on the IO dispatcher and returns
 * the response wrapped in a MiddlewareResult.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.TrafficInfoUserApi
import dk.valviza.nda.repo.model.subscription.GetTrafficInfoUserResponse
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TrafficInfoUserRepositoryImpl(httpClientParams: HttpClientParams) : RemoteRepo(httpClientParams),
    TrafficInfoUserRepository {

    override suspend fun get(): MiddlewareResult<GetTrafficInfoUserResponse> = withContext(Dispatchers.IO) {
        // A new API client is built on each call, from the profile base URL and a client from
        // newClient(), so this repository holds no client between calls.
        val trafficInfoUserApi = TrafficInfoUserApi(BuildConfig.BASE_URL_PROFILE, newClient())
        call {
            // UUID.fromString throws IllegalArgumentException if installationId is not in UUID
            // form.
            trafficInfoUserApi.getTrafficInfoUser(
                versionName,
                UUID.fromString(installationId),
                osName,
                osVersion,
                currentLocale
            )
        }
    }

}
