/*
 * Journey message with a code, title and text and an optional link, linked to a journey record by
 * its id.
 */
package dk.valviza.nda.persistency.entity

class JourneyMessageRecord {
    var code: String? = null
    var journeyRecordId: String? = null

    var linkRecord: LinkRecord? = null
    var message: String? = null
    var title: String? = null

    var id: String = ""
}
