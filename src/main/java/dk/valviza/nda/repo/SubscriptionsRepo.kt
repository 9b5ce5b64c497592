package dk.valviza.nda.repo

import dk.valviza.nda.repo.model.subscription.CreateTrafficInfoSubscriptionRequest
import dk.valviza.nda.repo.model.subscription.ListTrafficInfoSubscriptionsResponse
import dk.valviza.nda.repo.model.subscription.SyncAppMessagesResponse
import dk.valviza.nda.repo.model.subscription.UpdateTrafficInfoSubscriptionRequest
import java.time.OffsetDateTime

/**
 * Every call suspends. Listing, deleting, the app messages and the user's registration answer a
 * MiddlewareResult; the other calls return Any,
 * so their callers must cast the result to the type they expect.
 */
interface SubscriptionsRepo {
    suspend fun appMessages(timestamp: OffsetDateTime?): MiddlewareResult<SyncAppMessagesResponse>
    suspend fun createTrafficInfoSubscription(request: CreateTrafficInfoSubscriptionRequest): Any
    suspend fun deleteTrafficInfoSubscription(subscriptionId: String): MiddlewareResult<Unit>
    suspend fun getTrafficInfoSubscription(subscriptionId: String): Any
    suspend fun getTrafficInfoSubscriptions(): MiddlewareResult<ListTrafficInfoSubscriptionsResponse>
    suspend fun updateTrafficInfoSubscription(
        subscriptionId: String,
        request: UpdateTrafficInfoSubscriptionRequest
    ): Any
    /**
     * Registers the device token and language for this installation; useXmlPush picks the push
     * payload format.
     */
    suspend fun updateTrafficInfoUser(
        installationId: String,
        deviceToken: String,
        language: String,
        useXmlPush: Boolean
    ): MiddlewareResult<Unit>
}
