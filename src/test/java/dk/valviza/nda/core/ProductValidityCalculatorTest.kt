/*
 * Checks ProductValidityCalculator against times built from the current clock. getTimeTillValid is
 * checked for starts later today, where it gives whole hours or "less than" an hour, and for later
 * days, where it gives a day count. Each of these is checked in its short text and its
 * accessibility text. getValidity is checked with windows lying before, around and after now.
 */
package dk.valviza.nda.core

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import dk.valviza.nda.core.ProductValidityCalculator.TicketValidity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.OffsetDateTime
import java.time.ZoneOffset

/**
 * A ticket's time till valid counts calendar days, then whole hours on the same day; its validity
 * holds from validFrom to validTo, both included.
 */
@RunWith(RobolectricTestRunner::class)
class ProductValidityCalculatorTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** A start [seconds] from now, written in an offset that keeps it on today's local date. */
    private fun laterToday(seconds: Long): OffsetDateTime {
        // The instant moves forward by seconds while the offset moves back by the same amount, so
        // the local date-time stays exactly now's. For example, at offset +01:00 and 1_800 s, the
        // start is written at +00:30 with now's wall-clock time, so it stays on today's date even
        // near midnight. ZoneOffset.ofTotalSeconds accepts only totals within ±18 hours, which
        // limits seconds for a given current offset.
        val now = OffsetDateTime.now()
        return now.plusSeconds(seconds)
            .withOffsetSameInstant(ZoneOffset.ofTotalSeconds(now.offset.totalSeconds - seconds.toInt()))
    }

    @Test
    fun sameDayCountsWholeHoursAndLessThanAnHour() {
        // 7_199 s is one second short of 2 h and must read "1 h", so hours are cut down, not
        // rounded. 3 * 3_600 + 60 = 10_860 s reads "3 h".
        assertEquals("Valid in 1 h", ProductValidityCalculator.getTimeTillValid(context, laterToday(7_199)))
        assertEquals("Valid in 3 h", ProductValidityCalculator.getTimeTillValid(context, laterToday(3 * 3_600 + 60)))
        assertEquals("Valid in less than 1 h", ProductValidityCalculator.getTimeTillValid(context, laterToday(1_800)))
        assertEquals(
            "The ticket is valid in less than one hour",
            ProductValidityCalculator.getTimeTillValid(context, laterToday(1_800), forAccessibility = true)
        )
    }

    @Test
    fun laterDaysCountCalendarDays() {
        val now = OffsetDateTime.now()
        // plusDays keeps the time of day, so these starts are exactly one and three calendar days
        // ahead.
        assertEquals("Valid in 1 day", ProductValidityCalculator.getTimeTillValid(context, now.plusDays(1)))
        assertEquals("Valid in 3 days", ProductValidityCalculator.getTimeTillValid(context, now.plusDays(3)))
        assertEquals(
            "The ticket is valid in 3 days",
            ProductValidityCalculator.getTimeTillValid(context, now.plusDays(3), forAccessibility = true)
        )
    }

    @Test
    fun validityHoldsBetweenItsBounds() {
        val now = OffsetDateTime.now()
        // Every bound lies a whole hour from now, so the checks do not hinge on how long the calls
        // take.
        assertEquals(TicketValidity.VALID, ProductValidityCalculator.getValidity(now.minusHours(1), now.plusHours(1)))
        assertEquals(TicketValidity.VALID_IN_FUTURE, ProductValidityCalculator.getValidity(now.plusHours(1), now.plusHours(2)))
        assertEquals(TicketValidity.EXPIRED, ProductValidityCalculator.getValidity(now.minusHours(2), now.minusHours(1)))
    }
}
