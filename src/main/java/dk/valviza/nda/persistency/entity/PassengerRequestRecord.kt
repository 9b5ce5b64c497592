/*
 * Stores a requested passenger count and type for a journey search record.
 */
package dk.valviza.nda.persistency.entity

import dk.valviza.nda.repo.model.journey.PassengerRequest

class PassengerRequestRecord {
    var count = 0
    var journeySearchRecordId: String? = null
    var passengerType: PassengerRequest.Type? = null
    var id = ""
}
