/*
 * Converts time values to and from storable column types: OffsetDateTime becomes its toString text
 * and is parsed back, and Instant becomes whole epoch seconds and is rebuilt from them.
 */
package dk.valviza.nda.persistency.converter

import androidx.room.TypeConverter
import java.time.Instant
import java.time.OffsetDateTime

class DateConverter {
    // Date to typeConverter
    @TypeConverter
    fun offsetDatetimeToString (date: OffsetDateTime?) : String? {
        date?.let{
            return it.toString()
        } ?: return null
    }

    @TypeConverter
    fun fromDateString (date: String?) : OffsetDateTime? {
        date?.let {
            // Text that OffsetDateTime.parse rejects yields null instead of throwing.
            return try{ OffsetDateTime.parse(it) } catch (e: Exception) {null}
        } ?: return null
    }

    @TypeConverter
    fun dateToTimestamp(date: Instant?): Long? {
        // Only whole seconds are kept, so any fraction of a second in an Instant is lost on the
        // round trip.
        return date?.epochSecond
    }

    @TypeConverter
    fun fromTimestamp(value: Long?): Instant? {
        value?.let{
            return Instant.ofEpochSecond(it)
        } ?: return null
    }

}
