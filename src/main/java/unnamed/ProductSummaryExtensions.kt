package unnamed

import dk.valviza.nda.repo.model.order.ProductSummary
import dk.valviza.nda.repo.model.order.StopLocation
import java.time.Duration
import java.time.OffsetDateTime

/*
 * The places and times of a check-in's product summary that the check-out event reports
 * (written from MainCheckInActivity's calls): its first and last stop, its duration and its
 * departure and arrival.
 */

fun ProductSummary.getOriginStop(): StopLocation? =
    trips.firstOrNull()?.tripLegs?.firstOrNull()?.stops?.firstOrNull()?.location

fun ProductSummary.getDestinationStop(): StopLocation? =
    trips.lastOrNull()?.tripLegs?.lastOrNull()?.stops?.lastOrNull()?.location

/** The trips' durations (ISO 8601, such as "PT12M") added up, in whole minutes. */
fun ProductSummary.getDurationMinutes(): Int =
    trips.sumOf { trip -> trip.duration?.let { Duration.parse(it).toMinutes() } ?: 0L }.toInt()

fun ProductSummary.getDepartureTime(): OffsetDateTime? =
    trips.firstOrNull()?.tripLegs?.firstOrNull()?.startDateTime

fun ProductSummary.getArrivalTime(): OffsetDateTime? =
    trips.lastOrNull()?.tripLegs?.lastOrNull()?.endDateTime
