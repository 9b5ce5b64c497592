/*
 * Holds one user event (a check-in or check-out) with its timestamp and an optional ticket record
 * id.
 */
package dk.valviza.nda.persistency.entity

import java.time.OffsetDateTime

class UserEventRecord {
    var id: String = ""
    lateinit var userEventType : UserEventType
    var eventTimestamp : OffsetDateTime? = null
    var ticketRecordId : String? = null
}
