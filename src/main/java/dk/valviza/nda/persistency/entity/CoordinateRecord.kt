/*
 * Stores a latitude and longitude as strings, linked to a trip record by its id.
 */
package dk.valviza.nda.persistency.entity

class CoordinateRecord {
    var latitude: String? = null
    var longitude: String? = null
    var tripRecordId: String? = null

    var id: String = ""
}
