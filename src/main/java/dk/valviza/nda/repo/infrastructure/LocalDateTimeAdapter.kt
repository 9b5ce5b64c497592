/*
 * Moshi adapter that carries LocalDateTime as ISO local date-time text, with date and time joined
 * by T and no offset; input that carries an offset fails to parse.
 */
package dk.valviza.nda.repo.infrastructure

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class LocalDateTimeAdapter {
    @FromJson
    fun fromJson(value: String): LocalDateTime {
        return LocalDateTime.parse(value, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
    }

    @ToJson
    fun toJson(value: LocalDateTime): String {
        return DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(value)
    }
}
