/*
 * Sends the app's subscription and message-sync requests to the notification service over HTTP.
 * Each suspend method switches to the IO dispatcher, builds a new generated API client on
 * BASE_URL_NOTIFICATION with newClient(true), and runs the request inside the inherited call
 * wrapper. Every request carries device headers from the base class: app version, installation id,
 * OS name and version, and locale. Each request also carries a correlation id that is new on every
 * read.
 */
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
 * Keeps no state of its own; versionName, installationId, osName, osVersion, currentLocale and
 * applicationName all come from RemoteRepo.
 */
class RemoteSubscriptionRepo(httpClientParams: HttpClientParams) : RemoteRepo(httpClientParams),
    SubscriptionsRepo {
    // A fresh id for every request
    val correlationId: UUID
        get() = UUID.randomUUID()

    /**
     * Uses the app-message header style: the locale goes in acceptLanguage and the correlation id
     * is passed as a UUID, not a string. A null timestamp is passed into SyncAppMessagesRequest
     * unchanged.
     */
    override suspend fun appMessages(timestamp: OffsetDateTime?) = withContext(Dispatchers.IO) {
        val api = AppMessagesApi(BuildConfig.BASE_URL_NOTIFICATION, newClient(true))
        val request = SyncAppMessagesRequest(timestamp)
        // UUID.fromString throws IllegalArgumentException if installationId is not in UUID form;
        // the parse runs inside the lambda given to call.
        call { api.syncAppMessages(
            xAppVersion = versionName,
            xInstallationId = UUID.fromString(installationId),
            xOsName = osName,
            xOsVersion = osVersion,
            syncAppMessagesRequest = request,
            acceptLanguage = currentLocale,
            xDsbCorrelationId = correlationId,
        ) }
    }

    /**
     * Traffic-info calls use a second header style: locale in xLocale, correlation id as a string
     * in xRequestId, plus xAppName.
     */
    override suspend fun createTrafficInfoSubscription(request: CreateTrafficInfoSubscriptionRequest) = withContext(Dispatchers.IO) {
        val api = TrafficInfoSubscriptionsApi(BuildConfig.BASE_URL_NOTIFICATION, newClient(true))
        call { api.createTrafficInfoSubscription(
            xAppVersion = versionName,
            xInstallationId = UUID.fromString(installationId),
            xOsName = osName,
            xOsVersion = osVersion,
            body = request,
            xLocale = currentLocale,
            xRequestId = correlationId.toString(),
            xAppName = applicationName,
        ) }
    }

    /**
     * Reads correlationId once for this request, so this request's id differs from the id of any
     * other request.
     */
    override suspend fun deleteTrafficInfoSubscription(subscriptionId: String) = withContext(Dispatchers.IO) {
        val api = TrafficInfoSubscriptionsSubscriptionIdApi(BuildConfig.BASE_URL_NOTIFICATION, newClient(true))
        call { api.deleteTrafficInfoSubscription(
            subscriptionId = subscriptionId,
            xAppVersion = versionName,
            xInstallationId = UUID.fromString(installationId),
            xOsName = osName,
            xOsVersion = osVersion,
            xLocale = currentLocale,
            xRequestId = correlationId.toString(),
            xAppName = applicationName,
        ) }
    }

    /**
     * Same headers as the delete call; only the generated operation differs, reached through the
     * same subscription-id client.
     */
    override suspend fun getTrafficInfoSubscription(subscriptionId: String) = withContext(Dispatchers.IO) {
        val api = TrafficInfoSubscriptionsSubscriptionIdApi(BuildConfig.BASE_URL_NOTIFICATION, newClient(true))
        call { api.getTrafficInfoSubscription(
            subscriptionId = subscriptionId,
            xAppVersion = versionName,
            xInstallationId = UUID.fromString(installationId),
            xOsName = osName,
            xOsVersion = osVersion,
            xLocale = currentLocale,
            xRequestId = correlationId.toString(),
            xAppName = applicationName,
        ) }
    }

    /**
     * Lists all subscriptions for this installation, which is identified only by the
     * xInstallationId header.
     */
    override suspend fun getTrafficInfoSubscriptions() = withContext(Dispatchers.IO) {
        val api = TrafficInfoSubscriptionsApi(BuildConfig.BASE_URL_NOTIFICATION, newClient(true))
        call { api.listTrafficInfoSubscriptions(
            xAppVersion = versionName,
            xInstallationId = UUID.fromString(installationId),
            xOsName = osName,
            xOsVersion = osVersion,
            xLocale = currentLocale,
            xRequestId = correlationId.toString(),
            xAppName = applicationName,
        ) }
    }

    /**
     * The subscription id selects the target and the request body carries the new values; both go
     * to the same client type as get and delete.
     */
    override suspend fun updateTrafficInfoSubscription(
        subscriptionId: String,
        request: UpdateTrafficInfoSubscriptionRequest,
    ) = withContext(Dispatchers.IO) {
        val api = TrafficInfoSubscriptionsSubscriptionIdApi(BuildConfig.BASE_URL_NOTIFICATION, newClient(true))
        call { api.updateTrafficInfoSubscription(
            subscriptionId = subscriptionId,
            body = request,
            xAppVersion =  versionName,
            xInstallationId =  UUID.fromString(installationId),
            xOsName =  osName,
            xOsVersion =  osVersion,
            xLocale =  currentLocale,
            xRequestId =  correlationId.toString(),
            xAppName = applicationName,
        ) }
    }

    /**
     * The installationId parameter shadows the inherited property, so the header below carries the
     * caller's value, not the base-class one.
     */
    override suspend fun updateTrafficInfoUser(
        installationId: String,
        deviceToken: String,
        language: String,
        useXmlPush: Boolean
    ) = withContext(Dispatchers.IO) {
        // Builds exactly one channel, typed "ANDROID", keyed by the installation id and addressed
        // to the device token.
        val request = UpdateTrafficInfoUserRequest(
            channels = listOf(
                Channel(
                    channelId = installationId,
                    language = language,
                    type = "ANDROID",
                    address = deviceToken,
                )
            )
        )
        val api = TrafficInfoUserApi(BuildConfig.BASE_URL_NOTIFICATION, newClient(true))
        // Like appMessages, this call takes acceptLanguage and a UUID correlation id instead of
        // xLocale, xRequestId and xAppName.
        call { api.updateTrafficInfoUser(
            xAppVersion = versionName,
            xInstallationId = UUID.fromString(installationId),
            xOsName = osName,
            xOsVersion = osVersion,
            updateTrafficInfoUserRequest = request,
            acceptLanguage = currentLocale,
            xDsbCorrelationId = correlationId,
        )}
    }
}
