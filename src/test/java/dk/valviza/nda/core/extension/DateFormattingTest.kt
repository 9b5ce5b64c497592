package dk.valviza.nda.core.extension

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import dk.valviza.nda.core.DateTimeWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset

/**
 * Dates and times are written in the app's language; times "with zone" are Copenhagen times, the
 * others keep the value's own offset; a delay reads as signed minutes; day counts include both
 * ends; a duration reads its whole hours, then the minutes left.
 */
@RunWith(RobolectricTestRunner::class)
class DateFormattingTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    // Saturday 25 March 2023, 23:30 UTC: already Sunday 00:30 in Copenhagen
    private val lateSaturdayUtc = OffsetDateTime.of(2023, 3, 25, 23, 30, 0, 0, ZoneOffset.UTC)

    @Test
    fun timesKeepTheirOffsetOrMoveToCopenhagen() {
        assertEquals("23:30", lateSaturdayUtc.formatAsHHMM(context))
        assertEquals("00:30", lateSaturdayUtc.formatAsHHMMWithZone(context))
        assertEquals("25.03.23", lateSaturdayUtc.formatAsDDMMYY(context))
        assertEquals("Sunday", lateSaturdayUtc.formatAsWeekday(context))
        assertEquals("Sun 00:30", lateSaturdayUtc.formatAsWeekdayAbbreviatedAndTime(context))
        assertEquals("Mon 3. Jun", LocalDate.of(2024, 6, 3).formatAsWeekdayDayMonthAbbreviated(context))
    }

    @Test
    fun delaysReadAsSignedMinutes() {
        assertEquals("+7", DateTimeWrapper("10:00", "01.02.24", "10:07", "01.02.24").getTimeAdjustmentText())
        assertEquals("-3", DateTimeWrapper("23:59", "01.02.24", "23:56", "01.02.24").getTimeAdjustmentText())
        assertEquals("+5", DateTimeWrapper("23:58", "01.02.24", "00:03", "02.02.24").getTimeAdjustmentText())
        assertTrue(DateTimeWrapper("10:00", "01.02.24", "10:07", "01.02.24").hasTimeAdjustment())
        assertFalse(DateTimeWrapper("10:00", "01.02.24", null, "01.02.24").hasTimeAdjustment())
    }

    @Test
    fun dayCountsIncludeBothEnds() {
        val june1 = LocalDate.of(2024, 6, 1)
        assertEquals(1, june1.daysBetweenInclusive(june1))
        assertEquals(23, june1.daysBetweenInclusive(LocalDate.of(2024, 6, 23)))
    }

    @Test
    fun durationsReadHoursThenMinutesLeft() {
        assertEquals("2 h 5 min", 125.formatAsMinutes(context))
        assertEquals("45 min", 45.formatAsMinutes(context))
        assertEquals("1 hours 0 minutes", 60.formatAsMinutesFull(context))
        assertEquals("2:05", 125.formatAsHoursMinutes())
    }
}
