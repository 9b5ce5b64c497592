/*
 * Declares the reads, updates and deletes over stored tickets; every ticket read returns
 * TicketWithRelations. Many reads come in several forms for different callers: LiveData and Flow
 * for observers, plain calls that block, and one suspend function. Several queries are scoped by
 * an installation id passed in by the caller. Time-based checks take the instant as a parameter
 * instead of reading it themselves.
 */
package dk.valviza.nda.persistency.dao

import dk.valviza.nda.persistency.entity.TicketRecord
import dk.valviza.nda.persistency.pojo.TicketWithRelations
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.LiveData

interface TicketRecordDao {

    fun insert(ticket: TicketRecord): Long

    fun update(ticket: TicketRecord): Int

    /**
     * These four reads share an element type and differ in how results arrive: through LiveData,
     * through a Flow, as a blocking call, or from a suspend call awaited in a coroutine.
     */
    fun getAllTicketsAsync() : LiveData<List<TicketWithRelations>>

    fun getAllTicketsAsFlow() : Flow<List<TicketWithRelations>>

    fun getAllTicketsBlocking() : List<TicketWithRelations>

    suspend fun getAllTickets() : List<TicketWithRelations>

    fun getAllBookingTicketsBlocking() : List<TicketWithRelations>

    /**
     * Takes a delivery id, and the LiveData it returns can hold null when no ticket is present.
     */
    fun getTicketByIdAsync(deliveryId: String) : LiveData<TicketWithRelations?>

    fun getTicketByDeliveryId(deliveryId: String): TicketWithRelations?

    fun getTicketByCheckInId(checkInId: String): TicketWithRelations?

    fun getCommuterCardsForRenewal(installationId: String) : List<TicketWithRelations>

    fun deleteClaimedTickets()

    fun getSwipeCheckedInDelivery(installationId: String): TicketWithRelations?

    fun getActiveCheckinDelivery(installationId: String): TicketWithRelations?

    fun getActiveCheckInDeliveryOtherDeviceAsync(installationId: String): LiveData<TicketWithRelations?>

    fun getActiveCheckInDeliveryAsync(installationId: String): LiveData<TicketWithRelations?>

    fun getActiveCheckInId(installationId: String): String?

    fun getSwipeCheckedInDeliveryAsync(): LiveData<TicketWithRelations?>

    fun updateTicketJourneyContext(deliveryId: String, journeyContext: String?)

    fun updateTicketReceivedDate(date: OffsetDateTime?, deliveryId: String)

    fun updateTicketVisitedDate(date: OffsetDateTime?, deliveryId: String)

    /**
     * The id parameter is nullable, so callers may pass null straight through.
     */
    fun hasJourneyContext(deliveryId: String?): Boolean

    fun getWearTicketsAsFlow(installationId: String): Flow<List<TicketWithRelations>>

    fun deleteCheckinDeliveriesWithDifferentInstallationId(installationId: String)

    fun deleteCheckinDeliveriesByInstallationId(installationId: String)

    fun deleteAllSavedYouthCardTickets()

    fun deleteExpiredAndRefundedAndTransferredTickets(thresholdDate: OffsetDateTime)

    /**
     * Both checks accept a nullable id.
     */
    fun isCheckInIdKnown(checkInId: String?): Boolean

    fun isDeliveryIdKnown(deliveryId: String?): Boolean

    fun isSwipeCheckedIn(installationId: String): Boolean

    /**
     * Only deliveryId and status are required. The refund date, amount, currency and bonus may
     * each be null. Returns an Int.
     */
    fun updateTicketRefund(
        deliveryId: String,
        status: String,
        refundDate: OffsetDateTime?,
        refundAmount: Int?,
        refundCurrency: String?,
        refundBonus: Int?,
    ): Int

    fun anyUnclaimedTicketsSync(): Boolean

    /**
     * The current time is passed in, so callers decide which instant the tickets are compared
     * against.
     */
    fun hasValidOrPendingProducts(
        installationId: String,
        now: OffsetDateTime
    ): Boolean

    /**
     * The same question over the tickets of every installation.
     */
    fun hasValidOrPendingProducts(now: OffsetDateTime): Boolean

    fun deleteAllActiveSwipeDeliveries()

    fun deleteTicketByCheckInId(checkInId: String)

    fun deleteTicket(deliveryId: String)

    fun getProductsCount(): Int

    fun ticketCountSync(): Int

    fun getUnclaimedTickets(): LiveData<List<TicketWithRelations>>

    fun getRefundedTickets(installationId: String): LiveData<List<TicketWithRelations>>

    fun getRefundedCommuterAndYouthCards(installationId: String): LiveData<List<TicketWithRelations>>

    /**
     * Tickets other than commuter and youth cards whose validTo lies after cutOffTime.
     */
    fun getSavedStandardTicketsWithValidToWithinHours(
        installationId: String,
        cutOffTime: OffsetDateTime
    ): LiveData<List<TicketWithRelations>>
}
