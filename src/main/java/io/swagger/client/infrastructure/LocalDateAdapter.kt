package io.swagger.client.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class LocalDateAdapter {

  @FromJson
  fun fromJson(value: String): LocalDate {
    // Input may carry a time, which is dropped: "2020-01-02T10:00:00" gives 2020-01-02. Output is
    // the date alone, as "2020-01-02".
    return LocalDate.parse(value.substringBefore('T'), DateTimeFormatter.ISO_LOCAL_DATE)
  }

  @ToJson
  fun toJson(value: LocalDate): String {
    return DateTimeFormatter.ISO_LOCAL_DATE.format(value)
  }

}
