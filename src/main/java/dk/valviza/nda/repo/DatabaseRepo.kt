/*
 * Declares the storage contract for deliveries (tickets), journey-tracking data such as location
 * and activity changes, saved journeys and saved journey searches. It works with domain models
 * like Delivery and Journey and with database shapes like TicketWithRelations and JourneyRecord.
 * Reads come in three forms: LiveData or Flow for observed results, plain return values for
 * synchronous calls, and suspend functions for coroutine callers. Several calls take an
 * installationId. The interface itself fixes no order of calls.
 */
package dk.valviza.nda.repo

import android.location.Location

import androidx.lifecycle.LiveData

import dk.valviza.nda.persistency.entity.ActivityChangeRecord
import dk.valviza.nda.persistency.entity.JourneyRecord
import dk.valviza.nda.persistency.entity.LocationChangeRecord
import dk.valviza.nda.persistency.entity.PersistedLocationRecord
import dk.valviza.nda.persistency.pojo.JourneySearchWithRelations
import dk.valviza.nda.persistency.pojo.JourneyWithRelations
import dk.valviza.nda.persistency.pojo.TicketWithRelations
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.DeliveryAuditInfoRequest

import java.time.OffsetDateTime

import kotlinx.coroutines.flow.Flow

interface DatabaseRepo {

    //--------------------------------------------------------------------------------------------------------
    //Actions on the TICKET DB "table"
    //--------------------------------------------------------------------------------------------------------

    fun insertDelivery(delivery: Delivery): Long

    /**
     * The id is nullable, so callers may pass null; what a null id yields is left to the
     * implementation.
     */
    fun isDeliveryIdKnown(deliveryId: String?): Boolean

    fun isCheckInIdKnown(checkInId: String?): Boolean

    fun getProductsCount(): Int

    fun updateDeliveryByDeliveryId(delivery: Delivery)

    fun updateDeliveryByCheckInId(delivery: Delivery)

    fun saveDelivery(del: Delivery)

    /**
     * Unlike the other update calls, this one returns LiveData<Int>, so the result reaches the
     * caller by observation rather than as a direct return value.
     */
    fun updateRefundStatus(delivery: Delivery): LiveData<Int>

    /**
     * Suspends, and the nullable result means callers must handle getting no JourneyRecord back.
     */
    suspend fun getJourneyRecordFromDeliveryId(deliveryId: String): JourneyRecord?

    fun saveActivityChange(
        checkInId: String,
        activityName: String,
        timestamp: OffsetDateTime
    )

    fun saveCheckinDeliveryCurrentDevice(delivery: Delivery)

    /**
     * installationId is nullable here, while most other installation-keyed calls take a non-null
     * String.
     */
    fun getActiveCheckInDeliveryAsync(installationId: String?): LiveData<TicketWithRelations?>

    val swipeCheckedInAsync: LiveData<TicketWithRelations?>

    fun isSwipeCheckedInWithCurrentInstallationId(installationId: String?): Boolean

    /**
     * LiveData<*> fixes no element type, so observers must cast what it emits; the same holds for
     * the other LiveData<*> calls below.
     */
    fun getTicketByIdAsync(deliveryId: String): LiveData<*>

    fun getAllTickets(): LiveData<List<TicketWithRelations>>

    /**
     * Synchronous counterpart of getAllTickets: it is not suspend and returns the list itself, so
     * the caller waits until the read completes.
     */
    val allTicketsSync: List<TicketWithRelations>

    fun getUnclaimedTickets(): LiveData<*>

    fun deleteSavedTicket(delivery: Delivery)

    /**
     * expiredHours is a Long count of hours, passed as is; no unit conversion happens at this
     * boundary.
     */
    fun getSavedStandardTicketsWithValidToWithinHours(
        installationId: String,
        expiredHours: Long
    ): LiveData<*>

    fun getRefundedTickets(installationId: String): LiveData<*>

    fun getRefundedCommuterAndYouthCards(installationId: String): LiveData<*>

    fun getTicketCountSync(): Int

    fun anyUnclaimedTicketsSync(): Boolean

    fun deleteClaimedTickets()

    fun deleteCheckinDeliveriesCurrentDevice(installationId: String)

    fun deleteCheckinDeliveriesOtherDevices(installationId: String)

    //--------------------------------------------------------------------------------------------------------
    //Actions on the JOURNEY records
    //--------------------------------------------------------------------------------------------------------


    fun getLocationChanges(): List<LocationChangeRecord>

    fun getActivityChanges(): List<ActivityChangeRecord>

    fun deleteLocationChanges(locationIds: List<Int>)

    fun deleteActivityChanges(ids: List<Int>)

    /**
     * Flow form: collectors receive lists over time instead of one result; both this and the
     * blocking variant take maxLocationCount.
     */
    fun loadPersistedLocations(maxLocationCount: Int): Flow<List<PersistedLocationRecord>>

    /**
     * Suspends and returns one list, for callers that need the locations once rather than as a
     * stream.
     */
    suspend fun loadPersistedLocationsBlocking(maxLocationCount: Int): List<PersistedLocationRecord>

    fun deletePersistedLocation(record: PersistedLocationRecord)

    fun savePersistedLocation(record: PersistedLocationRecord)

    //--------------------------------------------------------------------------------------------------------
    //Actions on the LOCATION CHANGES records
    //--------------------------------------------------------------------------------------------------------

    /**
     * This save a location change to the DB that comes from the Journey tracking feature.
     */
    fun saveLocationChange(
        checkInId: String,
        accuracy: Float,
        location: Location,
        time: OffsetDateTime
    )

    //--------------------------------------------------------------------------------------------------------
    //Saving and deleting journeys
    //--------------------------------------------------------------------------------------------------------
    fun getSavedJourneys(): List<JourneyWithRelations>

    fun getSavedJourneySearches(): LiveData<List<JourneySearchWithRelations>>

    /**
     * Suspending counterpart that returns a plain list instead of LiveData.
     */
    suspend fun getSavedJourneySearchesDeffered(): List<JourneySearchWithRelations>

    fun getSavedMyJourneys(): LiveData<*>

    fun deleteSavedJourneys(journeysToBeRemovedIds: List<String>)

    fun deleteSavedMyJourney(journeyId: String)

    fun deleteAllActiveSwipeDeliveries()

    fun deleteAllSavedJourneySearches()

    /**
     * Suspends; maxJourneyCount is supplied by the caller rather than fixed by the repository.
     */
    suspend fun saveJourneySearch(
        journeySearchRequest: JourneySearchRequest,
        maxJourneyCount: Int
    )

    fun updateSavedJourneySearch(journeySearch: JourneySearchWithRelations)

    suspend fun updateSavedJourneySearchDeferred(journey: JourneySearchWithRelations)

    fun deleteSearchHistory()

    suspend fun isJourneyAlreadySavedDeferred(contextString: String): Boolean

    fun isJourneyAlreadySaved(contextString: String): LiveData<*>

    /**
     * isRenewal defaults to false, so callers that omit it pass false; delivery and subscriptionId
     * may be null.
     */
    fun addJourneyToMyJourneys(
        journey: Journey,
        delivery: Delivery?,
        subscriptionId: String?,
        isRenewal: Boolean = false
    )

    /**
     * Updates a saved `JourneyRecord` from [journeyUpdateData] and the original journey.
     */
    fun updateSavedJourney(journeyUpdateData: JourneyUpdateData, originalJourney: Journey)

    fun deleteAllJourneys()

    /**
     * Nullable result, so a context string with no matching journey must be handled by the caller.
     */
    fun getJourneyFromContext(contex: String): JourneyWithRelations?

    suspend fun updateLastVisitedOrReceivedDate(
        deliveryId: String,
        deliveryAuditInfoRequest: DeliveryAuditInfoRequest
    )

    /**
     * The cutoff is passed in by the caller instead of being computed here, so the call site
     * chooses the threshold.
     */
    fun deleteExpiredAndRefundedTicketsAndTransferred(oneYearAgo: OffsetDateTime)

    fun getCommuterCardsForRenewal(installationId: String): List<TicketWithRelations>

    fun getObsoleteJourneys(): List<JourneyRecord>

    /**
     * The limit comes from the caller as maxJourneyRecords.
     */
    fun trimJourneyRecords(maxJourneyRecords: Int)

    fun hasValidOrPendingProducts(): Boolean

    /**
     * Takes the whole list in one call, so an empty list is a legal argument.
     */
    fun updateYouthCards(deliveries: List<Delivery>)

    fun deleteAllSavedYouthCards()

    fun updateJourneyRecord(journeyRecord: JourneyRecord)

}
