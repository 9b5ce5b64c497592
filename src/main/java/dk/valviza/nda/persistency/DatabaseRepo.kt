/*
 * Declares the persistence operations used for tickets and deliveries, check-in sessions and their
 * queued activity, location and notification events, saved journeys and journey searches, and
 * persisted locations. Methods come in three calling styles. Plain functions return their result
 * directly on the calling thread. Suspend functions must run inside a coroutine. LiveData or Flow
 * returns let observers receive later changes. Several operations are overloaded by input type,
 * such as saving a journey search from either request type, or deleting events by check-in id or
 * by a list of Int ids.
 */
package dk.valviza.nda.persistency

import android.location.Location

import androidx.lifecycle.LiveData

import dk.valviza.nda.persistency.dto.CheckinEvents
import dk.valviza.nda.persistency.entity.ActivityChangeRecord
import dk.valviza.nda.persistency.entity.JourneyRecord
import dk.valviza.nda.persistency.entity.LocationChangeRecord
import dk.valviza.nda.persistency.entity.NotificationRecord
import dk.valviza.nda.persistency.entity.PersistedLocationRecord
import dk.valviza.nda.persistency.pojo.JourneySearchWithRelations
import dk.valviza.nda.persistency.pojo.JourneyWithRelations
import dk.valviza.nda.persistency.pojo.TicketWithRelations
import dk.valviza.nda.repo.JourneyUpdateData
import dk.valviza.nda.repo.model.checkin.ActivitySource
import dk.valviza.nda.repo.model.checkin.NotificationType
import dk.valviza.nda.repo.model.checkin.Operator
import dk.valviza.nda.repo.model.checkin.Position
import dk.valviza.nda.repo.model.checkin.PositionSource
import dk.valviza.nda.repo.model.checkin.Session
import dk.valviza.nda.repo.model.checkin.SessionData
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.offer.BookingDelivery
import dk.valviza.nda.repo.model.offer.BookingSummary
import dk.valviza.nda.repo.model.offer.Purchaser
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.DeliveryAuditInfoRequest
import dk.valviza.nda.repo.model.search.TripSearchRequest

import java.time.OffsetDateTime

import kotlinx.coroutines.flow.Flow

interface DatabaseRepo {
    /**
     * Returns a Long to the caller; what the value identifies is up to the implementation.
     */
    fun insertDelivery(delivery: Delivery): Long

    fun updateJourneyRecord(journey: JourneyRecord)

    fun saveJourney(journeyRecord: JourneyRecord)

    /**
     * Receives the cap on how many journey records to keep; the trimming rule itself belongs to
     * the implementation.
     */
    fun trimJourneyRecords(maxJourneyCount: Int)

    /**
     * Returns null when no journey matches the given context string.
     */
    fun getJourneyFromContext(contex: String): JourneyWithRelations?

    suspend fun getJourneyRecordFromDeliveryId(deliveryId: String): JourneyRecord?

    suspend fun getSavedJourneySearchesDeffered(): List<JourneySearchWithRelations>

    /**
     * Two overloads share this name and the maxJourneyCount cap and differ only in the request
     * type they store.
     */
    suspend fun saveJourneySearch(
        journeySearchRequest: JourneySearchRequest,
        maxJourneyCount: Int,
    )

    suspend fun saveJourneySearch(
        tripSearchRequest: TripSearchRequest,
        maxJourneyCount: Int,
    )

    /**
     * Has a suspending twin, updateSavedJourneySearchDeferred, which must be called from a
     * coroutine.
     */
    fun updateSavedJourneySearch(savedJourneySearch: JourneySearchWithRelations)

    suspend fun updateSavedJourneySearchDeferred(journey: JourneySearchWithRelations)

    fun saveDelivery(delivery: Delivery)

    fun deleteClaimedTickets()

    /**
     * The threshold is the cutoff time handed to the implementation for choosing which expired,
     * refunded or transferred tickets to remove.
     */
    fun deleteExpiredAndRefundedTicketsAndTransferred(threshold: OffsetDateTime)

    fun getAllTicketsBlocking(): List<TicketWithRelations>

    fun getAllBookingTicketsBlocking(): List<TicketWithRelations>

    fun deleteAllJourneys()

    fun deleteAllSavedYouthCards()

    /**
     * Observers receive a new list whenever the stored tickets change, not just one snapshot.
     */
    fun getAllTickets(): LiveData<List<TicketWithRelations>>

    fun getObsoleteJourneys(): List<JourneyRecord>

    fun deleteSavedJourneys(journeyIds: List<String>)

    fun updateYouthCards(deliveries: List<Delivery>)

    fun getCommuterCardsForRenewal(installationId: String): List<TicketWithRelations>

    fun deleteSearchHistory()

    /**
     * The LiveData carries null while no ticket matches the given deliveryId.
     */
    fun getTicketByIdAsync(deliveryId: String): LiveData<TicketWithRelations?>

    fun updateDeliveryByCheckInId(sessionData: SessionData)

    fun updateDeliveryByDeliveryId(delivery: Delivery)

    fun updateBookingDeliveryByDeliveryId(delivery: BookingDelivery, purchaser: Purchaser?, bookingSummary: BookingSummary?)

    fun getSwipeCheckedInAsync(): LiveData<TicketWithRelations?>

    /**
     * Both the LiveData and its value are nullable, so callers must handle a missing source as
     * well as a missing ticket.
     */
    fun getActiveCheckInDeliveryAsync(installationId: String): LiveData<TicketWithRelations?>?

    fun getActiveCheckInDeliveryOtherDeviceAsync(installationId: String): LiveData<TicketWithRelations?>?

    fun saveCheckinDeliveryCurrentDevice(sessionData: SessionData)

    /**
     * Overloaded with the Session variant below: one builds the check-in delivery from full
     * SessionData, the other from a bare Session.
     */
    fun insertCheckInDelivery(sessionData: SessionData): Long

    fun insertBookingDelivery(delivery: BookingDelivery, purchaser: Purchaser?, bookingSummary: BookingSummary?): Long

    /**
     * Both this method and the next take the current device's installation id. This one targets
     * other devices' check-in deliveries, the next targets this device's.
     */
    fun deleteCheckinDeliveriesOtherDevices(currentDeviceInstallationId: String)

    fun deleteCheckinDeliveriesCurrentDevice(currentDeviceInstallationId: String)

    /**
     * Returns LiveData of a nullable Int, so the result arrives asynchronously and may be absent.
     */
    fun updateRefundStatus(delivery: Delivery): LiveData<Int?>

    /**
     * Accepts a null deliveryId, so callers need not check for null before asking.
     */
    fun isDeliveryIdKnown(deliveryId: String?): Boolean

    fun insertCheckInDelivery(session: Session): Long

    fun isCheckInIdKnown(checkInId: String): Boolean

    /**
     * Each event kind (activity, location, notification) has a getter and a deleter keyed by
     * check-in id, with list-of-id deleters further down.
     */
    fun getActivityChanges(checkinId: String): List<ActivityChangeRecord>

    fun deleteActivityChanges(filterCheckinId: String)

    fun getLocationChanges(checkinId: String): List<LocationChangeRecord>

    fun deleteLocationChanges(filterCheckinId: String)

    fun getNotifications(checkinId: String): List<NotificationRecord>

    fun deleteNotifications(filterCheckinId: String)

    fun deleteCheckinEvents(checkinEvents: CheckinEvents)

    /**
     * Suspends while gathering the CheckinEvents bundle for an id; that bundle can later be passed
     * to deleteCheckinEvents.
     */
    suspend fun fetchCheckinEvents(id: String): CheckinEvents

    fun anyUnclaimedTicketsSync(): Boolean

    fun hasValidOrPendingProducts(installationId: String): Boolean

    fun getWearTicketsAsFlow(installationId: String): Flow<List<TicketWithRelations>>

    fun getSavedJourneySearches(): LiveData<List<JourneySearchWithRelations>>

    fun getJourneyFromContextAsFlow(contextString: String): Flow<List<JourneyWithRelations>>

    fun isJourneyAlreadySaved(contextString: String): LiveData<List<JourneyWithRelations>>

    suspend fun isJourneyAlreadySavedDeferred(contextString: String): Boolean

    fun isSwipeCheckedInWithCurrentInstallationId(installationId: String): Boolean

    /**
     * hasInvalidTripIds defaults to false when callers omit it.
     */
    fun addJourneyToMyJourneys(journey: Journey, delivery: Delivery?, subscriptionId: String?, hasInvalidTripIds: Boolean = false)

    fun updateSavedJourney(journeyUpdateData: JourneyUpdateData, journey: Journey)

    /**
     * Overloads record a location from raw coordinates plus beacon details, from an Android
     * Location, or from a Position.
     */
    fun saveLocationChange(
        checkInId: String,
        orderId: String,
        latitude: Double,
        longitude: Double,
        positionSource: PositionSource,
        batteryLevel: Float,
        remoteTime: OffsetDateTime,
        beaconKey: String,
        beaconOperator: Operator,
        beaconStopId: Int,
    )

    fun saveLocationChange(checkinId: String, orderId: String, batteryLevel: Float, location: Location, remoteTime: OffsetDateTime)

    fun savePositionChange(checkinId: String, orderId: String, batteryLevel: Float, position: Position)

    /**
     * position is nullable, so an activity change can be saved without a known position.
     */
    fun saveActivityChange(
        checkinId: String,
        orderId: String,
        state: String,
        remoteTime: OffsetDateTime,
        activitySource: ActivitySource,
        position: Position?,
        batteryLevel: Float,
    )

    fun saveNotification(
        checkinId: String,
        orderId: String,
        remoteTime: OffsetDateTime,
        type: NotificationType,
        text: String,
    )

    suspend fun updateLastVisitedOrReceivedDate(deliveryId: String, deliveryAuditInfoRequest: DeliveryAuditInfoRequest)

    fun deleteAllSavedJourneySearches()

    fun deleteSavedMyJourney(journeyId: String)

    /**
     * Persisted-location writes all suspend and must be called from a coroutine.
     */
    suspend fun savePersistedLocation(location: PersistedLocationRecord)

    suspend fun updatePersistedLocationsOrder(id: String)

    suspend fun deletePersistedLocation(location: PersistedLocationRecord)

    fun saveBookingDelivery(delivery: BookingDelivery, purchaser: Purchaser?, bookingSummary: BookingSummary?)

    fun getSavedJourneys(): List<JourneyWithRelations>

    /**
     * These three overloads delete events by lists of Int ids instead of by check-in id.
     */
    fun deleteActivityChanges(activities: List<Int>)

    fun deleteLocationChanges(locations: List<Int>)

    fun deleteNotifications(notifications: List<Int>)

    fun getSavedMyJourneys(): LiveData<List<JourneyWithRelations>>
}
