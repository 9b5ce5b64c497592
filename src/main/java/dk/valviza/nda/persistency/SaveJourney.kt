/*
 * Writes one Journey into the Room database as a tree of records: a JourneyRecord, its associated
 * ticket records, one TripRecord per trip with that trip's coordinate and transit records, and one
 * record per journey message. run() is the public entry point and calls runInternal either inside
 * database.runInTransaction or directly, depending on the constructor flag. Ticket records either
 * come from a list passed to one constructor or are built from a Delivery passed to the other.
 * Every record gets a fresh random UUID, and child records carry the id of the parent built before
 * them, so each call stores a new, separate journey.
 */
package dk.valviza.nda.persistency

import dk.valviza.nda.persistency.entity.AssociatedTicketRecord
import dk.valviza.nda.persistency.entity.CoordinateRecord
import dk.valviza.nda.persistency.entity.JourneyMessageRecord
import dk.valviza.nda.persistency.entity.JourneyRecord
import dk.valviza.nda.persistency.entity.LinkRecord
import dk.valviza.nda.persistency.entity.ScheduleRecord
import dk.valviza.nda.persistency.entity.TicketLocationRecord
import dk.valviza.nda.persistency.entity.TransitRecord
import dk.valviza.nda.persistency.entity.TransportRecord
import dk.valviza.nda.persistency.entity.TripRecord
import dk.valviza.nda.repo.model.journey.Coordinate
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.journey.JourneyMessage
import dk.valviza.nda.repo.model.journey.Link
import dk.valviza.nda.repo.model.journey.Location
import dk.valviza.nda.repo.model.journey.Schedule
import dk.valviza.nda.repo.model.journey.Transit
import dk.valviza.nda.repo.model.journey.Transport
import dk.valviza.nda.repo.model.journey.Trip
import dk.valviza.nda.repo.model.order.Delivery

import java.util.UUID


class SaveJourney private constructor(
    private val database: AppDatabase,
    private val journey: Journey,
    private val runInTransaction: Boolean,
    private val subscriptionId: String?
) {
    /**
     * These three fields are set only by the secondary constructors; the one not used keeps its
     * default, e.g. the ticket-list constructor leaves delivery null and the flag false.
     */
    private var delivery: Delivery? = null
    private var hasInvalidTripIdsParam: Boolean = false
    private var associatedTicketRecords: List<AssociatedTicketRecord>? = null

    constructor(
        database: AppDatabase,
        journey: Journey,
        delivery: Delivery?,
        subscriptionId: String?,
        hasInvalidTripIdsParam: Boolean,
        runInTransaction: Boolean
    ) : this(
        database,
        journey,
        runInTransaction,
        subscriptionId
    ) {
        this.delivery = delivery
        this.hasInvalidTripIdsParam = hasInvalidTripIdsParam
    }

    constructor(
        database: AppDatabase,
        journey: Journey,
        subscriptionId: String?,
        associatedTicketRecords: List<AssociatedTicketRecord>?,
        runInTransaction: Boolean
    ) : this(
        database,
        journey,
        runInTransaction,
        subscriptionId
    ) {
        this.associatedTicketRecords = associatedTicketRecords
    }

    private fun getTicketRecords(journeyRecordId: String): List<AssociatedTicketRecord> {
        // A non-null list wins even when empty, so an empty list means no ticket records at all.
        associatedTicketRecords?.let { return it }

        // With no delivery the result is an empty list; with a delivery whose deliveryId is "D",
        // one record pointing at "D" and carrying the invalid-trip-ids flag is returned.
        val ticketRecord: AssociatedTicketRecord? = delivery?.let {
            AssociatedTicketRecord().apply {
                id = UUID.randomUUID().toString()
                this.journeyRecordId = journeyRecordId
                associatedTicketDeliveryId = it.deliveryId
                hasInvalidTripIds = hasInvalidTripIdsParam
            }
        }
        return ticketRecord?.let { listOf(it) } ?: emptyList()
    }

    private fun mapCoordinateToCoordinateRecord(
        coordinate: Coordinate,
        tripRecordId: String
    ): CoordinateRecord {
        // Each coordinate becomes its own row tied to the trip by tripRecordId, so a polyline of
        // 50 points yields 50 rows.
        return CoordinateRecord().apply {
            id = UUID.randomUUID().toString()
            this.tripRecordId = tripRecordId
            latitude = coordinate.latitude
            longitude = coordinate.longitude
        }
    }

    private fun mapJourneyMessageToJourneyMessageRecord(
        journeyMessage: JourneyMessage,
        journeyRecordId: String
    ): JourneyMessageRecord {
        return JourneyMessageRecord().apply {
            id = UUID.randomUUID().toString()
            this.journeyRecordId = journeyRecordId
            code = journeyMessage.code
            title = journeyMessage.title
            message = journeyMessage.message

            val link = journeyMessage.link
            // Inside apply, id is the message record's id assigned above, so the link record
            // points at its message; assigning id after this line would give the link an unset id.
            linkRecord = mapLinkToLinkRecord(link, id)
        }
    }

    private fun mapLinkToLinkRecord(link: Link?, journeyMessageRecordId: String): LinkRecord? {
        // A message without a link gets a null linkRecord rather than an empty LinkRecord.
        if (link == null) {
            return null
        }
        return LinkRecord().apply {
            linkRecordId = UUID.randomUUID().toString()
            this.journeyMessageRecordId = journeyMessageRecordId
            text = link.text
            url = link.url
        }
    }

    private fun mapLocationToLocationRecord(location: Location?): TicketLocationRecord {
        // A null location still yields a record, with every field null; the zone fields stay unset
        // when the location has no zone.
        return TicketLocationRecord().apply {
            locationId = location?.id
            name = location?.name
            latitude = location?.latitude
            longitude = location?.longitude

            location?.zone?.let {
                zoneNumber = it.number
                zoneCode = it.code
                zoneName = it.name
            }
        }
    }

    /**
     * Like the location mapper, a null schedule gives a record whose fields are all null.
     */
    private fun mapScheduleToScheduleRecord(schedule: Schedule?): ScheduleRecord {
        return ScheduleRecord().apply {
            arrival = schedule?.arrival
            departure = schedule?.departure
            arrivalDelay = schedule?.arrivalDelay
            departureDelay = schedule?.departureDelay
        }
    }

    private fun mapTransitToTransitRecord(
        transit: Transit,
        tripRecordId: String
    ): TransitRecord {
        // Origin, destination and each intermediate transit all go through this method, so each
        // gets its own UUID even when built for the same trip.
        return TransitRecord().apply {
            transitRecordId = UUID.randomUUID().toString()
            this.tripRecordId = tripRecordId
            ticketLocation = mapLocationToLocationRecord(transit.location)
            schedule = mapScheduleToScheduleRecord(transit.schedule)
            platform = transit.platform
            platformChange = transit.platformChange
        }
    }

    private fun mapTransportToTransportRecord(transport: Transport?): TransportRecord {
        return TransportRecord().apply {
            direction = transport?.direction
            shortBadgeText = transport?.shortBadgeText
            longBadgeText = transport?.longBadgeText
            badgeTextColor = transport?.badgeTextColor
            badgeType = transport?.badgeType
            colorCode = transport?.colorCode
            icon = transport?.icon
            transportId = transport?.id
        }
    }

    private fun mapTripToTripRecord(trip: Trip, journeyRecordId: String): TripRecord {
        return TripRecord().apply {
            id = UUID.randomUUID().toString()
            this.journeyRecordId = journeyRecordId
            duration = trip.duration
            distance = trip.distance

            // Here id is the trip record's id set above; origin and destination are built with it
            // before the trip is saved, separately from the trip's transits list that runInternal
            // saves through transitRecordDao.
            origin = mapTransitToTransitRecord(trip.origin, id)
            destination = mapTransitToTransitRecord(trip.destination, id)
            transport = mapTransportToTransportRecord(trip.transport)
        }
    }

    private fun runInternal() {
        // A new UUID on every call means run never updates an existing journey; running it twice
        // stores two journeys.
        val journeyId = UUID.randomUUID().toString()
        val journeyRecord = JourneyRecord().apply {
            id = journeyId
            duration = this@SaveJourney.journey.duration
            context = this@SaveJourney.journey.context
            this.subscriptionId = this@SaveJourney.subscriptionId
        }

        // The journey row is saved first because every later record is keyed by its id.
        database.journeyRecordDao().save(journeyRecord)
        // Every ticket record, whether passed in or built from the delivery, is given a new id and
        // this journey's id here, so records passed in are changed in place before being saved.
        getTicketRecords(journeyId).forEach { ticketRecord ->
            ticketRecord.id = UUID.randomUUID().toString()
            ticketRecord.journeyRecordId = journeyRecord.id
            database.associatedTicketRecordDao().save(ticketRecord)
            // Tickets without a delivery id, or a journey without a context, skip the context
            // update.
            ticketRecord.associatedTicketDeliveryId?.let {
                journey.context?.let { journeyContext ->
                    updateTicketJourneyContext(
                        it,
                        journeyContext
                    )
                }
            }
        }

        // For each trip the trip row is saved before its coordinates and transits, which reference
        // tripRecord.id.
        journey.trips.forEach {
            val tripRecord = mapTripToTripRecord(it, journeyRecord.id)
            database.tripRecordDao().save(tripRecord)

            it.polyline.forEach { coordinate ->
                val coordinateRecord = mapCoordinateToCoordinateRecord(coordinate, tripRecord.id)
                database.coordinateRecordDao().save(coordinateRecord)
            }

            it.transits.forEach { transit ->
                val transitRecord = mapTransitToTransitRecord(transit, tripRecord.id)
                database.transitRecordDao().save(transitRecord)
            }
        }

        // Messages are saved last; each message's link record is built with it in the mapper.
        journey.journeyMessages.forEach {
            val journeyMessageRecord =
                mapJourneyMessageToJourneyMessageRecord(it, journeyRecord.id)
            database.journeyMessageRecordDao().save(journeyMessageRecord)
        }
    }

    private fun ticketHasJourneyContext(ticketDeliveryId: String): Boolean {
        return database.ticketRecordDao()
            .hasJourneyContext(ticketDeliveryId)
    }

    // Only sets the journey context on tickets that don't have one yet.
    private fun updateTicketJourneyContext(deliveryId: String, journeyContext: String) {
        // The check and the update are two separate queries; only when run is in transaction mode
        // do they run inside the same transaction as the saves.
        if (!ticketHasJourneyContext(deliveryId)) {
            database.ticketRecordDao()
                .updateTicketJourneyContext(deliveryId, journeyContext)
        }
    }

    fun run() {
        // Inside a transaction all rows commit together or none do; without one, a failure partway
        // leaves the rows saved before it in place.
        if (runInTransaction) {
            database.runInTransaction {
                runInternal()
            }
        } else {
            runInternal()
        }
    }
}
