/*
 * Link text and URL linked to a journey message record; unlike the other records, its key field is
 * linkRecordId rather than id.
 */
package dk.valviza.nda.persistency.entity

class LinkRecord {
    var journeyMessageRecordId: String? = null
    var text: String? = null
    var url: String? = null

    var linkRecordId: String = ""
}
