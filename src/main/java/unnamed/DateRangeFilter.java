/*
 * Accepts epoch-millisecond timestamps lying between two OffsetDateTime bounds, counting both
 * bound days inclusively, and reports whether a year is not before the current one.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;

public final class DateRangeFilter implements CalendarColors {
    public final OffsetDateTime start;
    public final OffsetDateTime end;

    public DateRangeFilter(OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2) {
        this.start = offsetDateTime;
        this.end = offsetDateTime2;
    }

    @Override
    public final boolean accepts(long j) {
        OffsetDateTime ofInstant = OffsetDateTime.ofInstant(Instant.ofEpochMilli(j), ZoneId.of("Europe/Copenhagen"));
        if ((ofInstant.getYear() == this.start.getYear() && ofInstant.getDayOfYear() == this.start.getDayOfYear()) || ofInstant.isAfter(this.start)) {
            return (ofInstant.getYear() == this.end.getYear() && ofInstant.getDayOfYear() == this.end.getDayOfYear()) || ofInstant.isBefore(this.end);
        }
        return false;
    }

    @Override
    public final boolean yearNotBeforeCurrent(int i) {
        return i >= LocalDate.now().getYear();
    }
}
