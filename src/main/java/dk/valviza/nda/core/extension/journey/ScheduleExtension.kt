/*
 * Picks which time to show for a Schedule, preferring delayed over planned values and departure
 * over arrival; usableScheduledTime ignores delays.
 */
package dk.valviza.nda.core.extension.journey

import dk.valviza.nda.repo.model.journey.Schedule
import java.time.OffsetDateTime

val Schedule.arrivalTime: OffsetDateTime?
    get() = arrivalDelay ?: arrival

val Schedule.departureTime: OffsetDateTime?
    get() = departureDelay ?: departure

val Schedule.usableScheduledTime: OffsetDateTime?
    get() = departure ?: arrival

val Schedule.usableTime: OffsetDateTime?
    get() = departureDelay ?: departure ?: arrivalDelay ?: arrival
