/*
 * Formats OffsetDateTime values into display strings and checks them against the current calendar
 * day. Most formatters set their zone to Europe/Copenhagen, so the instant is converted to that
 * zone's wall-clock time before printing. formatAsDDMMYY and formatAsHHMM instead print the value
 * in its own offset. Patterns with text fields take their locale from the string resource read by
 * getForcedDefaultLocale, not from the device settings. Several results pass through
 * capitalize(Locale.ROOT), which gives a leading lowercase weekday or month name a capital first
 * letter.
 */
package dk.valviza.nda.core.extension

import android.content.Context
import dk.valviza.nda.core.R
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

/**
 * Extensions related to the [OffsetDateTime]'s date.
 */

/**
 * Returns the date formatted as a dd.MM.yy (e.g. 22.10.15) string.
 */
fun OffsetDateTime.formatAsDDMMYY(context: Context): String {
    // No zone is set, so the date is the one in the value's own offset; 23:30+00:00 prints as that
    // day even though in Copenhagen it is already the next day.
    return this.format(DateTimeFormatter.ofPattern("dd.MM.yy", context.getForcedDefaultLocale()))
}

internal fun OffsetDateTime.formatToDate(): String {
    // Only numeric fields are printed, so no locale is passed; 22:30+00:00 in summer prints the
    // next day's date because Copenhagen is then two hours ahead.
    return this.format(DateTimeFormatter.ofPattern("dd/MM/yyyy").withZone(ZoneId.of("Europe/Copenhagen")))
}

internal fun OffsetDateTime.formatToDateAndTime(): String {
    // HH is the 0–23 hour, so 14:05+00:00 in winter prints as 15:05.
    return this.format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm").withZone(ZoneId.of("Europe/Copenhagen")))
}

internal fun OffsetDateTime.formatToDateAndTimeWithMillis(): String {
    // SSS prints milliseconds, and any finer nanoseconds are cut off, not rounded.
    return this.format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss.SSS").withZone(ZoneId.of("Europe/Copenhagen")))
}

internal fun OffsetDateTime.formatAsDayMonthYearAndTime(context: Context): String {
    // MMMM gives the full month name in the resource locale, and the dots around it are printed as
    // literal text.
    return this.format(DateTimeFormatter.ofPattern("d. MMMM. yyyy HH:mm", context.getForcedDefaultLocale()).withZone(ZoneId.of("Europe/Copenhagen")))
}

internal fun OffsetDateTime.formatAsWeekdayDayMonthYearAndTime(context: Context): String {
    return this.format(DateTimeFormatter.ofPattern("EEEE d. MMMM. yyyy HH:mm", context.getForcedDefaultLocale()).withZone(ZoneId.of("Europe/Copenhagen")))
}

internal fun OffsetDateTime.formatAsDayMonthAndYear(context: Context): String {
    // MMM is the abbreviated month name in the resource locale.
    return this.format(DateTimeFormatter.ofPattern("d. MMM yyyy", context.getForcedDefaultLocale()).withZone(ZoneId.of("Europe/Copenhagen"))).capitalize(Locale.ROOT)
}

internal fun OffsetDateTime.formatAsDayMonthAbbreviatedYearAndTime(context: Context): String {
    return this.format(DateTimeFormatter.ofPattern("d. MMM yyyy HH:mm", context.getForcedDefaultLocale()).withZone(ZoneId.of("Europe/Copenhagen")))
}

internal fun OffsetDateTime.formatAsDayTextDayMonthAbbreviatedYearAndTime(context: Context): String {
    // EE puts the short weekday name first, which is the character that capitalize raises to upper
    // case.
    return this.format(DateTimeFormatter.ofPattern("EE d. MMM yyyy HH:mm", context.getForcedDefaultLocale()).withZone(ZoneId.of("Europe/Copenhagen"))).capitalize(Locale.ROOT)
}

internal fun OffsetDateTime.formatAsDayMonthAbbreviatedYearAndTimeWithSeconds(context: Context): String {
    // This is the abbreviated layout with seconds added; fractions of a second are not printed.
    return this.format(DateTimeFormatter.ofPattern("d. MMM yyyy HH:mm:ss", context.getForcedDefaultLocale()).withZone(ZoneId.of("Europe/Copenhagen")))
}

internal fun OffsetDateTime.formatAsDayMonthAndYearFullNonCaps(context: Context): String {
    // Unlike formatAsDayMonth, the result is not capitalized.
    return this.format(DateTimeFormatter.ofPattern("d. MMMM yyyy", context.getForcedDefaultLocale()).withZone(ZoneId.of("Europe/Copenhagen")))
}

internal fun OffsetDateTime.formatAsDayMonth(context: Context): String {
    // The year is left out, so the same day in different years gives equal strings.
    return this.format(
        DateTimeFormatter.ofPattern(
            "d. MMMM",
            context.getForcedDefaultLocale()
        ).withZone(ZoneId.of("Europe/Copenhagen"))
    )
        .capitalize(Locale.ROOT)
}

internal fun OffsetDateTime.formatAsDayMonthAbbreviated(context: Context): String {
    return this.format(DateTimeFormatter.ofPattern("d. MMM", context.getForcedDefaultLocale()).withZone(ZoneId.of("Europe/Copenhagen"))).capitalize(Locale.ROOT)
}

internal fun OffsetDateTime?.formatTimeInHoursAndMinutes(): String? {
    val formatter = DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.of("Europe/Copenhagen"))
    // A null receiver yields null without formatting, although the formatter is still built first.
    return this?.format(formatter)
}

internal fun OffsetDateTime.formatAsWeekdayDayMonth(context: Context): String {
    // The full weekday name comes first, so capitalize gives it an initial capital in locales that
    // write weekdays in lowercase.
    return this.format(
        DateTimeFormatter.ofPattern(
            "EEEE d. MMMM",
            context.getForcedDefaultLocale()
        ).withZone(ZoneId.of("Europe/Copenhagen"))
    )
        .capitalize(Locale.ROOT)
}

internal fun OffsetDateTime.formatAsWeekdayDayMonthAbbreviated(context: Context): String {
    return this.format(
        DateTimeFormatter.ofPattern(
            "EE d. MMM",
            context.getForcedDefaultLocale()
        ).withZone(ZoneId.of("Europe/Copenhagen"))
    )
        .capitalize(Locale.ROOT)
}

internal fun OffsetDateTime.formatAsRFC1123(context: Context): String {
    // Prints the full weekday, the day, the abbreviated month and the year in the resource locale,
    // with the first letter capitalized.
    return this.format(
        DateTimeFormatter.ofPattern(
            "EEEE d. MMM yyyy",
            context.getForcedDefaultLocale()
        ).withZone(ZoneId.of("Europe/Copenhagen"))
    ).capitalize(Locale.ROOT)
}

/**
 * Returns the time formatted as a HH:mm (e.g. 22:36) string.
 */
fun OffsetDateTime.formatAsHHMM(context: Context): String {
    // Uses the value's own offset, so 22:36+05:00 prints 22:36 whatever the Copenhagen time is.
    return this.format(DateTimeFormatter.ofPattern("HH:mm", context.getForcedDefaultLocale()))
}

/**
 * Returns the time formatted as a HH:mm (e.g. 22:36) string
 * with the offset date offset to the Europe/Copenhagen zone.
 */
fun OffsetDateTime.formatAsHHMMWithZone(context: Context): String {

    // The instant is converted first, so 22:36+00:00 prints 23:36 in winter and 00:36 in summer.
    return this
        .format(
            DateTimeFormatter
                .ofPattern("HH:mm", context.getForcedDefaultLocale())
                .withZone(ZoneId.of("Europe/Copenhagen"))
        )
}

/**
 * Returns the full weekday name (pattern EEEE, e.g. Tuesday).
 */
fun OffsetDateTime.formatAsWeekday(context: Context): String {
    return this.format(DateTimeFormatter.ofPattern("EEEE", context.getForcedDefaultLocale()).withZone(ZoneId.of("Europe/Copenhagen")))
}

/**
 * Returns the abbreviated weekday and the time (pattern EE HH:mm, e.g. Tue 22:36).
 */
fun OffsetDateTime.formatAsWeekdayAbbreviatedAndTime(context: Context): String {
    return this.format(DateTimeFormatter.ofPattern("EE HH:mm", context.getForcedDefaultLocale()).withZone(ZoneId.of("Europe/Copenhagen")))
}

private fun Context.getForcedDefaultLocale(): Locale {
    // The resource string is passed as a language code with no country, so the output follows the
    // app's translated resources rather than the device locale.
    return Locale(this.resources.getString(R.string.ge_output_locale_title))
}

fun OffsetDateTime.isToday(): Boolean {
    // Both sides use Copenhagen dates, so 23:30+00:00 in summer counts as the next Copenhagen day
    // before being compared with today.
    return atZoneSameInstant(ZoneId.of("Europe/Copenhagen")).toLocalDate() == LocalDate.now(ZoneId.of("Europe/Copenhagen"))
}

fun OffsetDateTime.isPastOrToday(): Boolean {
    // Any earlier Copenhagen date returns true as well; only dates after today return false.
    return atZoneSameInstant(ZoneId.of("Europe/Copenhagen")).toLocalDate() <= LocalDate.now(ZoneId.of("Europe/Copenhagen"))
}

fun OffsetDateTime.getMinutesBetweenDates(date2 : OffsetDateTime) : Int{
    // toLocalDateTime drops each offset, so wall-clock readings are compared, not instants. For
    // example, this = 10:30+02:00 and date2 = 10:00+01:00 gives 30, although this instant is
    // actually 30 minutes earlier. The result is positive when this is later, counts whole minutes
    // with the remainder cut off, and toInt keeps only the low 32 bits.
    return ChronoUnit.MINUTES.between(date2.toLocalDateTime(), this.toLocalDateTime()).toInt()
}
