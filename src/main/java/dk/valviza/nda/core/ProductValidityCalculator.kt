/*
 * Works out a ticket's validity against the device clock. getTimeTillValid turns the time until
 * validFrom into localized "in N days/hours" text, with a separate accessibility string for each
 * case. getValidity sorts a validity window into TicketValidity. Both read OffsetDateTime.now() on
 * every call, so their results change with time.
 */
package dk.valviza.nda.core

import android.content.Context

import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit

object ProductValidityCalculator {

    fun getTimeTillValid(context: Context, ticketValidFrom: OffsetDateTime, forAccessibility: Boolean = false): String {
        val now = OffsetDateTime.now()

        val nowDate = now.toLocalDate()
        val ticketValidFromDate = ticketValidFrom.toLocalDate()

        // Counts calendar dates, not 24-hour spans. A ticket valid tomorrow at 00:10, checked
        // today at 23:50, gives 1.
        val daysPassed = ChronoUnit.DAYS.between(nowDate, ticketValidFromDate)

        if (daysPassed == 0L) {
            return if (nowDate != ticketValidFromDate) {
                String.format(
                    context.getString(
                        if (forAccessibility) R.string.tc_output_validityinday_desc else R.string.tc_output_validityinday_title),
                    1)
            } else {
                val nowSeconds = now.toEpochSecond()
                val ticketFromSeconds = ticketValidFrom.toEpochSecond()
                val secondsToWait = ticketFromSeconds - nowSeconds
                // Integer division truncates. 5,399 seconds gives 1 hour, while 3,599 seconds
                // gives 0 and falls through to the less-than-one-hour text.
                val hoursToWait = (secondsToWait/60/60)
                if (hoursToWait >= 1) {
                    String.format(
                        context.getString(
                            if (forAccessibility) R.string.tc_output_validityinhour_desc else R.string.tc_output_validityinhour_title),
                        hoursToWait.toString())
                } else {
                    context.getString(
                        if (forAccessibility) R.string.tc_output_validityinlessthanonehour_desc else R.string.tc_output_validityinlessthanonehour_title)
                }
            }
        } else if (daysPassed == 1L) {
            return String.format(
                context.getString(
                    if (forAccessibility) R.string.tc_output_validityinday_desc else R.string.tc_output_validityinday_title),
                daysPassed.toString())
        } else {
            // Covers larger gaps. For example, a start date three days ahead formats "3" into the
            // plural days string.
            return String.format(
                context.getString(
                    if (forAccessibility) R.string.tc_output_validityindays_desc else R.string.tc_output_validityindays_title),
                daysPassed.toString())
        }
    }

    /**
     * The end bound is checked before the start. Both bounds are inclusive, so a moment equal to
     * validFrom or validTo counts as VALID.
     */
    fun getValidity(validFrom: OffsetDateTime, validTo: OffsetDateTime): TicketValidity {
        val now = OffsetDateTime.now()
        return when {
            now.compareTo(validTo) > 0 -> TicketValidity.EXPIRED
            now.compareTo(validFrom) < 0 -> TicketValidity.VALID_IN_FUTURE
            now >= validFrom && now <= validTo -> TicketValidity.VALID
            else -> TicketValidity.EXPIRED

        }
    }

    enum class TicketValidity {
        VALID, VALID_IN_FUTURE, EXPIRED
    }

}
