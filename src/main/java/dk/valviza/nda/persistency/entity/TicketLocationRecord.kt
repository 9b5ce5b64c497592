/*
 * Serializable holder for a location attached to a ticket record, with coordinates kept as strings
 * and an optional zone code, name and number.
 */
package dk.valviza.nda.persistency.entity

import java.io.Serializable

class TicketLocationRecord : Serializable {
    var id = ""
    var latitude: String? = null
    var locationId: String? = null
    var longitude: String? = null
    var name: String? = null
    var ticketRecordId: String? = null
    var zoneCode: String? = null
    var zoneName: String? = null
    var zoneNumber: String? = null
}
