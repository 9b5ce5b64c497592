/*
 * Stores PassengerRequest.Type as its constant name and reads it back with valueOf, which throws
 * IllegalArgumentException for text that names no constant.
 */
package dk.valviza.nda.persistency.converter

import androidx.room.TypeConverter
import dk.valviza.nda.repo.model.journey.PassengerRequest

class PassengerRequestTypeConverter {
    @TypeConverter
    fun requestTypeToEnum (requestTypeEnumString : String) : PassengerRequest.Type {
        return PassengerRequest.Type.valueOf(requestTypeEnumString)
    }

    @TypeConverter
    fun requestTypeToString (requestTypeEnumString : PassengerRequest.Type) : String {
        return requestTypeEnumString.name
    }
}
