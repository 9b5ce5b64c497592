/*
 * Stores Passenger.PassengerType as its constant name and reads it back with valueOf, which throws
 * IllegalArgumentException for text that names no constant.
 */
package dk.valviza.nda.persistency.converter

import androidx.room.TypeConverter
import dk.valviza.nda.repo.model.order.Passenger

class OrderPassengerTypeConverter {
    @TypeConverter
    fun requestTypeToEnum (requestTypeEnumString : String) : Passenger.PassengerType {
        return Passenger.PassengerType.valueOf(requestTypeEnumString)
    }

    @TypeConverter
    fun requestTypeToString (requestTypeEnumString : Passenger.PassengerType) : String {
        return requestTypeEnumString.name
    }
}
