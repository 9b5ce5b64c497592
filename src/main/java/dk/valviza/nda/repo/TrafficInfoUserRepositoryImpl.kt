package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.TrafficInfoUserApi
import dk.valviza.nda.repo.model.subscription.GetTrafficInfoUserResponse
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches the traffic-info user for this installation; the request is tagged with locale, OS and
 * app version from RemoteRepo.
 */
class TrafficInfoUserRepositoryImpl(httpClientParams: HttpClientParams) : RemoteRepo(httpClientParams),
    TrafficInfoUserRepository {

    /**
     * Runs on Dispatchers.IO so the blocking HTTP call never runs on the caller's thread.
     */
    override suspend fun get(): GetTrafficInfoUserResponse = withContext(Dispatchers.IO) {
        val trafficInfoUserApi = TrafficInfoUserApi(baseUrl = "https://api.rail-app.example/profile", newClient())
        call {
            trafficInfoUserApi.getTrafficInfoUser(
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
