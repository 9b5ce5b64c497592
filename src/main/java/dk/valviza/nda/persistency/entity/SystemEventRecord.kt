/*
 * Timestamped system event, optionally tied to a ticket record; systemEventType must be assigned
 * before it is read.
 */
package dk.valviza.nda.persistency.entity

import java.time.OffsetDateTime

class SystemEventRecord {
    var eventTimestamp: OffsetDateTime? = null
    var id: String = ""
    lateinit var systemEventType: SystemEventType
    var ticketRecordId: String? = null
}
