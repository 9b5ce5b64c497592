/*
 * Mutable holder for scheduled arrival and departure times, each with a delay kept as a timestamp;
 * all four start null.
 */
package dk.valviza.nda.persistency.entity

import java.time.OffsetDateTime

class ScheduleRecord {
    var arrival: OffsetDateTime? = null
    var arrivalDelay: OffsetDateTime? = null
    var departure: OffsetDateTime? = null
    var departureDelay: OffsetDateTime? = null
}
