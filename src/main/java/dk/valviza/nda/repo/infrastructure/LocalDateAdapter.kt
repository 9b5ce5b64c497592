/*
 * Moshi adapter that carries LocalDate as ISO yyyy-MM-dd text with no time or offset; fromJson
 * throws DateTimeParseException on any other shape.
 */
package dk.valviza.nda.repo.infrastructure

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class LocalDateAdapter {
    @FromJson
    fun fromJson(value: String): LocalDate {
        return LocalDate.parse(value, DateTimeFormatter.ISO_LOCAL_DATE)
    }

    @ToJson
    fun toJson(value: LocalDate): String {
        return DateTimeFormatter.ISO_LOCAL_DATE.format(value)
    }
}
