/*
 * Links an associated ticket delivery to a journey record and flags whether it has invalid trip
 * ids.
 */
package dk.valviza.nda.persistency.entity

class AssociatedTicketRecord {
    var associatedTicketDeliveryId: String? = null
    var hasInvalidTripIds: Boolean = false
    var journeyRecordId: String? = null

    var id: String = ""
}
