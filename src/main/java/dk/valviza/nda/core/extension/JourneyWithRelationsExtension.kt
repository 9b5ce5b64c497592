/*
 * Converts a stored journey and its related records into the repository Journey model. Each stored
 * trip becomes one Trip, built from its coordinates, intermediate transits, origin and destination
 * stops and transport, and each message record becomes a JourneyMessage. Locations and schedules
 * go through the private toLocation and toSchedule helpers, which accept null records.
 */
package dk.valviza.nda.core.extension

import dk.valviza.nda.persistency.entity.ScheduleRecord
import dk.valviza.nda.persistency.entity.TicketLocationRecord
import dk.valviza.nda.persistency.pojo.JourneyWithRelations
import dk.valviza.nda.repo.model.journey.Coordinate
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.journey.JourneyMessage
import dk.valviza.nda.repo.model.journey.Link
import dk.valviza.nda.repo.model.journey.Location
import dk.valviza.nda.repo.model.journey.Schedule
import dk.valviza.nda.repo.model.journey.Transit
import dk.valviza.nda.repo.model.journey.Transport
import dk.valviza.nda.repo.model.journey.Trip
import dk.valviza.nda.repo.model.journey.Zone

/**
 * Maps a [JourneyWithRelations] to a [Journey].
 */
fun JourneyWithRelations.toJourney(): Journey {

    val tripList = mutableListOf<Trip>()
    trips.forEach { tripWithPolylines ->
        val polylines = tripWithPolylines.coordinates.map { Coordinate(it.latitude.orEmpty(), it.longitude.orEmpty()) }
        val transits = tripWithPolylines.transits.map { transitRecord ->
            Transit().apply {
                location = transitRecord.ticketLocation.toLocation()
                schedule = transitRecord.schedule.toSchedule()
            }
        }
        // Without an origin record the Transit keeps its default values. Unlike intermediate
        // transits, origin and destination also carry platform and platform change.
        val originTransit = Transit().apply {
            tripWithPolylines.tripRecord.origin?.let {
                location = it.ticketLocation.toLocation()
                schedule = it.schedule.toSchedule()
                platform = it.platform.orEmpty()
                platformChange = it.platformChange.orEmpty()
            }
        }
        val destinationTransit = Transit().apply {
            tripWithPolylines.tripRecord.destination?.let {
                location = it.ticketLocation.toLocation()
                schedule = it.schedule.toSchedule()
                platform = it.platform.orEmpty()
                platformChange = it.platformChange.orEmpty()
            }
        }

        // A missing transport record still yields a default Transport rather than null, and the
        // stored transportId becomes the model's id.
        val transport = Transport().apply {
            tripWithPolylines.tripRecord.transport?.let {
                direction = it.direction
                shortBadgeText = it.shortBadgeText
                longBadgeText = it.longBadgeText
                badgeTextColor = it.badgeTextColor
                badgeType = it.badgeType
                colorCode = it.colorCode
                icon = it.icon
                id = it.transportId
            }
        }
        // Every mapped trip gets type UNKNOWN, whatever the stored data holds.
        tripList.add(
            Trip(
                type = Trip.Type.UNKNOWN,
                origin = originTransit,
                destination = destinationTransit,
                transits = transits,
                polyline = polylines,
                duration = tripWithPolylines.tripRecord.duration,
                distance = tripWithPolylines.tripRecord.distance,
                transport = transport,
            )
        )
    }

    // A link is kept only when it has a text or a URL. A text-only link gets an empty url, and a
    // link with neither is dropped, leaving link null.
    val messages = journeyMessagesRecords.map { msgRecord ->
        JourneyMessage(
            code = msgRecord.code.orEmpty(),
            title = msgRecord.title.orEmpty(),
            message = msgRecord.message,
            link = msgRecord.linkRecord
                ?.takeIf { it.text != null || it.url != null }
                ?.let { Link(url = it.url.orEmpty(), text = it.text) },
        )
    }

    // Zones and product categories start empty and zoned and hasCommuterCard are false; this
    // mapping restores none of them.
    return Journey(
        trips = tripList,
        zones = mutableListOf(),
        productCategories = mutableListOf(),
        zoned = false,
        journeyMessages = messages.toMutableList(),
        hasCommuterCard = false,
        id = journeyRecord.id,
        context = journeyRecord.context,
        duration = journeyRecord.duration,
    )
}

/**
 * The receiver may be null. Then every field, including the zone's name, code and number, is null,
 * but a Zone object is still attached.
 */
private fun TicketLocationRecord?.toLocation() = Location().apply {
    id = this@toLocation?.locationId
    name = this@toLocation?.name
    latitude = this@toLocation?.latitude
    longitude = this@toLocation?.longitude
    zone = Zone().apply {
        name = this@toLocation?.zoneName
        code = this@toLocation?.zoneCode
        number = this@toLocation?.zoneNumber
    }
}

/**
 * Null handling matches toLocation: a null record yields a Schedule whose arrival, departure and
 * both delays are null.
 */
private fun ScheduleRecord?.toSchedule() = Schedule().apply {
    arrival = this@toSchedule?.arrival
    departure = this@toSchedule?.departure
    this.arrivalDelay = this@toSchedule?.arrivalDelay
    this.departureDelay = this@toSchedule?.departureDelay
}
