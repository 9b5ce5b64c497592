/*
 * Holds expected and actual date and time strings and reports the signed minute difference between
 * them as text.
 */
package dk.valviza.nda.core

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

data class DateTimeWrapper(
    val expectedTime: String?,
    val expectedDate: String?,
    val actualTime: String?,
    val actualDate: String?
) {
    fun hasTimeAdjustment() : Boolean {
        // An adjustment counts only when all four fields are present and non-empty, so any blank
        // part returns false.
        return !expectedTime.isNullOrEmpty()
                && !expectedDate.isNullOrEmpty()
                && !actualTime.isNullOrEmpty()
                && !actualDate.isNullOrEmpty()
    }

    fun getTimeAdjustmentText() : String {
        // Any parse failure, including a null field interpolated as the text "null", yields an
        // empty string.
        return try {
            val expectedDateTimeString = "${this.expectedDate} ${this.expectedTime}"
            val actualDateTimeString = "${this.actualDate} ${this.actualTime}"

            val formatter = DateTimeFormatter.ofPattern("dd.MM.yy HH:mm")
            val expectedDateTime = LocalDateTime.parse(expectedDateTimeString, formatter)
            val actualDateTime = LocalDateTime.parse(actualDateTimeString, formatter)

            // With expected 10:15 and actual 10:22 on the same date this is 7, giving "+7"; an
            // actual time of 10:12 gives "-3", and equal times give "+0".
            val minutesDifference = ChronoUnit.MINUTES.between(expectedDateTime, actualDateTime)
            if (minutesDifference >= 0) {
                "+${Math.abs(minutesDifference)}"
            } else {
                "-${Math.abs(minutesDifference)}"
            }
        } catch (e: Exception) {
            ""
        }
    }
}
