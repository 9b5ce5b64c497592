/*
 * Mutable record of an add-on, linked to a ticket record through ticketRecordId. It carries price,
 * currency, route, seat, wagon and validity data, and every field except id is nullable.
 */
package dk.valviza.nda.persistency.entity

import java.time.OffsetDateTime

class AddOnRecord {
    var bonus: Int? = null
    var code: String? = null
    var currency: String? = null
    var destination: String? = null
    var logo: String? = null
    var name: String? = null
    var origin: String? = null
    var price: Int? = null
    var seatNumber: List<String>? = null
    var servicing: String? = null
    var ticketRecordId: String? = null
    var train: String? = null
    var validFrom: OffsetDateTime? = null
    var validTo: OffsetDateTime? = null
    var wagonNumber: Int? = null

    var id: String = ""
}
