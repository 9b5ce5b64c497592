package dk.valviza.nda.repo

import dk.valviza.nda.repo.api.client.AppMessagesApi
import dk.valviza.nda.repo.api.client.TrafficInfoSubscriptionsApi
import dk.valviza.nda.repo.api.client.TrafficInfoSubscriptionsSubscriptionIdApi
import dk.valviza.nda.repo.api.client.TrafficInfoUserApi
import dk.valviza.nda.repo.model.subscription.Channel
import dk.valviza.nda.repo.model.subscription.CreateTrafficInfoSubscriptionRequest
import dk.valviza.nda.repo.model.subscription.SyncAppMessagesRequest
import dk.valviza.nda.repo.model.subscription.UpdateTrafficInfoSubscriptionRequest
import dk.valviza.nda.repo.model.subscription.UpdateTrafficInfoUserRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.time.OffsetDateTime
import java.util.UUID

/**
 * Every call builds a new API object and client, and reads correlationId once per request, so no
 * two requests share a correlation id.
 */
class RemoteSubscriptionRepo(httpClientParams: HttpClientParams) : RemoteRepo(httpClientParams),
    SubscriptionsRepo {
    // A fresh id for every request
    val correlationId: UUID
        get() = UUID.randomUUID()

    /**
     * All network work runs on Dispatchers.IO, so callers may invoke these methods from the main
     * thread.
     */
    override suspend fun appMessages(timestamp: OffsetDateTime) = withContext(Dispatchers.IO) {
        val api = AppMessagesApi("https://api.rail-app.example/notification", newClient(logging = true))
        val request = SyncAppMessagesRequest(timestamp)
        // UUID.fromString throws IllegalArgumentException if installationId is not in UUID form;
        // that happens as the argument is evaluated inside the call block, not before it.
        call { api.syncAppMessages(
            appVersion = versionName,
            uuid = UUID.fromString(installationId),
            operatingSystem = osName,
            osVersion = osVersion,
            syncAppMessagesRequest = request,
            locale = currentLocale,
            correlationId = correlationId,
        ) }
    }

    override suspend fun createTrafficInfoSubscription(request: CreateTrafficInfoSubscriptionRequest) = withContext(Dispatchers.IO) {
        val api = TrafficInfoSubscriptionsApi("https://api.rail-app.example/notification", newClient(logging = true))
        call { api.createTrafficInfoSubscription(
            appVersion = versionName,
            uuid = UUID.fromString(installationId),
            operatingSystem = osName,
            osVersion = osVersion,
            createTrafficInfoSubscriptionRequest = request,
            locale = currentLocale,
            correlationId = correlationId,
        ) }
    }

    /**
     * Delete, get and update by id go through the SubscriptionId API, while create and list use
     * the collection API; both point at the same base URL.
     */
    override suspend fun deleteTrafficInfoSubscription(subscriptionId: String) = withContext(Dispatchers.IO) {
        val api = TrafficInfoSubscriptionsSubscriptionIdApi("https://api.rail-app.example/notification", newClient(logging = true))
        call { api.deleteTrafficInfoSubscription(
            subscriptionId = subscriptionId,
            appVersion = versionName,
            uuid = UUID.fromString(installationId),
            operatingSystem = osName,
            osVersion = osVersion,
            locale = currentLocale,
            correlationId = correlationId,
        ) }
    }

    override suspend fun getTrafficInfoSubscription(subscriptionId: String) = withContext(Dispatchers.IO) {
        val api = TrafficInfoSubscriptionsSubscriptionIdApi("https://api.rail-app.example/notification", newClient(logging = true))
        call { api.getTrafficInfoSubscription(
            subscriptionId = subscriptionId,
            appVersion = versionName,
            uuid = UUID.fromString(installationId),
            operatingSystem = osName,
            osVersion = osVersion,
            locale = currentLocale,
            correlationId = correlationId,
        ) }
    }

    override suspend fun getTrafficInfoSubscriptions() = withContext(Dispatchers.IO) {
        val api = TrafficInfoSubscriptionsApi("https://api.rail-app.example/notification", newClient(logging = true))
        call { api.listTrafficInfoSubscriptions(
            appVersion = versionName,
            uuid = UUID.fromString(installationId),
            operatingSystem = osName,
            osVersion = osVersion,
            locale = currentLocale,
            correlationId = correlationId,
        ) }
    }

    /**
     * The subscriptionId is passed through unchecked; an empty or unknown id is left for the
     * server to reject.
     */
    override suspend fun updateTrafficInfoSubscription(
        subscriptionId: String,
        request: UpdateTrafficInfoSubscriptionRequest,
    ) = withContext(Dispatchers.IO) {
        val api = TrafficInfoSubscriptionsSubscriptionIdApi("https://api.rail-app.example/notification", newClient(logging = true))
        call { api.updateTrafficInfoSubscription(
            subscriptionId = subscriptionId,
            appVersion =  versionName,
            uuid =  UUID.fromString(installationId),
            operatingSystem =  osName,
            osVersion =  osVersion,
            updateTrafficInfoSubscriptionRequest =  request,
            locale =  currentLocale,
            correlationId =  correlationId,
        ) }
    }

    override suspend fun updateTrafficInfoUser(
        installationId: String,
        deviceToken: String,
        language: String
    ) = withContext(Dispatchers.IO) {
        // The request always carries exactly one channel, with the operating system fixed to
        // "ANDROID" whatever osName reports.
        val request = UpdateTrafficInfoUserRequest(
            channels = listOf(
                Channel(
                    channelId = installationId,
                    channelLanguage = language,
                    channelOperatingSystem = "ANDROID",
                    channelToken = deviceToken,
                )
            )
        )
        // The installationId used here is this method's parameter, which shadows the inherited
        // one, so the uuid header and the channelId both come from the caller rather than from the
        // repo's own value.
        val api = TrafficInfoUserApi(baseUrl = "https://api.rail-app.example/notification", newClient(logging = true))
        call { api.updateTrafficInfoUser(
            appVersion = versionName,
            uuid = UUID.fromString(installationId),
            operatingSystem = osName,
            osVersion = osVersion,
            updateTrafficInfoUserRequest = request,
            locale = currentLocale,
            correlationId = correlationId,
        )}
    }
}
