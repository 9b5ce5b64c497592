/*
 * Moshi adapter turning JSON strings into LocalDateTime and back, both ways in ISO local form
 * without an offset.
 */
package io.swagger.client.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

class LocalDateTimeAdapter {

  @FromJson
  fun fromJson(value: String): LocalDateTime {
    // A trailing offset such as "Z", or a date alone, makes parsing throw.
    return LocalDateTime.parse(value, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
  }

  @ToJson
  fun toJson(value: LocalDateTime): String {
    return DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(value)
  }

}
