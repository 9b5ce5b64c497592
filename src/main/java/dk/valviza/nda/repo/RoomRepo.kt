/*
 * Stores and reads the app's tickets, saved journeys, journey searches, favourite locations and
 * tracking records through the Room database's DAOs, implementing DatabaseRepo. A delivery from
 * the backend is either inserted as a new ticket record with all its child rows, or merged into an
 * existing record found by delivery or check-in id. Multi-step writes run in runInTransaction so
 * their parts commit or roll back together. Many writes are started on a new Thread or an IO
 * coroutine and return at once, so callers cannot wait for them or see their errors.
 */
package dk.valviza.nda.repo

import android.location.Location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dk.valviza.nda.logging.Logger
import dk.valviza.nda.persistency.AppDatabase
import dk.valviza.nda.persistency.entity.ActivationRecord
import dk.valviza.nda.persistency.entity.ActivityChangeRecord
import dk.valviza.nda.persistency.entity.JourneyRecord
import dk.valviza.nda.persistency.entity.JourneySearchRecord
import dk.valviza.nda.persistency.entity.LocationChangeRecord
import dk.valviza.nda.persistency.entity.PassengerRequestRecord
import dk.valviza.nda.persistency.entity.PersistedLocationRecord
import dk.valviza.nda.persistency.pojo.JourneySearchWithRelations
import dk.valviza.nda.persistency.pojo.JourneyWithRelations
import dk.valviza.nda.persistency.pojo.TicketWithRelations
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.order.Activation
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.DeliveryAuditInfoRequest
import dk.valviza.nda.repo.model.order.ProductDescription
import dk.valviza.nda.persistency.SaveJourney

import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Mostly delegates to DAOs. The only logic of its own is merging backend deliveries into stored
 * tickets, removing and re-adding journeys, and choosing ids for favourite locations.
 */
class RoomRepo : DatabaseRepo {

    /**
     * Read once from the RepoManager singleton when the repo is constructed, so RepoManager must
     * already hold its database by then.
     */
    private val database: AppDatabase = RepoManager.getInstance().database

    /**
     * Replaces rather than merges. Every stored location row for the ticket is deleted first, then
     * one row is saved per via entry. If the delivery has no ticket or no via list, the ticket
     * ends up with no location rows.
     */
    private fun addMissingTicketLocationRecords(relations: TicketWithRelations, delivery: Delivery) {
        // Delete all previous location records and keep the latest
        database.ticketLocationRecordDao().deleteAll(relations.ticketRecord.id)

        // Saved under the existing ticket record id, so the new rows stay attached to the updated
        // ticket row.
        delivery.ticket?.via?.forEach { ticketLocation ->
            database.ticketLocationRecordDao()
                .save((DbMapper.mapToTicketLocationRecord(ticketLocation, relations.ticketRecord.id)))

        }
    }

    /**
     * Adds only activations that are not already stored. For example, if the stored activation is
     * (08:00, 09:00) and the delivery has (08:00, 09:00) and (10:00, 11:00), only the second one
     * is saved. A null activation list adds nothing.
     */
    private fun addMissingTicketRecordActivations(relations: TicketWithRelations, delivery: Delivery) {
        delivery.activations?.forEach { activation ->
            // Find known or missing TicketRecord activation for Delivery activation
            if(isActivationRecordMissing(activation, relations)) {
                database.activationRecordDao()
                    .save((DbMapper.mapToActivationRecord(activation, relations.ticketRecord.id)))
            }
        }
    }

    private fun addMissingTicketTransportRecords(relations: TicketWithRelations, delivery: Delivery) {
        // Delete all transport records and keep the latest
        database.ticketTransportRecordDao().deleteAll(relations.ticketRecord.id)

        delivery.transports?.forEach { transport ->
            database.ticketTransportRecordDao().save(DbMapper.mapToTicketTransportRecord(transport, relations.ticketRecord.id))
        }
    }

    /**
     * Identity is the pair of validFrom and validTo, and both must be equal. Other fields of the
     * activation are not compared.
     */
    private fun isActivationRecordKnown(activation: Activation?, ticket: TicketWithRelations): Boolean {
        // activation from backend is known if existing in local table
        return ticket.activationRecord.any {
            it.validFrom == activation?.validFrom && it.validTo == activation?.validTo
        }
    }

    private fun isActivationRecordMissing(activation: Activation?, ticket: TicketWithRelations): Boolean {
        return !isActivationRecordKnown(activation, ticket)
    }

    /**
     * Reverse of the known check. It is true when no delivery activation has the same validFrom
     * and validTo as the stored record. A null activation list gives false, so nothing is removed.
     * An empty list gives true for every record, so all stored activations are removed.
     */
    private fun isDeliveryActivationMissing(
            activationRecord: ActivationRecord,
            delivery: Delivery
    ): Boolean {
        // True if no valid-from or valid-to match in delivery
        return delivery.activations?.none {
            it.validFrom == activationRecord.validFrom &&
                    it.validTo == activationRecord.validTo

        } ?: false
    }

    /**
     * Merges a delivery into an already stored ticket. A null relations argument, meaning no
     * stored ticket was found, makes this a no-op. The relations snapshot is loaded before any
     * change, and the removal step reads its activation list. Only activations that existed before
     * this merge can be deleted, never the ones just added.
     */
    private fun mapDeliveryToTicketRecord(relations: TicketWithRelations?, delivery: Delivery) {
        relations?.let {
            // Map incoming delivery to updated ticket record
            val ticketRecord = DbMapper.mapToTicketRecord(delivery).apply {
                // Reuses the stored row's id so the update overwrites that row instead of
                // targeting the fresh id that comes from mapping.
                id = relations.ticketRecord.id
                // The received date is reset to the time of the merge, not kept from the earlier
                // record.
                receivedDate = OffsetDateTime.now()
            }

            // Update ticket record
            database.ticketRecordDao().update(ticketRecord)

            // Add missing/newly added activations to app
            addMissingTicketRecordActivations(relations, delivery)

            // Add missing/newly added transports to app
            addMissingTicketTransportRecords(relations, delivery)

            // Add missing/newly added locations to app
            addMissingTicketLocationRecords(relations, delivery)

            // Remove previous activations not known from backend
            removeUnknownTicketRecordActivations(relations, delivery)
        }
    }

    /**
     * Deletes stored activations whose validFrom/validTo pair no longer appears in the delivery.
     * See isDeliveryActivationMissing for the null and empty cases.
     */
    private fun removeUnknownTicketRecordActivations(
            relations: TicketWithRelations,
            delivery: Delivery
    ) {
        // Remove activations deleted at backend
        relations.activationRecord.forEach { activationRecord ->
            if (isDeliveryActivationMissing(
                    activationRecord,
                    delivery)
            )
                database.activationRecordDao().delete(activationRecord)
        }
    }

    /**
     * Fire-and-forget. The lookup and the save happen on a new thread, so this returns before
     * anything is written. A journey is treated as already saved when a record exists for its
     * context string. In that case nothing is written, even if the delivery or subscription
     * differ.
     */
    override fun addJourneyToMyJourneys(
            journey: Journey,
            delivery: Delivery?,
            subscriptionId: String?,
            isRenewal: Boolean
    ) {
        Thread {
            // Check if is saved
            val isSaved =
                database.journeyRecordDao().getFromContextStringBlocking(journey.context)  != null

            // Save the journey only if it isn't saved yet
            if (!isSaved) {
                // Runs synchronously on this background thread. The last argument is passed as
                // true here and as false in updateSavedJourney.
                SaveJourney(database, journey, delivery, subscriptionId, isRenewal, true).run()
            }
        }.start()
    }

    override fun anyUnclaimedTicketsSync(): Boolean = database.ticketRecordDao()
        .anyUnclaimedTicketsSync()

    override fun deleteActivityChanges(activities: List<Int>) = database.activityChangeRecordDao()
        .delete(activities)

    override fun deleteAllActiveSwipeDeliveries() = database.ticketRecordDao()
        .deleteAllActiveSwipeDeliveries()

    override fun deleteAllJourneys() = database.journeyRecordDao().deleteAllJourneys()

    override fun deleteAllSavedJourneySearches() = database.journeySearchSavedDao()
        .deleteAllSavedJourneySearches()

    override fun deleteAllSavedYouthCards() = database.ticketRecordDao().deleteAllSavedYouthCardTickets()

    /**
     * Keeps only check-in deliveries whose installation id matches. The Other-Devices variant
     * below is its complement.
     */
    override fun deleteCheckinDeliveriesCurrentDevice(currentDeviceInstallationId: String) =
        database.ticketRecordDao()
                .deleteCheckinDeliveriesByInstallationId(currentDeviceInstallationId)

    override fun deleteCheckinDeliveriesOtherDevices(currentDeviceInstallationId: String) =
            database.ticketRecordDao()
                    .deleteCheckinDeliveriesWithDifferentInstallationId(currentDeviceInstallationId)

    override fun deleteClaimedTickets() = database.ticketRecordDao().deleteClaimedTickets()

    /**
     * Expired, refunded and transferred tickets are removed in one DAO call. How the threshold is
     * compared is up to the DAO query.
     */
    override fun deleteExpiredAndRefundedTicketsAndTransferred(threshold: OffsetDateTime) {
        database.ticketRecordDao().deleteExpiredAndRefundedAndTransferredTickets(threshold)
    }

    override fun deleteLocationChanges(locations: List<Int>) = database.locationChangeRecordDao()
        .delete(locations)

    /**
     * Runs on a new thread. The delete key has to match the one savePersistedLocation assigned, so
     * both methods use the same type test.
     */
    override fun deletePersistedLocation(location: PersistedLocationRecord) {
        Thread{
            Logger.logVerbose("STATE", "Deleting favorite location $location from database")

            // For these two type strings the stored id is the record's hashCode, which mirrors
            // savePersistedLocation. All other types use their own id, which must be non-null or
            // the thread throws.
            if(location.type == "Adresse" || location.type == "POI") {
                database.persistedLocationRecordDao().delete(location.hashCode().toString())
            } else {
                database.persistedLocationRecordDao().delete(location.id!!)
            }
        }.start()
    }

    /**
     * Asynchronous. The ids are deleted in one DAO call on a new thread, and no result is
     * reported.
     */
    override fun deleteSavedJourneys(journeyIds: List<String>) {
        Thread{
            database.journeyRecordDao().deleteJourneys(journeyIds)
        }.start()
    }

    override fun deleteSavedMyJourney(journeyId: String) {
        Thread {
            database.journeyRecordDao().delete(journeyId)
        }.start()
    }

    /**
     * Check-in tickets are identified by checkInId and all others by deliveryId. When checkInId is
     * null, deliveryId must be set, or the background thread throws.
     */
    override fun deleteSavedTicket(delivery: Delivery) {
        Thread {
            if(delivery.checkInId != null){
                database.ticketRecordDao().deleteTicketByCheckInId(delivery.checkInId!!)
            } else {
                database.ticketRecordDao().deleteTicket(delivery.deliveryId!!)
            }
        }.start()
    }

    override fun deleteSearchHistory() = database.locationRecordDao().deleteAllLocations()

    /**
     * A null installation id is passed to the query as an empty string.
     */
    override fun getActiveCheckInDeliveryAsync(installationId: String?): LiveData<TicketWithRelations?> = database.ticketRecordDao()
            .getActiveCheckInDeliveryAsync(installationId.orEmpty())

    override fun getActivityChanges(): List<ActivityChangeRecord> = database.activityChangeRecordDao().getChanges()

    override fun getAllTickets(): LiveData<List<TicketWithRelations>> = database.ticketRecordDao()
            .getAllTicketsAsync()

    override val allTicketsSync: List<TicketWithRelations>
        get() = database.ticketRecordDao().getAllTicketsBlocking()

    override fun getCommuterCardsForRenewal(installationId: String): List<TicketWithRelations> = database.ticketRecordDao()
            .getCommuterCardsForRenewal(installationId)

    override fun getJourneyFromContext(contex: String): JourneyWithRelations? =
        database.journeyRecordDao().getFromContextStringBlocking(contex)

    /**
     * Runs the blocking DAO query on the IO dispatcher so callers may suspend from the main
     * thread.
     */
    override suspend fun getJourneyRecordFromDeliveryId(deliveryId: String): JourneyRecord? = withContext(Dispatchers.IO){
        return@withContext database.journeyRecordDao().getJourneyRecordFromDeliveryId(deliveryId)
    }

    override fun getLocationChanges(): List<LocationChangeRecord> = database.locationChangeRecordDao().getChanges()

    override fun getObsoleteJourneys(): List<JourneyRecord> = database.journeyRecordDao()
        .getObsoleteJourneys()

    override fun getProductsCount(): Int = database.ticketRecordDao().getProductsCount()

    override fun getRefundedCommuterAndYouthCards(installationId: String): LiveData<*> = database.ticketRecordDao()
            .getRefundedCommuterAndYouthCards(installationId)

    override fun getRefundedTickets(installationId: String): LiveData<*> = database.ticketRecordDao()
            .getRefundedTickets(installationId)

    override fun getSavedJourneySearches(): LiveData<List<JourneySearchWithRelations>> =
            database.journeySearchSavedDao().allWithRelations()

    override suspend fun getSavedJourneySearchesDeffered(): List<JourneySearchWithRelations> = withContext(Dispatchers.IO) {
        database.journeySearchSavedDao().getAllWithRelations()
    }

    override fun getSavedJourneys(): List<JourneyWithRelations> =
            database.journeyRecordDao()
                    .allSavedWithRelations()

    override fun getSavedMyJourneys(): LiveData<*> = database.journeyRecordDao()
            .allWithRelations()

    /**
     * Example: with expiredHours = 24 at 12:00, the cut-off is 12:00 on the previous day. The DAO
     * decides how validTo is compared with it.
     */
    override fun getSavedStandardTicketsWithValidToWithinHours(installationId: String, expiredHours: Long): LiveData<*> {
        val cutOffTime = OffsetDateTime.now().minusHours(expiredHours)
        return database.ticketRecordDao().getSavedStandardTicketsWithValidToWithinHours(installationId, cutOffTime)
    }

    override val swipeCheckedInAsync: LiveData<TicketWithRelations?>
        get() = database.ticketRecordDao()
                .getSwipeCheckedInDeliveryAsync()

    override fun getTicketByIdAsync(deliveryId: String): LiveData<*> = database.ticketRecordDao()
            .getTicketByIdAsync(deliveryId)

    override fun getTicketCountSync(): Int = database.ticketRecordDao().ticketCountSync()

    override fun getUnclaimedTickets(): LiveData<*> = database.ticketRecordDao()
            .getUnclaimedTickets()

    override fun hasValidOrPendingProducts(): Boolean = database.ticketRecordDao().hasValidOrPendingProducts(OffsetDateTime.now())

    /**
     * Inserts a new ticket record and all of its child rows in one transaction. The id returned by
     * the ticket insert is the method's result. The child rows are keyed by ticketRecord.id.
     * Product description, zones and via locations are saved only when the ticket has a product
     * description. Add-ons, passengers, activations and transports are saved whenever their lists
     * are present.
     */
    override fun insertDelivery(delivery: Delivery): Long {
        // Assigned inside the transaction lambda. It keeps the initial 0 only if the lambda does
        // not reach the insert.
        var ticketRecordId: Long = 0

        database.runInTransaction {
            // Save ticket
            var ticketRecord = DbMapper.mapToTicketRecord(delivery)
            ticketRecord.receivedDate = OffsetDateTime.now()

            // The received date is set just before this insert, so a new ticket records the moment
            // it was stored.
            ticketRecordId = database.ticketRecordDao().insert(ticketRecord)

            delivery.ticket?.let { ticket ->
                ticket.productDescription?.let { productDescription ->

                    database.productDescriptionRecordDao()
                            .save(DbMapper.mapToProductDescriptionRecord(ticketRecord.id, productDescription))

                    // Save ticket zones
                    val ticketZoneRecords = DbMapper.mapToTicketZoneRecords(ticketRecord.id, ticket.zones)
                    // Skips the DAO call when the ticket has no zones.
                    if (ticketZoneRecords.isNotEmpty()) {
                        database.ticketZoneRecordDao().save(ticketZoneRecords)
                    }

                    // Save ticket locations
                    DbMapper.mapToTicketLocationRecordList(ticket.via, ticketRecord.id).forEach { ticketLocation ->

                        database.ticketLocationRecordDao().save(ticketLocation)
                    }
                }
            }

            // Save addOns
            delivery.addons?.forEach { addon ->

                // Save addOn
                val addOnRecord = DbMapper.mapToAddonRecord(addon, ticketRecord.id)
                // Saved before its passengers, which reference addOnRecord.id through
                // addOnRecordId.
                database.addOnRecordDao().save(addOnRecord)

                // Save addOn passengers
                addon.passengers.forEach { passenger ->

                    val passengerRecord = DbMapper.mapToPassengerRecord(passenger, addOnRecordId = addOnRecord.id)
                    // Add-on passengers are linked through addOnRecordId, while ticket passengers
                    // below use ticketRecordId.
                    database.passengerRecordDao().save(passengerRecord)
                }
            }

            // Save ticket passengers
            delivery.ticket?.passengers?.forEach { passenger ->
                val passengerRecord = DbMapper.mapToPassengerRecord(passenger, ticketRecordId = ticketRecord.id)
                database.passengerRecordDao().save(passengerRecord)
            }

            // Save activations
            delivery.activations?.forEach { activation ->
                val activationRecord = DbMapper.mapToActivationRecord(activation, ticketRecord.id)
                database.activationRecordDao().save(activationRecord)
            }
            // Save transports
            delivery.transports?.forEach { transport ->
                val transportRecord = DbMapper.mapToTicketTransportRecord(transport, ticketRecord.id)
                database.ticketTransportRecordDao().save(transportRecord)
            }
        }

        return ticketRecordId
    }

    override fun isCheckInIdKnown(checkInId: String?): Boolean = database.ticketRecordDao()
            .isCheckInIdKnown(checkInId)

    override fun isDeliveryIdKnown(deliveryId: String?): Boolean = database.ticketRecordDao()
            .isDeliveryIdKnown(deliveryId)

    override fun isJourneyAlreadySaved(contextString: String): LiveData<*> = database.journeyRecordDao()
        .getFromContextStringAsync(contextString)

    override suspend fun isJourneyAlreadySavedDeferred(contextString: String ) : Boolean = withContext(Dispatchers.IO) {
        database.journeyRecordDao().getFromContextStringBlocking(contextString) != null
    }

    override fun isSwipeCheckedInWithCurrentInstallationId(installationId: String?): Boolean {
        return database.ticketRecordDao().isSwipeCheckedIn(installationId.orEmpty())
    }

    override fun loadPersistedLocations(maxLocationCount: Int): Flow<List<PersistedLocationRecord>> = database.persistedLocationRecordDao()
        .loadFavoritesAsFlow(maxLocationCount)

    override suspend fun loadPersistedLocationsBlocking(maxLocationCount: Int): List<PersistedLocationRecord> = database.persistedLocationRecordDao()
        .loadFavorites(maxLocationCount)

    /**
     * Fire-and-forget on an IO coroutine. orderId is stored as both checkinId and orderId.
     */
    override fun saveActivityChange(orderId: String, state: String, remoteTime: OffsetDateTime) {
        CoroutineScope(Dispatchers.IO).launch {
            database.activityChangeRecordDao().save(
                    ActivityChangeRecord(checkinId = orderId, orderId = orderId, state = state, timestamp = remoteTime)
            )
        }
    }

    /**
     * Upsert for this device's check-in ticket. A known checkInId is merged in place. Otherwise
     * every check-in delivery stored for delivery.installationId is deleted before the insert, so
     * the device keeps at most one from this path. Both checkInId and installationId must be
     * non-null.
     */
    override fun saveCheckinDeliveryCurrentDevice(delivery: Delivery) {
        database.runInTransaction {
            // Check for matching checkInId
            val isCheckInIdKnown = isCheckInIdKnown(delivery.checkInId!!)

            // All branches run inside the outer transaction. If the insert fails, the preceding
            // delete is rolled back with it.
            if (isCheckInIdKnown) {
                updateDeliveryByCheckInId(delivery)
            } else {
                // Delete all existing check-in deliveries for this device
                deleteCheckinDeliveriesCurrentDevice(delivery.installationId!!)

                insertDelivery(delivery)
            }
        }
    }

    /**
     * Upsert keyed by deliveryId, which must be non-null. A known id is merged through
     * mapDeliveryToTicketRecord, and an unknown id inserts a full new record.
     */
    override fun saveDelivery(delivery: Delivery) {
        database.runInTransaction {
            // Check for matching deliveryId
            val isDeliveryIdKnown = isDeliveryIdKnown(delivery.deliveryId!!)

            if (isDeliveryIdKnown) {
                updateDeliveryByDeliveryId(delivery)
            } else {
                insertDelivery(delivery)
            }
        }
    }

    /**
     * Stores a search as one record with a random UUID plus one passenger-request row per
     * passenger type. This is a suspend function but does not switch dispatcher, so the DAO calls
     * run on the caller's context.
     */
    override suspend fun saveJourneySearch(journeySearchRequest: JourneySearchRequest, maxJourneyCount: Int) {
        // A search is stored only if both the origin name and the destination name are non-empty.
        if(journeySearchRequest.origin.name.isNullOrEmpty() ||journeySearchRequest.destination.name.isNullOrEmpty()){
            return
        }

        val journeySearch = JourneySearchRecord().apply {
            id = UUID.randomUUID().toString()
            origin = journeySearchRequest.origin.name
            originId = journeySearchRequest.origin.id
            originLatitude = journeySearchRequest.origin.latitude
            originLongitude = journeySearchRequest.origin.longitude
            destination = journeySearchRequest.destination.name
            destinationId = journeySearchRequest.destination.id
            destinationLatitude = journeySearchRequest.destination.latitude
            destinationLongitude = journeySearchRequest.destination.longitude
            isDeparting = journeySearchRequest.departing
            timestamp = Instant.now()
            servicing = journeySearchRequest.servicing
        }

        database.journeySearchSavedDao().save(journeySearch)

        // Passenger types with a count of 0 are skipped. For example, a request with 2 adults and
        // 0 children stores a single row.
        journeySearchRequest.passengers?.forEach { passengerRequest ->
             if(passengerRequest.count != 0){
                 val passengerRecord = PassengerRequestRecord().apply {
                     id = UUID.randomUUID().toString()
                     this.passengerType = passengerRequest.type
                     this.count = passengerRequest.count
                     journeySearchRecordId = journeySearch.id
                 }
                 database.passengerRequestRecordDao().save(passengerRecord)
             }
        }

        // Trimming runs after the save, so the new search counts toward maxJourneyCount.
        database.journeySearchSavedDao().trimJourneyRecords(maxJourneyCount)
    }

    /**
     * Fire-and-forget on an IO coroutine. orderId fills both checkinId and orderId, and the remote
     * time and the GPS time are stored separately.
     */
    override fun saveLocationChange(orderId: String,
                                    batteryLevel: Float,
                                    location: Location,
                                    remoteTime: OffsetDateTime) {
        CoroutineScope(Dispatchers.IO).launch {
            // location.time is in epoch milliseconds and is turned into a UTC OffsetDateTime. For
            // example, 1000 gives one second past the epoch at offset Z.
            val localTime = OffsetDateTime.ofInstant(Instant.ofEpochMilli(location.time), ZoneOffset.UTC)
            database.locationChangeRecordDao().save(
                    LocationChangeRecord(
                            checkinId = orderId,
                            orderId = orderId,
                            latitude = location.latitude,
                            longitude = location.longitude,
                            speed = location.speed,
                            batteryLevel = batteryLevel,
                            timestamp = remoteTime,
                            gpsTimestamp = localTime)
            )
        }
    }

    /**
     * Runs on a new thread. For these two type strings the id is overwritten before saving, so the
     * same record can later be deleted by recomputing its hashCode.
     */
    override fun savePersistedLocation(location: PersistedLocationRecord) {
        Thread {
            if (location.type == "Adresse" || location.type == "POI") {
                location.id = location.hashCode().toString() // Use the hashCode of the PersistedLocationRecord object as its ID
            }

            Logger.logVerbose("STATE", "Saving favorite location $location to database")
            database.persistedLocationRecordDao().save(location)
        }.start()
    }

    override fun trimJourneyRecords(i: Int) {
        Thread {
            database.journeySearchSavedDao().trimJourneyRecords(i)
        }.start()
    }

    /**
     * Looks up the stored ticket by checkInId, which must be non-null, and merges the delivery
     * into it. If no ticket matches, nothing changes.
     */
    override fun updateDeliveryByCheckInId(delivery: Delivery) {
        database.runInTransaction {
            val relations = database.ticketRecordDao()
                    .getTicketByCheckInId(delivery.checkInId!!)
            mapDeliveryToTicketRecord(relations, delivery)
        }
    }

    override fun updateDeliveryByDeliveryId(delivery: Delivery) {
        database.runInTransaction {
            val relations = database.ticketRecordDao()
                    .getTicketByDeliveryId(delivery.deliveryId!!)
            mapDeliveryToTicketRecord(relations, delivery)
        }
    }

    /**
     * Only the subscription id column of the journey with this id is updated, on a new thread.
     */
    override fun updateJourneyRecord(journey: JourneyRecord) {
        Thread {
            // Update the subscription id of the journey
            database.runInTransaction {
                database.journeyRecordDao().updateSubscriptionId(journey.subscriptionId, journey.id)
            }
        }.start()
    }

    /**
     * Does nothing when audit or auditDate is null, and other audit values are ignored. VISITED
     * updates the visited date, and RECEIVED updates the received date. There is no dispatcher
     * switch, so the DAO call runs on the caller's context.
     */
    override suspend fun updateLastVisitedOrReceivedDate(
        deliveryId: String,
        deliveryAuditInfoRequest: DeliveryAuditInfoRequest
    ) {
        deliveryAuditInfoRequest.audit?.let {
            deliveryAuditInfoRequest.auditDate?.let { auditDate ->
                when (it) {
                    DeliveryAuditInfoRequest.Audit.DELIVERY_VISITED -> {
                        database.ticketRecordDao().updateTicketVisitedDate(
                            auditDate,
                            deliveryId
                        )
                    }
                    DeliveryAuditInfoRequest.Audit.DELIVERY_RECEIVED -> {
                        database.ticketRecordDao().updateTicketReceivedDate(
                            auditDate,
                            deliveryId
                        )
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
        }

    }

    /**
     * Returns a LiveData that gets the number of affected rows once the background update
     * finishes. postValue is used because the value is set from a non-main thread.
     */
    override fun updateRefundStatus(delivery: Delivery): LiveData<Int> {
        val updates = MutableLiveData<Int>()
        Thread {
            // Missing refund info falls back to the current time, an amount of 0, the currency
            // "DKK" and 0 bonus points. deliveryId must be non-null.
            val affectedRows = database.ticketRecordDao().updateTicketRefund(
                    delivery.deliveryId!!,
                    delivery.status.name,
                    delivery.refundInfo?.refundDate ?: OffsetDateTime.now(),
                    delivery.refundInfo?.refundPrice?.amount ?: 0,
                    delivery.refundInfo?.refundPrice?.currency ?: "DKK",
                    delivery.refundInfo?.bonusPoints ?: 0)

            updates.postValue(affectedRows)
        }.start()

        return updates
    }

    /**
     * Replaces a saved journey by deleting it and saving it again inside one transaction on a new
     * thread. The subscription id is read before the delete, because the row it comes from may be
     * the one being deleted.
     */
    override fun updateSavedJourney(journeyUpdateData: JourneyUpdateData, journey: Journey) {
        Thread {
            database.runInTransaction {
                // At first we delete the journey
                val journeyFromDatabase = database.journeyRecordDao()
                        .getFromContextStringBlocking(journey.context)
                // The lookup uses the journey's context, while the delete below uses
                // journeyUpdateData.journeyRecordId. The subscription id is null when no record
                // matches the context.
                val subscriptionId = journeyFromDatabase?.journeyRecord?.subscriptionId
                val deleteCount = database.journeyRecordDao().delete(journeyUpdateData.journeyRecordId)

                // If deleted we save journey again
                if (deleteCount > 0) {
                    // Saves again only if a row was actually deleted. If the record id was
                    // unknown, the journey is not re-created.
                    SaveJourney(
                            database, journey, subscriptionId, journeyUpdateData.associatedTickets, false)
                            .run()
                }
            }
        }.start()
    }

    /**
     * Asynchronous and returns no result. Only the search record is written, so passenger-request
     * rows are unchanged.
     */
    override fun updateSavedJourneySearch(savedJourneySearch: JourneySearchWithRelations) {
        Thread {
            database.journeySearchSavedDao()
                    .updateJourneyRecord(savedJourneySearch.journeySearchRecord)
        }.start()
    }

    /**
     * Same write as updateSavedJourneySearch, but it runs on the caller's coroutine context
     * instead of a new thread.
     */
    override suspend fun updateSavedJourneySearchDeferred(journey: JourneySearchWithRelations) {
        database.journeySearchSavedDao().updateJourneyRecord(journey.journeySearchRecord)
    }

    /**
     * Replaces all stored youth cards with the given deliveries in one transaction. Deliveries
     * whose ticket policy is not YOUTH_CARD are ignored.
     */
    override fun updateYouthCards(deliveries: List<Delivery>) {
        val youthCardDelivery = deliveries.filter {
            it.ticket != null && ProductDescription.TicketPolicy.YOUTH_CARD == it.ticket?.productDescription?.ticketPolicy
        }
        // Deleting and re-saving together means readers never see an empty youth-card list that
        // has been committed, and a failed save restores the old cards.
        database.runInTransaction {
            // Delete existing youth cards
            deleteAllSavedYouthCards()

            youthCardDelivery.forEach {
                // Save youth cards
                saveDelivery(it)
            }
        }
    }

}
