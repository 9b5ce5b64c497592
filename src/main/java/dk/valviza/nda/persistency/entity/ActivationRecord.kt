/*
 * Mutable record of a validity window from validFrom to validTo, linked to a ticket record by its
 * id.
 */
package dk.valviza.nda.persistency.entity

import java.time.OffsetDateTime

class ActivationRecord {
    var ticketRecordId: String? = null
    var validFrom: OffsetDateTime? = null
    var validTo: OffsetDateTime? = null

    var id: String = ""
}
