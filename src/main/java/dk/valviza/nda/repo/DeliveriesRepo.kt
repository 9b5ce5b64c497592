/*
 * Declares suspending calls for claiming, listing and syncing deliveries. getRefunded and
 * getReceipts are each overloaded: one form pages by offset and limit, and the other filters by a
 * nullable from/to time range. getExpired has only the paged form.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.SyncDeliveriesResponse
import java.time.OffsetDateTime

interface DeliveriesRepo {

    suspend fun claimDeliveries(): MiddlewareResult<Unit>

    suspend fun getRefunded(
        installationId: String?,
        offset: Int,
        limit: Int
    ): Any?

    suspend fun getExpired(
        installationId: String?,
        offset: Int,
        limit: Int
    ): Any?

    suspend fun getReceipts(
        installationId: String?,
        offset: Int,
        limit: Int
    ): Any?

    suspend fun getRefunded(
        installationId: String?,
        from: OffsetDateTime?,
        to: OffsetDateTime?
    ): Any?

    suspend fun getReceipts(
        installationId: String?,
        from: OffsetDateTime?,
        to: OffsetDateTime?
    ): Any?

    suspend fun getDeliveries(
        installationId: String?,
        type: String,
        page: Int,
        pageSize: Int
    ): MiddlewareResult<List<Delivery>>

    /**
     * Takes a nullable last-sync timestamp and an hour limit for expired deliveries, and returns a
     * typed SyncDeliveriesResponse.
     */
    suspend fun syncDeliveries(
        latestSyncTimestamp: OffsetDateTime?,
        expiredForMaximumHours: Int
    ): MiddlewareResult<SyncDeliveriesResponse>
}
