/*
 * Holds one add-on record with its passenger records; reading either field before it is assigned
 * throws.
 */
package dk.valviza.nda.persistency.pojo

import dk.valviza.nda.persistency.entity.AddOnRecord
import dk.valviza.nda.persistency.entity.PassengerRecord

class AddOnWithPassengers {

    lateinit var addOnRecord: AddOnRecord

    lateinit var addOnPassengers: List<PassengerRecord>
}
