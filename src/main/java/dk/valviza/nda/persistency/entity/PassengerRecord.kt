/*
 * Stores a priced passenger entry linked to ticket or add-on record ids.
 */
package dk.valviza.nda.persistency.entity

import dk.valviza.nda.repo.model.order.Passenger

class PassengerRecord {
    var addOnRecordId: String? = null
    var count: Int? = null
    var currency: String? = null
    var passengerType: Passenger.PassengerType? = null
    var price: Int? = null
    var reductionTypes: List<String>? = null
    var ticketRecordId: String? = null
    /**
     * Starts as an empty string rather than null, unlike the other fields.
     */
    var id = ""
}
