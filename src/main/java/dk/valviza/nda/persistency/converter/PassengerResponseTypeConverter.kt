/*
 * Stores PassengerResponse.Type as its constant name and reads it back with valueOf, which throws
 * IllegalArgumentException for text that names no constant.
 */
package dk.valviza.nda.persistency.converter

import androidx.room.TypeConverter
import dk.valviza.nda.repo.model.journey.PassengerResponse

class PassengerResponseTypeConverter {
    @TypeConverter
    fun responseTypeToEnum (requestTypeEnumString : String) : PassengerResponse.Type {
        return PassengerResponse.Type.valueOf(requestTypeEnumString)
    }

    @TypeConverter
    fun responseTypeToString (requestTypeEnumString : PassengerResponse.Type) : String {
        return requestTypeEnumString.name
    }
}
