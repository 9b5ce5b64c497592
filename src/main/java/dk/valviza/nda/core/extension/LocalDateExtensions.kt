package dk.valviza.nda.core.extension

import android.content.Context
import dk.valviza.nda.core.R
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

/**
 * Returns a [ZonedDateTime] from a [LocalDate] at noon in the given [zone]
 */
fun LocalDate.atNoon(zone: ZoneId) = this.atStartOfDay(zone).withHour(12)

/**
 * Returns the number of days between the given dates, both inclusive
 *
 * Note the order in the combination getting the result not ending up negative!!
 *
 * Examples:
 * - 12.00 on June 1st and 10.00 on June 23rd -> 23
 * - 12.00 on June 1st and 12.00 on June 1st -> 1
 */
fun LocalDate.daysBetweenInclusive(other: LocalDate) = ChronoUnit.DAYS.between(this, other).inc().toInt()

fun LocalDate.formatAsDDMMYY(context: Context): String {
    // Formats with the locale named by a string resource, not the device locale.
    return this.format(DateTimeFormatter.ofPattern("dd.MM.yy", context.getForcedDefaultLocale()))
}

fun LocalDate.formatAsWeekdayDayMonthAbbreviated(context: Context): String {
    // Zone has no effect on a LocalDate; e.g. "man 3. jun" style text, first letter capitalised.
    return this.format(DateTimeFormatter.ofPattern("EE d. MMM", context.getForcedDefaultLocale()).withZone(ZoneId.of("Europe/Copenhagen"))).capitalize(Locale.ROOT)
}

private fun Context.getForcedDefaultLocale(): Locale {
    return Locale(this.resources.getString(R.string.ge_output_locale_title))
}

fun LocalDate.toEpochMillis(): Long {
    // Noon in the system zone keeps the same calendar date under offsets up to twelve hours.
    return this.atNoon(ZoneId.systemDefault()).toInstant().toEpochMilli()
}

fun LocalDate.fromEpochToOffsetDateTime(): OffsetDateTime {
    // Despite the name, this converts a date to noon local time, not from an epoch value.
    return this.atNoon(ZoneId.systemDefault()).toOffsetDateTime()
}
