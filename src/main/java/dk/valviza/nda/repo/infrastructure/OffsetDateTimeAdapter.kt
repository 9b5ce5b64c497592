/*
 * Moshi adapter that carries OffsetDateTime as ISO text with its offset, written as Z for UTC or
 * as +hh:mm otherwise, so the offset survives a round trip.
 */
package dk.valviza.nda.repo.infrastructure

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class OffsetDateTimeAdapter {
    @FromJson
    fun fromJson(value: String): OffsetDateTime {
        return OffsetDateTime.parse(value, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }

    @ToJson
    fun toJson(value: OffsetDateTime): String {
        return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(value)
    }
}
