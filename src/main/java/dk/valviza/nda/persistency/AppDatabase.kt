/*
 * Stores tickets, check-in sessions, saved journeys, journey searches, favourite locations and
 * check-in tracking events in a Room database, and implements DatabaseRepo on top of it. Each
 * incoming delivery is either inserted as one ticket row plus child rows inside a transaction, or,
 * when its id is already stored, it replaces that row by reusing its primary key and rebuilding
 * some of the children. All DAO access goes through the lazily resolved `database` singleton that
 * getInstance builds, registering the migrations and seeding suggested stations and journey
 * searches on first creation. Many writers hand their work to a new Thread or an IO coroutine and
 * return at once, so the data may not be stored yet when they return. Check-in events are kept as
 * separate activity, location and notification rows, and fetchCheckinEvents joins them back into
 * one CheckinEvents value.
 */
package dk.valviza.nda.persistency

import android.content.Context
import android.database.sqlite.SQLiteConstraintException
import android.os.Build
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import dk.valviza.nda.persistency.dao.ActivationRecordDao
import dk.valviza.nda.persistency.dao.ActivityChangeRecordDao
import dk.valviza.nda.persistency.dao.AddOnRecordDao
import dk.valviza.nda.persistency.dao.AssociatedTicketRecordDao
import dk.valviza.nda.persistency.dao.CoordinateRecordDao
import dk.valviza.nda.persistency.dao.JourneyMessageRecordDao
import dk.valviza.nda.persistency.dao.JourneyRecordDao
import dk.valviza.nda.persistency.dao.JourneySearchRecordDao
import dk.valviza.nda.persistency.dao.LocationChangeRecordDao
import dk.valviza.nda.persistency.dao.LocationRecordDao
import dk.valviza.nda.persistency.dao.NotificationRecordDao
import dk.valviza.nda.persistency.dao.PassengerRecordDao
import dk.valviza.nda.persistency.dao.PassengerRequestRecordDao
import dk.valviza.nda.persistency.dao.PersistedLocationRecordDao
import dk.valviza.nda.persistency.dao.ProductDescriptionRecordDao
import dk.valviza.nda.persistency.dao.TicketLocationRecordDao
import dk.valviza.nda.persistency.dao.TicketRecordDao
import dk.valviza.nda.persistency.dao.TicketTransportRecordDao
import dk.valviza.nda.persistency.dao.TicketZoneRecordDao
import dk.valviza.nda.persistency.dao.TransitRecordDao
import dk.valviza.nda.persistency.dao.TransportRecordDao
import dk.valviza.nda.persistency.dao.TripRecordDao
import dk.valviza.nda.persistency.dto.CheckinEvents
import dk.valviza.nda.persistency.entity.ActivationRecord
import dk.valviza.nda.persistency.entity.ActivityChangeRecord
import dk.valviza.nda.persistency.entity.JourneyRecord
import dk.valviza.nda.persistency.entity.JourneySearchRecord
import dk.valviza.nda.persistency.entity.LocationChangeRecord
import dk.valviza.nda.persistency.entity.NotificationRecord
import dk.valviza.nda.persistency.entity.PassengerRequestRecord
import dk.valviza.nda.persistency.entity.PersistedLocationRecord
import dk.valviza.nda.persistency.entity.TicketRecord
import dk.valviza.nda.persistency.extension.getLegIdsWithSeats
import dk.valviza.nda.persistency.extension.getReservationGroups
import dk.valviza.nda.persistency.extension.isStandaloneDsb1
import dk.valviza.nda.persistency.migration.MigrationFrom10To11
import dk.valviza.nda.persistency.migration.MigrationFrom11To12
import dk.valviza.nda.persistency.migration.MigrationFrom12To13
import dk.valviza.nda.persistency.migration.MigrationFrom13To14
import dk.valviza.nda.persistency.migration.MigrationFrom14To15
import dk.valviza.nda.persistency.migration.MigrationFrom15to16
import dk.valviza.nda.persistency.migration.MigrationFrom16To17
import dk.valviza.nda.persistency.migration.MigrationFrom1To2
import dk.valviza.nda.persistency.migration.MigrationFrom20To21
import dk.valviza.nda.persistency.migration.MigrationFrom2To3
import dk.valviza.nda.persistency.migration.MigrationFrom3To4
import dk.valviza.nda.persistency.migration.MigrationFrom4To5
import dk.valviza.nda.persistency.migration.MigrationFrom5To6
import dk.valviza.nda.persistency.migration.MigrationFrom6To7
import dk.valviza.nda.persistency.migration.MigrationFrom7To8
import dk.valviza.nda.persistency.migration.MigrationFrom8To9
import dk.valviza.nda.persistency.migration.MigrationFrom9To10
import dk.valviza.nda.persistency.pojo.JourneySearchWithRelations
import dk.valviza.nda.persistency.pojo.JourneyWithRelations
import dk.valviza.nda.persistency.pojo.TicketWithRelations
import dk.valviza.nda.repo.JourneyUpdateData
import dk.valviza.nda.repo.model.checkin.ActivityChange
import dk.valviza.nda.repo.model.checkin.ActivitySource
import dk.valviza.nda.repo.model.checkin.BatteryStatus
import dk.valviza.nda.repo.model.checkin.Beacon
import dk.valviza.nda.repo.model.checkin.Coordinate
import dk.valviza.nda.repo.model.checkin.Notification
import dk.valviza.nda.repo.model.checkin.NotificationType
import dk.valviza.nda.repo.model.checkin.Operator
import dk.valviza.nda.repo.model.checkin.Position
import dk.valviza.nda.repo.model.checkin.PositionSource
import dk.valviza.nda.repo.model.checkin.Session
import dk.valviza.nda.repo.model.checkin.SessionData
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.journey.Location
import dk.valviza.nda.repo.model.journey.PassengerRequest
import dk.valviza.nda.repo.model.offer.AppliedPassengerType
import dk.valviza.nda.repo.model.offer.BookingDelivery
import dk.valviza.nda.repo.model.offer.BookingSummary
import dk.valviza.nda.repo.model.offer.ProductDescription
import dk.valviza.nda.repo.model.offer.Purchaser
import dk.valviza.nda.repo.model.order.Activation
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.DeliveryAuditInfoRequest
import dk.valviza.nda.repo.model.search.TripSearchRequest
import java.time.Instant
import java.time.OffsetDateTime
import java.util.ServiceLoader
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dk.valviza.nda.logging.Logger

/**
 * Room database for the app.
 */
abstract class AppDatabase : RoomDatabase(), DatabaseRepo {
    /**
     * Room generates the body of each abstract DAO accessor. The methods below call these on
     * `database` rather than on the receiver, so every query runs against the shared singleton.
     */
    abstract fun tripRecordDao(): TripRecordDao
    abstract fun transitRecordDao(): TransitRecordDao
    abstract fun transportRecordDao(): TransportRecordDao
    abstract fun locationRecordDao(): LocationRecordDao
    abstract fun persistedLocationRecordDao(): PersistedLocationRecordDao
    abstract fun activityChangeRecordDao(): ActivityChangeRecordDao
    abstract fun locationChangeRecordDao(): LocationChangeRecordDao
    abstract fun notificationRecordDao(): NotificationRecordDao
    abstract fun ticketRecordDao(): TicketRecordDao
    abstract fun ticketTransportRecordDao(): TicketTransportRecordDao
    abstract fun activationRecordDao(): ActivationRecordDao
    abstract fun productDescriptionRecordDao(): ProductDescriptionRecordDao
    abstract fun ticketZoneRecordDao(): TicketZoneRecordDao
    abstract fun ticketLocationRecordDao(): TicketLocationRecordDao
    abstract fun coordinateRecordDao(): CoordinateRecordDao
    abstract fun addOnRecordDao(): AddOnRecordDao
    abstract fun associatedTicketRecordDao(): AssociatedTicketRecordDao
    abstract fun passengerRecordDao(): PassengerRecordDao
    abstract fun passengerRequestRecordDao(): PassengerRequestRecordDao
    /**
     * Backs the saved journey searches: listing, saving, updating and trimming them to a maximum
     * count.
     */
    abstract fun journeySearchSavedDao():JourneySearchRecordDao
    abstract fun journeyRecordDao(): JourneyRecordDao

    abstract fun journeyMessageRecordDao(): JourneyMessageRecordDao


    /**
     * Resolved on first use through ServiceLoader, taking the first ContextProvider it finds. If
     * none is registered, error throws IllegalStateException. Because `database` depends on this,
     * the first DAO call through `database` fails the same way.
     */
    val context: ContextProvider by lazy {
        ServiceLoader.load(ContextProvider::class.java).firstOrNull()
            ?: error("Unable to load Context using Java's ServiceLoader. Is it on the classpath and did you configure Proguard?")
    }

    /**
     * Every DAO call in this class goes through this instance, which is the process-wide singleton
     * from getInstance, built from the context loaded above.
     */
    val database: AppDatabase by lazy {
        getInstance(context.ndaContext)
    }

    /**
     * Saves one suggested journey search from origin to destination with one adult passenger. A
     * SQLiteConstraintException is logged and swallowed, so a failing seed does not stop the
     * remaining preSeed calls in addSuggestedJourneys.
     */
    private fun preSeed(origin: Location, destination: Location) {
        try {

            // The two helpers must run in this order: the first assigns jsr.id, and the second
            // uses that id as the foreign key of the passenger request.
            val jsr = JourneySearchRecord()
            addJourneyDepartingNowStandard(jsr, origin, destination)
            addJourneyPassengerAdultOne(jsr)

        } catch (e: SQLiteConstraintException) {
            Logger.logError("STATE", "PreSeed (after logout) failed", e)

        }

    }

    /**
     * Fills the search record with the station names, ids and coordinate strings from the two
     * Locations, the current time, departing = true and servicing "Standard", then saves it.
     */
    private fun addJourneyDepartingNowStandard(
        jsr: JourneySearchRecord,
        origin: Location,
        destination: Location
    ) {
        jsr.id = UUID.randomUUID().toString()
        jsr.origin = origin.name
        jsr.originId = origin.id
        jsr.originLatitude = origin.latitude
        jsr.originLongitude = origin.longitude
        jsr.destination = destination.name
        jsr.destinationId = destination.id
        jsr.destinationLatitude = destination.latitude
        jsr.destinationLongitude = destination.longitude
        jsr.timestamp = Instant.now()
        jsr.isDeparting = true
        jsr.servicing = "Standard"
        database.journeySearchSavedDao().save(jsr)
    }

    /**
     * Links one ADULT passenger request with count 1 to the search through jsr.id. That id must
     * already be set by addJourneyDepartingNowStandard.
     */
    private fun addJourneyPassengerAdultOne(jsr: JourneySearchRecord) {
        var msr = PassengerRequestRecord()
        msr.id = UUID.randomUUID().toString()
        msr.count = 1
        msr.passengerType = PassengerRequest.Type.ADULT
        msr.journeySearchRecordId = jsr.id
        database.passengerRequestRecordDao().save(msr)
        database.passengerRequestRecordDao().save(msr)
    }

    /********************************* TICKET and TICKET DELIVERY ****************************/
    private fun mapBookingDeliveryToTicketRecord(
        ticketRecordFromDelivery: TicketWithRelations,
        bookingDelivery: BookingDelivery,
        purchaser: Purchaser?,
        bookingSummary: BookingSummary?
    ) {
        // Rebuilds the stored booking ticket row from a fresh BookingDelivery. Only the first
        // admission and the first reservation group are read. Unlike insertBookingDelivery, this
        // method replaces only the ticket row itself and writes no passenger, add-on or product
        // description rows.
        val admissionSummary = bookingSummary?.admissions?.firstOrNull()
        val legIdsWithSeats = bookingSummary?.reservation?.getLegIdsWithSeats() ?: emptyList()
        val reservations = bookingSummary?.getReservationGroups()?.firstOrNull()
        // A seat leg is used only for SEAT policy tickets. Example: policy SEAT with
        // legIdsWithSeats [3, 5] gives 3, so the seat-aware mapper overload is used. A non-SEAT
        // policy, or an empty leg list, gives null, and the three-argument mapper is used instead.
        val firstLegWithSeat: Int? =
            if (bookingDelivery.ticket?.productDescription?.ticketPolicy == ProductDescription.TicketPolicy.SEAT)
                legIdsWithSeats.firstOrNull()
            else null

        val ticketRecord = firstLegWithSeat?.let {
            DbBookingMapper.mapToTicketRecord(
                bookingDelivery,
                purchaser,
                admissionSummary,
                reservations,
                bookingSummary?.trip,
                it
            )
        } ?: DbBookingMapper.mapToTicketRecord(bookingDelivery, purchaser, admissionSummary)

        // Copy the primary key of the stored record so that the update replaces it
        ticketRecord.id = ticketRecordFromDelivery.ticketRecord.id
        // The received date is reset to the time of this update, overwriting the value stored
        // earlier.
        ticketRecord.receivedDate = OffsetDateTime.now();
        database.ticketRecordDao().update(ticketRecord)
    }

    /**
     * Replaces the stored ticket row of an order delivery and resyncs its children. Activations
     * are merged by their validFrom/validTo pair, while transports and via locations are deleted
     * and re-inserted. Passengers, add-ons, zones and the product description are left as stored.
     * A null stored ticket makes the whole call a no-op.
     */
    private fun mapDeliveryToTicketRecord(ticketRecordFromDelivery: TicketWithRelations?, delivery: Delivery) {
        if (ticketRecordFromDelivery != null) {
            val ticketRecord: TicketRecord = DbMapper.mapToTicketRecord(delivery)

            // Copy the primary key of the stored record so that the update replaces it
            ticketRecord.id = ticketRecordFromDelivery.ticketRecord.id
            ticketRecord.receivedDate = OffsetDateTime.now();

            database.ticketRecordDao().update(ticketRecord)

            // Both activation steps work on the activation list loaded with
            // ticketRecordFromDelivery before this update. Rows saved here are not in that list,
            // so the later removal step never looks at them.
            addMissingTicketRecordActivations(ticketRecordFromDelivery, delivery)
            addMissingTicketTransportRecords(
                ticketRecordFromDelivery,
                delivery
            )
            addMissingTicketLocationRecords(
                ticketRecordFromDelivery,
                delivery
            )

            // Runs last and uses the same preloaded list. Stored activations with no matching
            // delivery activation are deleted.
            removeUnknownTicketRecordActivations(ticketRecordFromDelivery, delivery)
        }
    }

    /**
     * Check-in counterpart of mapDeliveryToTicketRecord. The ticket row is replaced via the
     * session mapper, and transports, via locations and passengers are wiped and re-inserted.
     * Activations are not touched. A null stored ticket makes the call a no-op.
     */
    private fun mapSessionDataToTicketRecord(ticketRecordFromDelivery: TicketWithRelations?, sessionData: SessionData) {
        if (ticketRecordFromDelivery != null) {
            val ticketRecord: TicketRecord = DbCheckInMapper.mapToTicketRecord(sessionData)

            // Copy the primary key of the stored record so that the update replaces it
            ticketRecord.id = ticketRecordFromDelivery.ticketRecord.id
            ticketRecord.receivedDate = OffsetDateTime.now()

            database.ticketRecordDao().update(ticketRecord)

            addMissingTicketTransportRecords(
                ticketRecordFromDelivery, sessionData
            )
            addMissingTicketLocationRecords(ticketRecordFromDelivery, sessionData)
            addMissingPassengerRecords(ticketRecordFromDelivery, sessionData)

        }
    }

    /** Stored activation records that are no longer included in the delivery are deleted. */
    private fun removeUnknownTicketRecordActivations(
        ticketRecordFromDelivery: TicketWithRelations,
        delivery: Delivery
    ) {
        // Iterates the activations that were stored before this delivery arrived.
        ticketRecordFromDelivery.activationRecord.forEach { activationRecord ->
            if (isDeliveryActivationMissing(activationRecord, delivery)) {
                database.activationRecordDao().delete(activationRecord)
            }
        }
    }

    /**
     * Returns true when the delivery has an activation list and no entry matches both validFrom
     * and validTo. A null list yields false, so a delivery without activations never deletes
     * stored ones. Example: stored 10:00–12:00 against delivered [10:00–13:00] is missing, so the
     * stored row is deleted.
     */
    private fun isDeliveryActivationMissing(
        activationRecord: ActivationRecord,
        delivery: Delivery
    ) = delivery.activations?.none {
        it.validFrom == activationRecord.validFrom && it.validTo == activationRecord.validTo
    } ?: false

    /**
     * For each delivered activation with no stored validFrom/validTo twin, saves a new
     * ActivationRecord under the stored ticket id. The preloaded list does not grow as rows are
     * saved, so two equal activations in one delivery each produce a row.
     */
    private fun addMissingTicketRecordActivations(
        ticketRecordFromDelivery: TicketWithRelations,
        delivery: Delivery
    ) {
        delivery.activations?.forEach { activation ->
            if (isActivationRecordMissing(activation, ticketRecordFromDelivery)) {
                val activationRecord: ActivationRecord =
                    DbMapper.mapToActivationRecord(activation, ticketRecordFromDelivery.ticketRecord.id)
                database.activationRecordDao().save(activationRecord)
            }
        }
    }


    /**
     * Plain negation of isActivationRecordKnown, kept so the call site reads as a condition for
     * adding.
     */
    private fun isActivationRecordMissing(
        activation: Activation?,
        ticketRecordFromDelivery: TicketWithRelations
    ) = !isActivationRecordKnown(activation, ticketRecordFromDelivery)

    /**
     * Matches on both validity bounds. With a null activation, both sides compare against null, so
     * only stored records whose validFrom and validTo are both null count as known.
     */
    private fun isActivationRecordKnown(
        activation: Activation?,
        ticketRecordFromDelivery: TicketWithRelations
    ) = ticketRecordFromDelivery.activationRecord.any {
        it.validFrom == activation?.validFrom && it.validTo == activation?.validTo
    }

    /**
     * Despite the name, this replaces rather than adds: every transport row of the ticket is
     * deleted, then each delivered transport is inserted. A null transports list leaves the ticket
     * with none.
     */
    private fun addMissingTicketTransportRecords(
        ticketRecordFromDelivery: TicketWithRelations,
        delivery: Delivery
    ) {
        database.ticketTransportRecordDao().deleteAll(ticketRecordFromDelivery.ticketRecord.id)
        delivery.transports?.forEach { transport ->
            val ticketTransportRecord =
                DbMapper.mapToTicketTransportRecord(transport, ticketRecordFromDelivery.ticketRecord.id)
            database.ticketTransportRecordDao().save(ticketTransportRecord)
        }
    }

    /**
     * SessionData overload of the same replace-all step. Here transports is a non-null list, and
     * the rows are built by DbCheckInMapper.
     */
    private fun addMissingTicketTransportRecords(
        ticketRecordFromDelivery: TicketWithRelations,
        delivery: SessionData
    ) {
        database.ticketTransportRecordDao().deleteAll(ticketRecordFromDelivery.ticketRecord.id)
        delivery.transports.forEach { transport ->
            val ticketTransportRecord = DbCheckInMapper.mapToTicketTransportRecord(transport, ticketRecordFromDelivery.ticketRecord.id)
            database.ticketTransportRecordDao().save(ticketTransportRecord)
        }
    }

    /**
     * Deletes all via-location rows of the ticket, then inserts the session ticket's via list. A
     * null ticket or a null via list leaves none.
     */
    private fun addMissingTicketLocationRecords(
        ticketRecordFromDelivery: TicketWithRelations,
        delivery: SessionData
    ) {
        database.ticketLocationRecordDao().deleteAll(ticketRecordFromDelivery.ticketRecord.id)
        delivery.ticket?.via?.forEach { location ->
            val ticketLocationRecord = DbCheckInMapper.mapToTicketLocationRecord(location, ticketRecordFromDelivery.ticketRecord.id)
            database.ticketLocationRecordDao().save(ticketLocationRecord)
        }
    }

  /**
   * Deletes the ticket's passenger rows, then inserts one row per session ticket passenger, linked
   * through ticketRecordId. A null ticket or a null passenger list leaves none.
   */
  private fun addMissingPassengerRecords(
        ticketRecordFromDelivery: TicketWithRelations,
        delivery: SessionData
    ) {
        database.passengerRecordDao().deleteAll(ticketRecordFromDelivery.ticketRecord.id)
        delivery.ticket?.passengers?.forEach { passenger ->
            val passengerRecord = DbCheckInMapper.mapToPassengerRecord(passenger, ticketRecordId = ticketRecordFromDelivery.ticketRecord.id)
            database.passengerRecordDao().save(passengerRecord)
        }
    }

    /**
     * Order-delivery overload of the via-location replacement, using DbMapper instead of
     * DbCheckInMapper.
     */
    private fun addMissingTicketLocationRecords(
        ticketRecordFromDelivery: TicketWithRelations,
        delivery: Delivery
    ) {
        database.ticketLocationRecordDao().deleteAll(ticketRecordFromDelivery.ticketRecord.id)
        delivery.ticket?.via?.forEach { location ->
            val ticketLocationRecord =
                DbMapper.mapToTicketLocationRecord(location, ticketRecordFromDelivery.ticketRecord.id)
            database.ticketLocationRecordDao().save(ticketLocationRecord)
        }
    }


    /**
     * The DAO wrappers from here on delegate directly. Which tickets count as swipe checked in,
     * active, or belonging to another installation is decided by the DAO queries.
     */
    override fun getSwipeCheckedInAsync() = database.ticketRecordDao().getSwipeCheckedInDeliveryAsync()

    override fun getActiveCheckInDeliveryAsync(installationId: String) =
        database.ticketRecordDao().getActiveCheckInDeliveryAsync(installationId)


    override fun getActiveCheckInDeliveryOtherDeviceAsync(installationId: String) =
        database.ticketRecordDao().getActiveCheckInDeliveryOtherDeviceAsync(
            installationId
        )

    /**
     * Runs the DAO query on the calling thread and returns its Boolean result.
     */
    override fun isSwipeCheckedInWithCurrentInstallationId(installationId: String): Boolean {
        return database.ticketRecordDao().isSwipeCheckedIn(installationId)
    }

    /**
     * Stores a new check-in session in one transaction and returns the row id that the ticket
     * insert reports. Zones and via locations are written only when the ticket has a product
     * description, because they are nested inside that let. Passengers and transports are written
     * in every case. Child rows are linked through ticketRecord.id.
     */
    override fun insertCheckInDelivery(sessionData: SessionData): Long {
        // runInTransaction runs the block synchronously, so id is assigned before it is returned.
        // If the block throws, the exception propagates and nothing is returned.
        var id = 0L
        database.runInTransaction {
            val ticketRecord = DbCheckInMapper.mapToTicketRecord(sessionData)
            ticketRecord.receivedDate = OffsetDateTime.now()
            id = database.ticketRecordDao().insert(ticketRecord)
            sessionData.ticket?.let { ticket ->
                ticket.productDescription?.let { productDescription ->
                    val productDescriptionRecord =
                        DbCheckInMapper.mapToProductDescriptionRecord(ticketRecord.id, productDescription)
                    database.productDescriptionRecordDao().save(productDescriptionRecord)
                    val ticketZoneRecords = DbCheckInMapper.mapToTicketZoneRecords(ticketRecord.id, ticket.zones)
                    // An empty zone list is skipped, so the DAO save is never called with no
                    // records.
                    if (ticketZoneRecords.isNotEmpty()) {
                        database.ticketZoneRecordDao().save(ticketZoneRecords)
                    }
                    DbCheckInMapper.mapToTicketLocationRecordList(ticket.via, ticketRecord.id).forEach { ticketLocationRecord ->
                        database.ticketLocationRecordDao().save(ticketLocationRecord)
                    }
                }
            }
            sessionData.ticket?.passengers?.forEach { passenger ->
                val passengerRecord = DbCheckInMapper.mapToPassengerRecord(passenger, ticketRecordId = ticketRecord.id)
                database.passengerRecordDao().save(passengerRecord)
            }
            sessionData.transports.forEach { transport ->
                val ticketTransportRecord = DbCheckInMapper.mapToTicketTransportRecord(transport, ticketRecord.id)
                database.ticketTransportRecordDao().save(ticketTransportRecord)
            }
        }
        return id
    }

    /**
     * Session-only overload: it inserts just the ticket row built from the Session, with no child
     * rows.
     */
    override fun insertCheckInDelivery(session: Session): Long {
        var id = 0L
        database.runInTransaction {
            val ticketRecord = DbCheckInMapper.mapToTicketRecord(session)
            ticketRecord.receivedDate = OffsetDateTime.now()
            id = database.ticketRecordDao().insert(ticketRecord)
        }
        return id
    }

    /**
     * Deletes the check-in tickets whose installation id equals the given one. The overload below
     * deletes those whose id differs.
     */
    override fun deleteCheckinDeliveriesCurrentDevice(currentDeviceInstallationId: String) {
        database.ticketRecordDao().deleteCheckinDeliveriesByInstallationId(currentDeviceInstallationId)
    }

    override fun deleteCheckinDeliveriesOtherDevices(currentDeviceInstallationId: String) {
        database.ticketRecordDao().deleteCheckinDeliveriesWithDifferentInstallationId(
            currentDeviceInstallationId
        )
    }


    override fun getTicketByIdAsync(deliveryId: String) =
        database.ticketRecordDao().getTicketByIdAsync(deliveryId)

    override fun getAllTickets() = database.ticketRecordDao().getAllTicketsAsync()

    override fun getAllTicketsBlocking(): List<TicketWithRelations> =
        database.ticketRecordDao().getAllTicketsBlocking()

    override fun getAllBookingTicketsBlocking(): List<TicketWithRelations> =
        database.ticketRecordDao().getAllBookingTicketsBlocking()

    /**
     * Synchronous query: call it off the main thread.
     */
    override fun anyUnclaimedTicketsSync(): Boolean =
        database.ticketRecordDao().anyUnclaimedTicketsSync()

    override fun deleteClaimedTickets() {
        database.ticketRecordDao().deleteClaimedTickets()
    }

    /**
     * Keeps only YOUTH_CARD deliveries. This policy enum comes from the order model, which is why
     * it is fully qualified next to the imported offer ProductDescription. In one transaction,
     * every saved youth card is deleted and the filtered list is saved again, so a card absent
     * from the list disappears and an empty list clears them all.
     */
    override fun updateYouthCards(deliveries: List<Delivery>) {
        val youthCards = deliveries.filter {
            it.ticket?.productDescription?.ticketPolicy ==
                dk.valviza.nda.repo.model.order.ProductDescription.TicketPolicy.YOUTH_CARD
        }
        database.runInTransaction {
            // Deleting first means each saveDelivery below normally takes the insert path for
            // youth cards.
            deleteAllSavedYouthCards()
            youthCards.forEach { saveDelivery(it) }
        }
    }

    override fun deleteAllSavedYouthCards() {
        database.ticketRecordDao().deleteAllSavedYouthCardTickets()
    }

    override fun getCommuterCardsForRenewal(installationId: String): List<TicketWithRelations> =
        database.ticketRecordDao().getCommuterCardsForRenewal(installationId)


    override fun getWearTicketsAsFlow(installationId: String) =
        database.ticketRecordDao().getWearTicketsAsFlow(installationId)

    /**
     * Seeds three fixed stops as favourite-location records whose id equals their stopId. Each
     * transport list comes from splitting a comma string; for example "TRAIN,S_TRAIN,BUS,METRO"
     * gives four entries. In this file it is called only from the onCreate callback in
     * getInstance.
     */
    fun addSuggestedLocations() {
        val locationAarhus = PersistedLocationRecord("8600053")
        val locationKobenhavn = PersistedLocationRecord("8600626")
        val latlongOdense = PersistedLocationRecord("8600512")
        locationAarhus.stopId = "8600053"
        locationAarhus.name = "Aarhus H"
        locationAarhus.type = "STOP"
        locationAarhus.latitude = 56.150444
        locationAarhus.longitude = 10.204761
        locationAarhus.transports = ArrayList("TRAIN,BUS,LIGHT_RAIL,OTHER".split(","))
        locationKobenhavn.stopId = "8600626"
        locationKobenhavn.name = "København H"
        locationKobenhavn.type = "STOP"
        locationKobenhavn.latitude = 55.673063
        locationKobenhavn.longitude = 12.565562
        locationKobenhavn.transports = ArrayList("TRAIN,S_TRAIN,BUS,METRO".split(","))
        latlongOdense.stopId = "8600512"
        latlongOdense.name = "Odense St."
        latlongOdense.type = "STOP"
        latlongOdense.latitude = 55.401778
        latlongOdense.longitude = 10.386739
        latlongOdense.transports = ArrayList("TRAIN,BUS,LIGHT_RAIL,OTHER".split(","))

        database.persistedLocationRecordDao().save(latlongOdense)
        database.persistedLocationRecordDao().save(locationKobenhavn)
        database.persistedLocationRecordDao().save(locationAarhus)
    }

    /**
     * Seeds three suggested journey searches, all starting at København H, with Aarhus H, Aalborg
     * St. and Odense St. as destinations. Coordinates are passed as strings. The positional
     * arguments follow the order shown by the named Odense call: id, name, longName, latitude,
     * longitude, zone.
     */
    fun addSuggestedJourneys() {

        val latlongCPH = Location("8600626",
            "København H",
            null,
            "55.673063",
            "12.565562",
            null,
        )
        val latlongAAL = Location("8600020",
            "Aalborg St.",
            null,
            "57.043037",
            "9.917044",
            null,
        )

        val latlongAAR = Location("8600053",
            "Aarhus H",
            null,
            "56.150444",
            "10.204761",
            null,
        )

        val latlongOdense = Location(id = "8600512", name="Odense St.", longName = null,
           latitude = "55.401778",
            longitude = "10.386739",
            zone = null,
        )


        // Each preSeed call creates its own random id and timestamp, so the three searches are
        // separate records.
        preSeed(latlongCPH, latlongAAR)
        preSeed(latlongCPH, latlongAAL)
        preSeed(latlongCPH, latlongOdense)
    }

    /**
     * Placeholder for an activity change that has no position, so the activity can still point at
     * a stored location row. When saved through savePositionChangeInternal, its missing coordinate
     * becomes 0.0/0.0, its elevation accuracy becomes 100.0, and simulated = true is kept only on
     * Android S and later.
     */
    fun createUnavailablePosition(remoteTime: OffsetDateTime): Position {
        return Position(
            timestamp = remoteTime,
            simulated = true,
            positionSource = PositionSource.UNAVAILABLE
        )
    }

    /**
     * Moves the blocking relation query onto the IO dispatcher and suspends until it returns.
     */
    override suspend fun getSavedJourneySearchesDeffered(): List<JourneySearchWithRelations> =
        withContext(Dispatchers.IO) {
            database.journeySearchSavedDao().getAllWithRelations()
        }

    /**
     * TripSearchRequest overload. Nothing is saved unless both origin and destination have
     * non-empty names. Numeric coordinates are stored as strings via toString. No passenger rows
     * and no servicing are written. Unlike getSavedJourneySearchesDeffered, the DAO calls run on
     * the caller's coroutine context.
     */
    override suspend fun saveJourneySearch(
        tripSearchRequest: TripSearchRequest,
        maxJourneyCount: Int
    ) {
        if (!tripSearchRequest.origin.name.isNullOrEmpty() &&
            !tripSearchRequest.destination.name.isNullOrEmpty()) {

            val msr = JourneySearchRecord()
            msr.id = UUID.randomUUID().toString()
            msr.origin = tripSearchRequest.origin.name
            msr.originId = tripSearchRequest.origin.id
            msr.originLatitude = tripSearchRequest.origin.latitude?.toString()
            msr.originLongitude = tripSearchRequest.origin.longitude?.toString()
            msr.destination = tripSearchRequest.destination.name
            msr.destinationId = tripSearchRequest.destination.id
            msr.destinationLatitude = tripSearchRequest.destination.latitude?.toString()
            msr.destinationLongitude = tripSearchRequest.destination.longitude?.toString()
            msr.isDeparting = tripSearchRequest.departing
            msr.timestamp = Instant.now()

            database.journeySearchSavedDao().save(msr)

            // Trims only after the new record is saved, so it counts toward maxJourneyCount.
            database.journeySearchSavedDao().trimJourneyRecords(maxJourneyCount)
        }
    }

    /**
     * JourneySearchRequest overload. The same non-empty name rule applies, but this version also
     * stores servicing and one passenger request per passenger entry. The writes are separate DAO
     * calls, not one transaction.
     */
    override suspend fun saveJourneySearch(journeySearchRequest: JourneySearchRequest, maxJourneyCount: Int) {
        if (!journeySearchRequest.origin.name.isNullOrEmpty() && !journeySearchRequest.destination.name.isNullOrEmpty()) {
            val jsr = JourneySearchRecord()
            jsr.id = UUID.randomUUID().toString()
            jsr.origin = journeySearchRequest.origin.name
            jsr.originId = journeySearchRequest.origin.id
            jsr.originLatitude = journeySearchRequest.origin.latitude
            jsr.originLongitude = journeySearchRequest.origin.longitude
            jsr.destination = journeySearchRequest.destination.name
            jsr.destinationId = journeySearchRequest.destination.id
            jsr.destinationLatitude = journeySearchRequest.destination.latitude
            jsr.destinationLongitude = journeySearchRequest.destination.longitude
            jsr.isDeparting = journeySearchRequest.departing
            jsr.timestamp = Instant.now()
            jsr.servicing = journeySearchRequest.servicing

            database.journeySearchSavedDao().save(jsr)

            journeySearchRequest.passengers?.forEach {
                // Passenger types with count 0 are not stored. Example: adults 2 and children 0
                // give a single ADULT row with count 2.
                if (it.count != 0) {
                    val msr = PassengerRequestRecord()
                    msr.id = UUID.randomUUID().toString()
                    msr.passengerType = it.type
                    msr.count = it.count
                    msr.journeySearchRecordId = jsr.id
                    database.passengerRequestRecordDao().save(msr)
                }
            }
            // Keep only the most recent saved journey searches
            database.journeySearchSavedDao().trimJourneyRecords(maxJourneyCount)
        }
    }

    /**
     * Fire-and-forget upsert on an IO coroutine, keyed by the session id string. A known id
     * updates the stored ticket through updateDeliveryByCheckInId; otherwise insertCheckInDelivery
     * creates it. The caller returns before either write runs.
     */
    override fun saveCheckinDeliveryCurrentDevice(sessionData: SessionData) {
        CoroutineScope(Dispatchers.IO).launch {
            if (isCheckInIdKnown(sessionData.session.id.toString())) {
                updateDeliveryByCheckInId(sessionData)
            } else {
                insertCheckInDelivery(sessionData)
            }
        }
    }

    override fun getSavedJourneySearches() =
        database.journeySearchSavedDao().allWithRelations()

    /**
     * The update runs on a new thread, and this method returns before it finishes.
     */
    override fun updateSavedJourneySearch(savedJourneySearch: JourneySearchWithRelations) {
        Thread {
            database.journeySearchSavedDao().updateJourneyRecord(savedJourneySearch.journeySearchRecord)
        }.start()
    }

    /**
     * Suspending variant that runs the same update on the caller's coroutine context.
     */
    override suspend fun updateSavedJourneySearchDeferred(journey: JourneySearchWithRelations) {
        database.journeySearchSavedDao().updateJourneyRecord(journey.journeySearchRecord)
    }

    override fun trimJourneyRecords(maxJourneyCount: Int) {
        Thread { database.journeySearchSavedDao().trimJourneyRecords(maxJourneyCount) }.start()
    }

    /**
     * On a new thread and inside one transaction, this first reads the subscription id of the
     * journey stored under journey.context. It then deletes the record named by
     * journeyUpdateData.journeyRecordId and, only if a row was deleted, saves the journey again
     * through SaveJourney with the old subscription id and associated tickets. The transaction
     * rolls the delete back if the re-save throws.
     */
    override fun updateSavedJourney(journeyUpdateData: JourneyUpdateData, journey: Journey) {
        Thread {
            database.runInTransaction {
                // Read before the delete, because afterwards the stored subscription id would no
                // longer be reachable.
                val subscriptionId = database.journeyRecordDao()
                    .getFromContextStringBlocking(journey.context)?.journeyRecord?.subscriptionId
                if (database.journeyRecordDao().delete(journeyUpdateData.journeyRecordId) > 0) {
                    SaveJourney(database, journey, subscriptionId, journeyUpdateData.associatedTickets, false).run()
                }
            }
        }.start()
    }

    /**
     * On a new thread, saves the journey through SaveJourney only when no journey with the same
     * context string is stored yet. Calling it twice for one context therefore stores at most one
     * record once the first save has completed.
     */
    override fun addJourneyToMyJourneys(
        journey: Journey,
        delivery: Delivery?,
        subscriptionId: String?,
        hasInvalidTripIds: Boolean
    ) {
        Thread {
            if (database.journeyRecordDao().getFromContextStringBlocking(journey.context) == null) {
                SaveJourney(database, journey, delivery, subscriptionId, hasInvalidTripIds, true).run()
            }
        }.start()
    }

    /**
     * Both journey deletions run on new threads and return immediately.
     */
    override fun deleteSavedJourneys(journeyIds: List<String>) {
        Thread { database.journeyRecordDao().deleteJourneys(journeyIds) }.start()
    }

    override fun deleteSavedMyJourney(journeyId: String) {

        Thread { database.journeyRecordDao().delete(journeyId) }.start()
    }

    /**
     * Unlike the journey deletions above, this runs synchronously on the calling thread.
     */
    override fun deleteAllSavedJourneySearches() {

        database.journeySearchSavedDao().deleteAllSavedJourneySearches()
    }

    override fun deleteAllJourneys() {
        database.journeyRecordDao().deleteAllJourneys()
    }

    /**
     * On a new thread, saves the record only if no journey with the same context string exists
     * yet.
     */
    override fun saveJourney(journeyRecord: JourneyRecord){
        Thread {
            if (database.journeyRecordDao().getFromContextStringBlocking(journeyRecord.context) == null) {
                database.journeyRecordDao().save(journeyRecord)
            }
        }.start()
    }

    /**
     * Only the subscription id of the record with journey.id is written; other fields of the
     * record are ignored.
     */
    override fun updateJourneyRecord(journey:JourneyRecord){
        Thread {
            database.runInTransaction {
                database.journeyRecordDao().updateSubscriptionId(journey.subscriptionId, journey.id)
            }
        }.start()
    }

    /**
     * Blocking lookup by context string that returns null when no journey matches.
     */
    override fun getJourneyFromContext(contex: String): JourneyWithRelations? {
        return database.journeyRecordDao().getFromContextStringBlocking(contex)
    }

    /**
     * Despite the Boolean-sounding name, this returns the DAO's async lookup result for the
     * context string, not a Boolean.
     */
    override fun isJourneyAlreadySaved(contextString: String) =
        database.journeyRecordDao().getFromContextStringAsync(contextString)

    override fun getJourneyFromContextAsFlow(contextString: String) =
        database.journeyRecordDao().getFromContextStringAsFlow(contextString)

    override suspend fun getJourneyRecordFromDeliveryId(deliveryId: String): JourneyRecord? {
        return withContext(Dispatchers.IO) {
            database.journeyRecordDao().getJourneyRecordFromDeliveryId(deliveryId)
        }
    }

    /**
     * Suspending Boolean form of the same lookup: true when a journey with this context string is
     * stored. The query runs on the IO dispatcher.
     */
    override suspend fun isJourneyAlreadySavedDeferred(contextString: String): Boolean {
        return withContext(Dispatchers.IO) {
            database.journeyRecordDao().getFromContextStringBlocking(contextString) != null
        }
    }

    override fun getSavedJourneys(): List<JourneyWithRelations> =
        database.journeyRecordDao().allSavedWithRelations()

    override fun getObsoleteJourneys(): List<JourneyRecord> =
        database.journeyRecordDao().getObsoleteJourneys()

    override fun getSavedMyJourneys() =
        database.journeyRecordDao().allWithRelations()

    /**
     * Clears only the location records. Saved journey searches are removed separately by
     * deleteAllSavedJourneySearches.
     */
    override fun deleteSearchHistory() {
        database.locationRecordDao().deleteAllLocations()
    }

    override fun deleteExpiredAndRefundedTicketsAndTransferred(threshold: OffsetDateTime) {
        database.ticketRecordDao().deleteExpiredAndRefundedAndTransferredTickets(threshold)
    }

    /**
     * Converts an Android Location into a GPS Position and stores it on an IO coroutine. The
     * timestamp is remoteTime, not the fix time, and isFromMockProvider becomes simulated.
     * Accuracy and speed are widened from Float to Double. The row id returned by the save is
     * discarded.
     */
    override fun saveLocationChange(
        checkinId: String,
        orderId: String,
        batteryLevel: Float,
        location: android.location.Location,
        remoteTime: OffsetDateTime
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val position = Position(
                timestamp = remoteTime,
                simulated = location.isFromMockProvider,
                positionSource = PositionSource.GPS,
                coordinate = Coordinate(location.latitude, location.longitude, location.accuracy.toDouble()),
                speed = location.speed.toDouble()
            )
            savePositionChangeInternal(checkinId, orderId, batteryLevel, position)
        }
    }

    /**
     * Beacon-based overload that writes a LocationChangeRecord directly with fixed values: speed,
     * accuracy, directionAccuracy and speedAccuracy are 0, isMock is false, and elevationAccuracy
     * is 100.0. beaconKey must have the form "uuid:major:minor", because
     * mapLocationRecordsToPosition splits it that way and throws on any other shape.
     */
    override fun saveLocationChange(
        checkInId: String,
        orderId: String,
        latitude: Double,
        longitude: Double,
        positionSource: PositionSource,
        batteryLevel: Float,
        remoteTime: OffsetDateTime,
        beaconKey: String,
        beaconOperator: Operator,
        beaconStopId: Int
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val locationChangeRecord = LocationChangeRecord(
                checkinId = checkInId,
                orderId = orderId,
                latitude = latitude,
                longitude = longitude,
                speed = 0.0f,
                batteryLevel = batteryLevel,
                timestamp = remoteTime,
                gpsTimestamp = null,
                isMock = false,
                accuracy = 0.0,
                direction = null,
                directionAccuracy = 0.0,
                speedAccuracy = 0.0,
                elevation = null,
                elevationAccuracy = 100.0,
                positionSource = positionSource,
                beaconKey = beaconKey,
                beaconOperator = beaconOperator,
                beaconStopId = beaconStopId
            )
            database.locationChangeRecordDao().save(locationChangeRecord)
        }
    }


    /**
     * Flattens a Position into one LocationChangeRecord and returns the Long from the DAO save;
     * saveActivityChange stores that value as its positionId. Missing values are filled in: a
     * missing coordinate gives latitude, longitude and accuracy 0.0, speed becomes 0f, the other
     * accuracies 0.0, and elevation accuracy 100.0. Beacon fields are not copied. It blocks, so
     * every caller here runs it on an IO coroutine.
     */
    internal fun savePositionChangeInternal(
        checkinId: String,
        orderId: String,
        batteryLevel: Float,
        position: Position
    ): Long {
        val locationChangeRecord = LocationChangeRecord(
            checkinId = checkinId,
            orderId = orderId,
            latitude = position.coordinate?.latitude ?: 0.0,
            longitude = position.coordinate?.longitude ?: 0.0,
            speed = position.speed?.toFloat() ?: 0.0f,
            batteryLevel = batteryLevel,
            timestamp = position.timestamp,
            gpsTimestamp = position.gpsTimestamp,
            isMock = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) position.simulated else false,
            accuracy = position.coordinate?.accuracy ?: 0.0,
            direction = position.direction,
            directionAccuracy = position.directionAccuracy ?: 0.0,
            speedAccuracy = position.speedAccuracy ?: 0.0,
            elevation = position.elevation,
            elevationAccuracy = position.elevationAccuracy ?: 100.0,
            positionSource = position.positionSource
        )

        return database.locationChangeRecordDao().save(locationChangeRecord)
    }

    /**
     * Asynchronous wrapper around savePositionChangeInternal. The returned row id is not exposed
     * to the caller.
     */
    override fun savePositionChange(
        checkinId: String,
        orderId: String,
        batteryLevel: Float,
        position: Position
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            savePositionChangeInternal(checkinId, orderId, batteryLevel, position)
        }
    }

    /**
     * Saves or replaces the favourite, then moves it to the front of the favourite order.
     */
    override suspend fun savePersistedLocation(location: PersistedLocationRecord) {
        Logger.log(Log.VERBOSE, "STATE", "Saving favorite location $location to database")
        database.persistedLocationRecordDao().save(location)
        database.updatePersistedLocationsOrder(location.id)
    }

    /**
     * Loads every favourite, using Integer.MAX_VALUE as the limit. If the given id is found and
     * its favoriteIndex is not already 0, it moves that entry to the front and renumbers the list
     * from 0. Example: A0, B1, C2 with id C gives C0, A1, B2. An id not among the favourites, or
     * one already at index 0, changes nothing.
     */
    override suspend fun updatePersistedLocationsOrder(id: String) {
        val allFavoriteLocations = database.persistedLocationRecordDao().loadFavorites(Integer.MAX_VALUE).toMutableList()
        val favoriteLocationToUpdate = allFavoriteLocations.find { it.id == id }
        if (favoriteLocationToUpdate != null && favoriteLocationToUpdate.favoriteIndex != 0) {
            allFavoriteLocations.remove(favoriteLocationToUpdate)
            allFavoriteLocations.add(0, favoriteLocationToUpdate)
            allFavoriteLocations.forEachIndexed { index, favoriteLocationRecord -> favoriteLocationRecord.favoriteIndex = index  }
            database.persistedLocationRecordDao().updateFavorites(allFavoriteLocations)
        }
    }

    /**
     * Deletes by id without renumbering, so the remaining favoriteIndex values can have a gap
     * until the next reorder.
     */
    override suspend fun deletePersistedLocation(location: PersistedLocationRecord) {
        Logger.log(Log.VERBOSE, "STATE", "Deleting favorite location $location from database")
        database.persistedLocationRecordDao().delete(location.id)
    }

    /**
     * Two steps in a fixed order: first the position (or an unavailable placeholder) is stored to
     * obtain its row id, then the activity row is stored pointing at it through positionId.
     * fetchCheckinEvents relies on this link to separate activity positions from standalone ones.
     */
    override fun saveActivityChange(
        checkinId: String,
        orderId: String,
        state: String,
        remoteTime: OffsetDateTime,
        activitySource: ActivitySource,
        position: Position?,
        batteryLevel: Float
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val positionId = savePositionChangeInternal(
                checkinId,
                orderId,
                batteryLevel,
                position ?: createUnavailablePosition(remoteTime)
            )
            val activityChangeRecord = ActivityChangeRecord(
                checkinId = checkinId,
                orderId = orderId,
                state = state,
                timestamp = remoteTime,
                activitySource = activitySource,
                positionId = positionId
            )
            database.activityChangeRecordDao().save(activityChangeRecord)
        }
    }

    /**
     * Stores one notification row on an IO coroutine, timestamped with remoteTime.
     */
    override fun saveNotification(
        checkinId: String,
        orderId: String,
        remoteTime: OffsetDateTime,
        type: NotificationType,
        text: String
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val notificationRecord = NotificationRecord(
                checkinId = checkinId,
                orderId = orderId,
                timestamp = remoteTime,
                type = type,
                text = text
            )
            database.notificationRecordDao().save(notificationRecord)
        }
    }

    /**
     * The nullable id is passed unchanged to the DAO query.
     */
    override fun isDeliveryIdKnown(deliveryId: String?) =
        database.ticketRecordDao().isDeliveryIdKnown(deliveryId)

    override fun isCheckInIdKnown(checkInId: String) = database.ticketRecordDao().isCheckInIdKnown(checkInId)

    /**
     * Stores a new order delivery in one transaction: the ticket row; then, when there is a
     * product description, that description plus its zones and via locations; then add-ons with
     * their own passengers, ticket passengers, activations and transports. Returns the row id
     * reported by the ticket insert.
     */
    override fun insertDelivery(delivery: Delivery): Long {
        var id = 0L
        database.runInTransaction {
            val ticketRecord = DbMapper.mapToTicketRecord(delivery)
            ticketRecord.receivedDate = OffsetDateTime.now()
            id = database.ticketRecordDao().insert(ticketRecord)
            delivery.ticket?.let { ticket ->
                ticket.productDescription?.let { productDescription ->
                    val productDescriptionRecord =
                        DbMapper.mapToProductDescriptionRecord(ticketRecord.id, productDescription)
                    database.productDescriptionRecordDao().save(productDescriptionRecord)
                    val ticketZoneRecords = DbMapper.mapToTicketZoneRecords(ticketRecord.id, ticket.zones)
                    if (ticketZoneRecords.isNotEmpty()) {
                        database.ticketZoneRecordDao().save(ticketZoneRecords)
                    }
                    DbMapper.mapToTicketLocationRecordList(ticket.via, ticketRecord.id).forEach { ticketLocationRecord ->
                        database.ticketLocationRecordDao().save(ticketLocationRecord)
                    }
                }
            }
            // Add-on passengers are linked through addOnRecord.id, not the ticket id, so they stay
            // separate from the ticket's own passenger rows.
            delivery.addons?.forEach { addon ->
                val addOnRecord = DbMapper.mapToAddonRecord(addon, ticketRecord.id)
                database.addOnRecordDao().save(addOnRecord)
                addon.passengers.forEach { passenger ->
                    val passengerRecord = DbMapper.mapToPassengerRecord(passenger, addOnRecord.id)
                    database.passengerRecordDao().save(passengerRecord)
                }
            }
            delivery.ticket?.passengers?.forEach { passenger ->
                val passengerRecord = DbMapper.mapToPassengerRecord(passenger, ticketRecordId = ticketRecord.id)
                database.passengerRecordDao().save(passengerRecord)
            }
            delivery.activations?.forEach { activation ->
                val activationRecord = DbMapper.mapToActivationRecord(activation, ticketRecord.id)
                database.activationRecordDao().save(activationRecord)
            }
            delivery.transports?.forEach { transport ->
                val ticketTransportRecord = DbMapper.mapToTicketTransportRecord(transport, ticketRecord.id)
                database.ticketTransportRecordDao().save(ticketTransportRecord)
            }
        }
        return id
    }

    /**
     * Stores a new booking delivery in one transaction. It chooses the ticket mapper the same way
     * as mapBookingDeliveryToTicketRecord, inserts the ticket, writes its product description and
     * passengers, then adds one add-on per extra reserved seat leg and, unless isStandaloneDsb1
     * holds, one per ancillary. Returns the row id reported by the ticket insert.
     */
    override fun insertBookingDelivery(
        delivery: BookingDelivery,
        purchaser: Purchaser?,
        bookingSummary: BookingSummary?
    ): Long {
        var id = 0L
        database.runInTransaction {
            val admissionSummary = bookingSummary?.admissions?.firstOrNull()
            val legIdsWithSeats = bookingSummary?.reservation?.getLegIdsWithSeats() ?: emptyList()
            val reservationGroups = bookingSummary?.getReservationGroups()
            val reservations = reservationGroups?.firstOrNull()
            val isSeatTicket =
                delivery.ticket?.productDescription?.ticketPolicy == ProductDescription.TicketPolicy.SEAT
            // A null booking summary counts as not standalone.
            val isStandaloneDsb1 = bookingSummary?.isStandaloneDsb1() ?: false
            val firstLegWithSeat: Int? = if (isSeatTicket) legIdsWithSeats.firstOrNull() else null

            val ticketRecord = firstLegWithSeat?.let {
                DbBookingMapper.mapToTicketRecord(
                    delivery,
                    purchaser,
                    admissionSummary,
                    reservations,
                    bookingSummary?.trip,
                    it
                )
            } ?: DbBookingMapper.mapToTicketRecord(delivery, purchaser, admissionSummary)
            ticketRecord.receivedDate = OffsetDateTime.now()
            id = database.ticketRecordDao().insert(ticketRecord)

            delivery.ticket?.let { ticket ->
                ticket.productDescription?.let { productDescription ->
                    val productDescriptionRecord = DbBookingMapper.mapToProductDescriptionRecord(
                        ticketRecord.id,
                        productDescription,
                        ticket.productCode
                    )
                    database.productDescriptionRecordDao().save(productDescriptionRecord)
                }
                // Seat tickets take their passengers from the reservations, standalone DSB1 tickets from the ancillary
                val passengerTypes = ArrayList<AppliedPassengerType>()
                if (isSeatTicket) {
                    reservations?.forEach { reservation ->
                        reservation.passengerTypes?.let { passengerTypes.addAll(it) }
                    }
                } else if (isStandaloneDsb1) {
                    bookingSummary?.ancillary?.firstOrNull()?.passengerTypes?.let { passengerTypes.addAll(it) }
                } else {
                    passengerTypes.addAll(ticket.passengers)
                }
                // Example: a SEAT ticket whose first reservation group holds passengerTypes [A]
                // and [B, C] produces three passenger records for the ticket.
                DbBookingMapper.mapToPassengerRecords(ticketRecord.id, passengerTypes = passengerTypes)
                    .forEach { passengerRecord ->
                        database.passengerRecordDao().save(passengerRecord)
                    }
            }

            // For each reservation group, every seat leg that the group's first reservation
            // actually reserves becomes an add-on. The exception is the leg already covered by a
            // seat ticket of the same product. Example: a seat ticket with seat legs [1, 2, 3],
            // where the first group reserves all three, skips leg 1 and creates add-ons for legs 2
            // and 3 with indexes 1 and 2.
            if (bookingSummary != null) {
                reservationGroups?.forEach { reservationGroup ->
                    val productCode = reservationGroup.firstOrNull()?.product?.code
                    val firstProductCode = reservations?.firstOrNull()?.product?.code
                    // Compares each group's first product code with the first group's. For the
                    // first group itself this is true, which is why its add-on numbering starts
                    // after the ticket.
                    val isSameProduct = productCode == firstProductCode
                    val reservedLegIds = reservationGroup.firstOrNull()?.placeAllocation?.reservedPlaces
                        ?.mapNotNull { it.tripLegCoverage.legId.toIntOrNull() }
                    // Starting at 1 reserves index 0 for the seat ticket itself. Groups for
                    // another product, and non-seat tickets, number their add-ons from 0.
                    var index = if (isSameProduct && isSeatTicket) 1 else 0
                    for (legId in legIdsWithSeats) {
                        // The leg already covered by the ticket itself gets no add-on
                        if (isSeatTicket && isSameProduct && firstLegWithSeat != null && legId == firstLegWithSeat ||
                            reservedLegIds == null || !reservedLegIds.contains(legId)
                        ) {
                            continue
                        }
                        val addOnRecord = DbBookingMapper.mapToAddonRecord(
                            index,
                            reservationGroup,
                            bookingSummary.trip,
                            legId,
                            ticketRecord
                        )
                        database.addOnRecordDao().save(addOnRecord)
                        // Passengers are collected from every reservation in the group and written
                        // again for each leg, so every add-on gets its own passenger rows.
                        val groupPassengerTypes = ArrayList<AppliedPassengerType>()
                        reservationGroup.forEach { reservation ->
                            reservation.passengerTypes?.let { groupPassengerTypes.addAll(it) }
                        }
                        DbBookingMapper.mapToPassengerRecords(
                            addOnRecordId = addOnRecord.id,
                            passengerTypes = groupPassengerTypes
                        ).forEach { passengerRecord ->
                            database.passengerRecordDao().save(passengerRecord)
                        }
                        index++
                    }
                }
                // In the standalone case the first ancillary's passengers already became the
                // ticket's passengers, so no ancillary add-ons are written. Otherwise each
                // ancillary becomes an add-on, with passenger rows only when its passengerTypes
                // list is present.
                if (!isStandaloneDsb1) {
                    bookingSummary.ancillary?.forEach { ancillarySummary ->
                        val addOnRecord =
                            DbBookingMapper.mapToAddonRecord(ancillarySummary, bookingSummary.trip, ticketRecord.id)
                        database.addOnRecordDao().save(addOnRecord)
                        ancillarySummary.passengerTypes?.let { passengerTypes ->
                            DbBookingMapper.mapToPassengerRecords(
                                addOnRecordId = addOnRecord.id,
                                passengerTypes = passengerTypes
                            ).forEach { passengerRecord ->
                                database.passengerRecordDao().save(passengerRecord)
                            }
                        }
                    }
                }
            }
        }
        return id
    }

    /**
     * Upsert keyed by deliveryId inside one transaction. The runInTransaction calls inside the
     * insert and update paths nest within this one.
     */
    override fun saveDelivery(delivery: Delivery) {
        database.runInTransaction {
            if (isDeliveryIdKnown(delivery.deliveryId)) {
                updateDeliveryByDeliveryId(delivery)
            } else {
                insertDelivery(delivery)
            }
        }
    }

    /**
     * Upsert keyed by fulfillmentId. A null fulfillmentId always takes the insert path.
     */
    override fun saveBookingDelivery(
        delivery: BookingDelivery,
        purchaser: Purchaser?,
        bookingSummary: BookingSummary?
    ) {
        database.runInTransaction {
            val fulfillmentId = delivery.fulfillmentId
            if (fulfillmentId != null && isDeliveryIdKnown(fulfillmentId)) {
                updateBookingDeliveryByDeliveryId(delivery, purchaser, bookingSummary)
            } else {
                insertBookingDelivery(delivery, purchaser, bookingSummary)
            }
        }
    }

    /**
     * Looks up the stored ticket by deliveryId. A null id or no stored ticket passes null on,
     * which makes the mapping step a no-op.
     */
    override fun updateDeliveryByDeliveryId(delivery: Delivery) {
        database.runInTransaction {
            mapDeliveryToTicketRecord(
                delivery.deliveryId?.let { database.ticketRecordDao().getTicketByDeliveryId(it) },
                delivery
            )
        }
    }

    /**
     * The stored ticket is found through the session id as a string, the same key
     * saveCheckinDeliveryCurrentDevice checks.
     */
    override fun updateDeliveryByCheckInId(sessionData: SessionData) {
        database.runInTransaction {
            mapSessionDataToTicketRecord(
                database.ticketRecordDao().getTicketByCheckInId(sessionData.session.id.toString()),
                sessionData
            )
        }
    }

    /**
     * Updates nothing when fulfillmentId is null or no ticket is stored under it.
     */
    override fun updateBookingDeliveryByDeliveryId(
        delivery: BookingDelivery,
        purchaser: Purchaser?,
        bookingSummary: BookingSummary?
    ) {
        database.runInTransaction {
            val fulfillmentId = delivery.fulfillmentId
            if (fulfillmentId != null) {
                val ticketByDeliveryId = database.ticketRecordDao().getTicketByDeliveryId(fulfillmentId)
                if (ticketByDeliveryId != null) {
                    mapBookingDeliveryToTicketRecord(ticketByDeliveryId, delivery, purchaser, bookingSummary)
                }
            }
        }
    }

    /**
     * Returns the LiveData at once; a new thread later posts the Int? returned by the DAO update.
     * Missing refund data falls back to these defaults: refund date now, amount 0, currency "DKK",
     * bonus points 0. A null deliveryId becomes an empty string.
     */
    override fun updateRefundStatus(
        delivery: Delivery
    ): LiveData<Int?> {
        val refundStatus = MutableLiveData<Int?>()
        Thread {
            refundStatus.postValue(
                database.ticketRecordDao().updateTicketRefund(
                    delivery.deliveryId.orEmpty(),
                    delivery.status.name,
                    delivery.refundInfo?.refundDate ?: OffsetDateTime.now(),
                    delivery.refundInfo?.refundPrice?.amount ?: 0,
                    delivery.refundInfo?.refundPrice?.currency ?: "DKK",
                    delivery.refundInfo?.bonusPoints ?: 0
                )
            )
        }.start()
        return refundStatus
    }

    /**
     * Writes an audit date only when both the audit kind and the date are present; otherwise it
     * does nothing. DELIVERY_RECEIVED updates the received date and DELIVERY_VISITED the visited
     * date of the ticket with deliveryId.
     */
    override suspend fun updateLastVisitedOrReceivedDate(
        deliveryId: String,
        deliveryAuditInfoRequest: DeliveryAuditInfoRequest
    ) {
        val audit = deliveryAuditInfoRequest.audit
        val auditDate = deliveryAuditInfoRequest.auditDate
        if (audit != null && auditDate != null) {
            when (audit) {
                DeliveryAuditInfoRequest.Audit.DELIVERY_RECEIVED -> {
                    database.ticketRecordDao().updateTicketReceivedDate(auditDate, deliveryId)
                }

                DeliveryAuditInfoRequest.Audit.DELIVERY_VISITED -> {
                    database.ticketRecordDao().updateTicketVisitedDate(auditDate, deliveryId)
                }

            }
        }
    }

    /** ******************************* CHECKIN  EVENT PERSISTENCY *******************************/

    override suspend fun fetchCheckinEvents(id: String): CheckinEvents {
        // The three event tables for one check-in id are read on the IO dispatcher. The location
        // rows are then split into those referenced by an activity's positionId and standalone
        // ones. Example: location ids 1, 2, 3 with one activity pointing at 2 gives
        // activityPositions {2} and positions {1, 3}. Every result map is keyed by row id, which
        // deleteCheckinEvents uses to delete exactly these rows.
        val activityChangeRecords = withContext(Dispatchers.IO) {
            database.activityChangeRecordDao().getChanges(id)
        }
        val locationChangeRecords = withContext(Dispatchers.IO) {
            database.locationChangeRecordDao().getChanges(id)
        }
        val notificationRecords = withContext(Dispatchers.IO) {
            database.notificationRecordDao().getNotifications(id)
        }

        // Find position/location changes associated with activity changes.
        val activityPositionChangeRecords =
            locationChangeRecords.filter { locationChangeRecord ->
                activityChangeRecords.any { activityChangeRecord ->
                    val positionId = activityChangeRecord.positionId
                    // The location id is an Int and positionId a Long, so the id is widened before
                    // comparing. A null positionId links to nothing.
                    positionId != null && positionId == locationChangeRecord.id.toLong()
                }
            }.toList()

        // Find position/location changes not part of an activity change.
        val standaloneLocationChangeRecords =
            locationChangeRecords.subtract(activityPositionChangeRecords)
                .toList()

        // Map database entities to model entities.
        val positions = mapLocationRecordsToPosition(standaloneLocationChangeRecords)
        // Activity positions are mapped separately so each ActivityChange can look up its position
        // by the same row id.
        val activityPositions = mapLocationRecordsToPosition(activityPositionChangeRecords)
        val activityChanges =
            mapActivityRecordsToActivityChanges(
                activityChangeRecords,
                activityPositions
            )
        val notifications = mapNotificationRecordsToNotifications(notificationRecords)
        // Battery status comes from the last standalone location row in the order the DAO returned
        // them. With no standalone rows, it reports level 0.0 at the current time.
        val batteryLevel = standaloneLocationChangeRecords.lastOrNull().let { latestChangeRecord ->
            if (latestChangeRecord == null) BatteryStatus(OffsetDateTime.now(), 0.0)
            else BatteryStatus(
                latestChangeRecord.timestamp,
                latestChangeRecord.batteryLevel.toDouble()
            )
        }

        return CheckinEvents(positions, activityChanges, activityPositions, notifications, batteryLevel)
    }

    /**
     * Blocking reads filtered by check-in id; the id-based deletions below use them to collect row
     * ids.
     */
    override fun getActivityChanges(checkinId: String): List<ActivityChangeRecord> =
        database.activityChangeRecordDao().getChanges(checkinId)

    override fun getLocationChanges(checkinId: String): List<LocationChangeRecord> =
        database.locationChangeRecordDao().getChanges(checkinId)

    override fun getNotifications(checkinId: String): List<NotificationRecord> =
        database.notificationRecordDao().getNotifications(checkinId)

    /**
     * The String overload loads the matching row ids on an IO coroutine and passes them to the
     * List<Int> overload. That overload deletes synchronously on the calling thread.
     */
    override fun deleteActivityChanges(filterCheckinId: String) {
        CoroutineScope(Dispatchers.IO).launch {
            deleteActivityChanges(getActivityChanges(filterCheckinId).map { it.id })
        }
    }

    override fun deleteActivityChanges(activities: List<Int>) {
        database.activityChangeRecordDao().delete(activities)
    }

    override fun deleteLocationChanges(filterCheckinId: String) {
        CoroutineScope(Dispatchers.IO).launch {
            deleteLocationChanges(getLocationChanges(filterCheckinId).map { it.id })
        }
    }

    override fun deleteLocationChanges(locations: List<Int>) {
        database.locationChangeRecordDao().delete(locations)
    }

    override fun deleteNotifications(filterCheckinId: String) {
        CoroutineScope(Dispatchers.IO).launch {
            deleteNotifications(getNotifications(filterCheckinId).map { it.id })
        }
    }

    override fun deleteNotifications(notifications: List<Int>) {
        database.notificationRecordDao().delete(notifications)
    }

    /**
     * Deletes exactly the rows that fetchCheckinEvents returned, using the map keys. Both
     * positions and activityLocations refer to location rows, so the location table is cleared
     * twice, once for each map.
     */
    override fun deleteCheckinEvents(checkinEvents: CheckinEvents) {
        CoroutineScope(Dispatchers.IO).launch {
            deleteLocationChanges(checkinEvents.positions.keys.toList())
            deleteActivityChanges(checkinEvents.activities.keys.toList())
            deleteLocationChanges(checkinEvents.activityLocations.keys.toList())
            deleteNotifications(checkinEvents.notifications.keys.toList())
        }
    }

    /**
     * Builds one ActivityChange per record, keyed by record id. The position is looked up with
     * positionId converted to Int; a null positionId or an id absent from the map gives a null
     * position.
     */
    fun mapActivityRecordsToActivityChanges(
        activityChangeRecords: List<ActivityChangeRecord>,
        positions: Map<Int, Position>
    ): Map<Int, ActivityChange> {
        Logger.log(Log.DEBUG, "SERVICE", "Activity changes size = " + activityChangeRecords.size)

        val activityChanges = mutableMapOf<Int, ActivityChange>()

        activityChangeRecords.forEach { activityChangeRecord ->
            val activityChange =
                ActivityChange(
                    timestamp = activityChangeRecord.timestamp,
                    state = activityChangeRecord.state,
                    activitySource = activityChangeRecord.activitySource,
                    position = activityChangeRecord.positionId?.let { positions[it.toInt()] }
                )

            activityChanges[activityChangeRecord.id] = activityChange
        }

        return activityChanges
    }

    /**
     * One Notification per record, keyed by record id, copying its timestamp, type and text.
     */
    fun mapNotificationRecordsToNotifications(
        notificationRecords: List<NotificationRecord>
    ): Map<Int, Notification> {
        Logger.log(Log.DEBUG, "SERVICE", "Notifications size = " + notificationRecords.size)

        val notifications = mutableMapOf<Int, Notification>()

        notificationRecords.forEach { notificationRecord ->
            val notification =
                Notification(
                    timestamp = notificationRecord.timestamp,
                    notificationType = notificationRecord.type,
                    text = notificationRecord.text
                )

            notifications[notificationRecord.id] = notification
        }

        return notifications
    }

    /**
     * One Position per location row, keyed by row id. A null isMock counts as not simulated.
     */
    fun mapLocationRecordsToPosition(locationRecords: List<LocationChangeRecord>): Map<Int, Position> {
        Logger.log(Log.DEBUG, "SERVICE", "Location changes size = " + locationRecords.size)

        val positions = mutableMapOf<Int, Position>()

        locationRecords.forEach { locationRecord ->
            // The beacon key has the form "uuid:major:minor"
            val beaconData =  locationRecord.beaconKey?.let {beaconKey ->
                Beacon(locationRecord.beaconOperator ?: Operator.UNKNOWN,
                    stopId = locationRecord.beaconStopId ?: 0,
                    operatorUUID = UUID.fromString(beaconKey.split(":")[0]),
                    major = beaconKey.split(":")[1].toInt(),
                    minor = beaconKey.split(":")[2].toInt()
                )
            }

            val position =
                Position(
                    timestamp = locationRecord.timestamp,
                    simulated = locationRecord.isMock == true,
                    positionSource = locationRecord.positionSource,
                    coordinate =
                        Coordinate(
                            latitude = locationRecord.latitude,
                            longitude = locationRecord.longitude,
                            accuracy = locationRecord.accuracy
                        ),
                    direction = locationRecord.direction,
                    directionAccuracy = locationRecord.directionAccuracy,
                    speed = locationRecord.speed.toDouble(),
                    speedAccuracy = locationRecord.speedAccuracy,
                    elevation = locationRecord.elevation,
                    elevationAccuracy = locationRecord.elevationAccuracy,
                    gpsTimestamp = locationRecord.gpsTimestamp,
                    beacon = beaconData
                )

            positions[locationRecord.id] = position
        }

        return positions
    }

    companion object {

        /**
         * File name Room uses for the on-device database.
         */
        private const val DATABASE_NAME = "nda-mobile-database"

        @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * Builds the database at most once per process, under the companion's lock, using the
         * application context so no shorter-lived context is retained. Later calls return the
         * cached instance.
         */
        fun getInstance(context: Context): AppDatabase {
            synchronized(this) {
                var instance: AppDatabase? = INSTANCE
                if (instance == null) {
                    val builder = Room
                        .databaseBuilder(
                            context.applicationContext,
                            AppDatabase::class.java,
                            DATABASE_NAME
                        )
                    // onCreate runs only when the database file is first created, not on later
                    // opens or migrations. The seeding runs on a new thread, and its DAO calls go
                    // through the instance's `database` property.
                    builder.addCallback(object : RoomDatabase.Callback() {
                        override fun onCreate(db: SupportSQLiteDatabase) {
                            super.onCreate(db)
                            // Seed the suggested stations once the database has been created
                            Thread {
                                instance?.addSuggestedLocations()
                                instance?.addSuggestedJourneys()
                            }.start()
                        }
                    })
                    // Each migration object covers the version step its class name gives; Room
                    // applies them one after another from the stored version up to the current
                    // one.
                    builder.addMigrations(
                        MigrationFrom1To2(), MigrationFrom2To3(), MigrationFrom3To4(),
                        MigrationFrom4To5(), MigrationFrom5To6(), MigrationFrom6To7(),
                        MigrationFrom7To8(), MigrationFrom8To9(), MigrationFrom9To10(),
                        MigrationFrom10To11(), MigrationFrom11To12(), MigrationFrom12To13(),
                        MigrationFrom13To14(), MigrationFrom14To15(), MigrationFrom15to16(),
                        MigrationFrom16To17(), MigrationFrom20To21()
                    )
                    // INSTANCE is set only after build succeeds, so a failed build leaves the next
                    // call free to try again.
                    instance = builder.build()
                    INSTANCE = instance
                }

                return instance
            }
        }

    }

    /**
     * Passes the current time to the DAO, which decides which products for this installation count
     * as valid or pending.
     */
    override fun hasValidOrPendingProducts(installationId: String): Boolean {
        val ticketDao = database.ticketRecordDao()
        val currentDate = OffsetDateTime.now()
        return ticketDao.hasValidOrPendingProducts(installationId, currentDate)
    }
}
