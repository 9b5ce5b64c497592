/*
 * Persists one Journey as a tree of database records: a JourneyRecord, then its associated ticket
 * records, then each trip with its polyline coordinates and transits, then journey messages with
 * optional links. Every record gets a fresh random UUID, and each child stores its parent's id, so
 * parents are built first and their ids passed down. The two constructors differ only in where
 * ticket associations come from. run() is the one public entry, and the runInTransaction flag
 * decides whether runInternal is wrapped in database.runInTransaction.
 */
package dk.valviza.nda.repo.save

import dk.valviza.nda.persistency.AppDatabase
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

internal class SaveJourney {

    private val database: AppDatabase
    private val journey: Journey
    private val runInTransaction: Boolean
    private val subscriptionId: String?
    private var delivery: Delivery? = null
    private var hasInvalidTripIdsParam = false
    /**
     * Only the second constructor sets this; when non-null it takes precedence over delivery in
     * getTicketRecords.
     */
    private var associatedTicketRecords: List<AssociatedTicketRecord>? = null

    /**
     * Used when the journey belongs to a delivery; getTicketRecords later builds one association
     * from the delivery id and the invalid-trip-ids flag.
     */
    constructor(
        database: AppDatabase,
        journey: Journey,
        delivery: Delivery?,
        subscriptionId: String?,
        hasInvalidTripIdsParam: Boolean,
        runInTransaction: Boolean) {
        this.database = database
        this.journey = journey
        this.runInTransaction = runInTransaction
        this.subscriptionId = subscriptionId
        this.delivery = delivery
        this.hasInvalidTripIdsParam = hasInvalidTripIdsParam
    }

    /**
     * Used when ticket associations already exist; if the list passed is null, delivery is also
     * null, so no ticket rows are written.
     */
    constructor(
        database: AppDatabase,
        journey: Journey,
        subscriptionId: String?,
        associatedTicketRecords: List<AssociatedTicketRecord>?,
        runInTransaction: Boolean) {
        this.database = database
        this.journey = journey
        this.runInTransaction = runInTransaction
        this.subscriptionId = subscriptionId
        this.associatedTicketRecords = associatedTicketRecords
    }

    /**
     * Picks the first match: a supplied list, then a single record built from delivery, then an
     * empty list. For example, if both are null, the loop in runInternal saves nothing and updates
     * no ticket context.
     */
    private fun getTicketRecords(journeyRecordId: String?): List<AssociatedTicketRecord> {
        val ticketRecord = 
            when {
				associatedTicketRecords != null -> {
					// The list is returned as is, so runInternal changes the id and
					// journeyRecordId of these same objects.
					associatedTicketRecords!!
				}
				delivery != null -> {
					val ticketRecord = AssociatedTicketRecord().apply {
					    id = UUID.randomUUID().toString()
					    this.journeyRecordId = journeyRecordId
					    associatedTicketDeliveryId = this@SaveJourney.delivery!!.deliveryId
					    hasInvalidTripIds = hasInvalidTripIdsParam
					}
					listOf(ticketRecord)
				}
				else -> {
					emptyList<AssociatedTicketRecord>()
				}
			}
        return ticketRecord
    }

    private fun mapCoordinateToCoordinateRecord(
        coordinate: Coordinate,
        tripRecordId: String?): CoordinateRecord {
        return CoordinateRecord().apply {
            id = UUID.randomUUID().toString()
            this.tripRecordId = tripRecordId
            latitude = coordinate.latitude
            longitude = coordinate.longitude
        }
    }

    private fun mapJourneyMessageToJourneyMessageRecord(
        journeyMessage: JourneyMessage,
        journeyRecordId: String?
    ): JourneyMessageRecord {
        return JourneyMessageRecord().apply {
            id = UUID.randomUUID().toString()
            this.journeyRecordId = journeyRecordId
            code = journeyMessage.code
            title = journeyMessage.title
            message = journeyMessage.message

            // Uses the id set a few lines above, so the link record points back to this message
            // record; that id must be set first.
            linkRecord = mapLinkToLinkRecord(journeyMessage.link, id)
        }
    }

    /**
     * A message without a link gets a null linkRecord rather than an empty record.
     */
    private fun mapLinkToLinkRecord(link: Link?, journeyMessageRecordId: String?): LinkRecord? {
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

	/**
	 * A null location still yields a record, with every field null.
	 */
	private fun mapLocationToLocationRecord(location: Location?): TicketLocationRecord {
		return TicketLocationRecord().apply {
			locationId = location?.id
			name = location?.name
			latitude = location?.latitude
			longitude = location?.longitude
			// Zone fields are copied only when both the location and its zone are non-null;
			// otherwise they keep the record's defaults.
			location?.zone?.apply {
				zoneNumber = number
				zoneCode = code
				zoneName = name
			}
		}
	}

	private fun mapScheduleToScheduleRecord(schedule: Schedule?): ScheduleRecord {
		return ScheduleRecord().apply {
			arrival = schedule?.arrival
			departure = schedule?.departure
			arrivalDelay = schedule?.arrivalDelay
			departureDelay = schedule?.departureDelay
		}
	}

	/**
	 * Each transit record gets its own UUID and the owning trip's id; its location and schedule
	 * are mapped as nested records without ids.
	 */
	private fun mapTransitToTransitRecord(transit: Transit, tripRecordId: String?): TransitRecord {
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

	/**
	 * Origin and destination are mapped with this trip's id, set just above, so they share the
	 * same tripRecordId as the transits saved in runInternal.
	 */
	private fun mapTripToTripRecord(trip: Trip, journeyRecordId: String?): TripRecord {
        return TripRecord().apply {
            id = UUID.randomUUID().toString()
            this.journeyRecordId = journeyRecordId
            duration = trip.duration
            distance = trip.distance
            origin = mapTransitToTransitRecord(trip.origin, id)
            destination = mapTransitToTransitRecord(trip.destination, id)
            transport = mapTransportToTransportRecord(trip.transport)


        }
    }

    /**
     * The journey record is created and saved first because its generated id is handed to every
     * ticket, trip and message record below.
     */
    private fun runInternal() {
        val journeyRecord = JourneyRecord().apply {
            id = UUID.randomUUID().toString()
            duration = journey.duration
            context = journey.context
            this.subscriptionId = this@SaveJourney.subscriptionId
        }
        database.journeyRecordDao().save(journeyRecord)

        // Save AssociatedTicketRecords
        getTicketRecords(journeyRecord.id).forEach { ticketRecord ->
			ticketRecord.id = UUID.randomUUID().toString()
			ticketRecord.journeyRecordId = journeyRecord.id

			database.associatedTicketRecordDao().save(ticketRecord)
			// Update TicketRecord
			if (ticketRecord.associatedTicketDeliveryId != null) {
				journey.context?.let {
					updateTicketJourneyContext(
						ticketRecord.associatedTicketDeliveryId!!, it)
                }
			}
		}

		// Save TripRecords
        journey.trips.forEach { trip ->
			val tripRecord = mapTripToTripRecord(trip, journeyRecord.id)
			// The trip is saved before its coordinates and transits, which carry tripRecord.id.
			database.tripRecordDao().save(tripRecord)

			// One coordinate row per polyline point, saved in list order.
			trip.polyline.forEach { coordinate ->
				mapCoordinateToCoordinateRecord(coordinate, tripRecord.id).apply {
					database.coordinateRecordDao().save(this)
				}
			}
			// These transits are saved through their own DAO; the origin and destination built
			// inside the trip record are not saved here.
			trip.transits.forEach { transit ->
				mapTransitToTransitRecord(transit, tripRecord.id).apply {
					database.transitRecordDao().save(this)
				}
			}
		}

		// Save JourneyMessageRecords
        journey.journeyMessages.forEach { message ->
            mapJourneyMessageToJourneyMessageRecord(message, journeyRecord.id).apply {
				database.journeyMessageRecordDao().save(this)
			}
		}


    }

    private fun ticketHasJourneyContext(ticketDeliveryId: String): Boolean {
		return database.ticketRecordDao().hasJourneyContext(ticketDeliveryId)
	}

    // Only sets the context when the ticket does not have one yet
    private fun updateTicketJourneyContext(
        ticketDeliveryId: String,
        context: String) {
        // The check and the update are two separate DAO calls; an existing context is never
        // overwritten.
        if (!ticketHasJourneyContext(ticketDeliveryId)) {
            database.ticketRecordDao().updateTicketJourneyContext(ticketDeliveryId, context)
        }
    }

    /**
     * With the flag set, every save is grouped in one database.runInTransaction call; without it,
     * each save is its own call, so a failure partway leaves earlier rows saved.
     */
    fun run() {
        if (runInTransaction) {
            database.runInTransaction {
                runInternal()
            }
        } else {
            runInternal()
        }
    }

}
