/*
 * Moshi adapter turning JSON strings into OffsetDateTime and back, keeping the offset, as in
 * "2020-01-02T10:00:00+01:00".
 */
package io.swagger.client.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

class OffsetDateTimeAdapter {

    @FromJson
    fun fromJson(value: String): OffsetDateTime {
        // The default parse format is ISO offset date-time, so input lacking an offset throws.
        return OffsetDateTime.parse(value)
    }

    @ToJson
    fun toJson(value: OffsetDateTime): String {
        return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(value)
    }

}
