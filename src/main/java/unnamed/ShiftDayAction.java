/*
 * Moves a DatePickerState's selected date by one day and returns pl9.a. When no date is selected,
 * the state is left unchanged.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;

/**
 * Сдвигает выбранную дату на день назад (0) или вперёд (иначе).
 */
public final class ShiftDayAction implements zg3 {
    public final int switching_field;
    public final DatePickerState timestampSource;

    public ShiftDayAction(DatePickerState datePickerState, int i) {
        this.switching_field = i;
        this.timestampSource = datePickerState;
    }

    @Override
    public final Object a() {
        final int i = this.switching_field;
        final pl9 unit = pl9.a;
        DatePickerState datePickerState = this.timestampSource;
        switch (i) {
            case 0:
                Number selectedDateMillis = datePickerState.getSelectedDateMillis();
                // A null selection means no date is chosen, so nothing is written back.
                if (selectedDateMillis != null) {
                    long jLongValue = selectedDateMillis.longValue();
                    int stable = DateTimeUtils.stable;
                    // The millis are read as a UTC date-time, so one day is always exactly
                    // 86,400,000 ms and no daylight-saving shift applies. For example,
                    // 1_700_000_000_000 becomes 1_699_913_600_000.
                    OffsetDateTime offsetDateTimeOf = OffsetDateTime.of(LocalDateTime.ofInstant(Instant.ofEpochMilli(jLongValue), ZoneOffset.UTC), ZoneOffset.UTC);
                    offsetDateTimeOf.getClass();
                    // toEpochSecond() * 1000 drops the sub-second part. For example,
                    // 1_700_000_000_500 moved back a day is stored as 1_699_913_600_000.
                    datePickerState.setSelectedDateMillis(offsetDateTimeOf.minusDays(1L).toEpochSecond() * 1000L);
                }
                return unit;
            // Every value other than 0 moves forward, not only 1.
            default:
                Number selectedDateMillis2 = datePickerState.getSelectedDateMillis();
                if (selectedDateMillis2 != null) {
                    long jLongValue2 = selectedDateMillis2.longValue();
                    int stable2 = DateTimeUtils.stable;
                    OffsetDateTime offsetDateTimeOf2 = OffsetDateTime.of(LocalDateTime.ofInstant(Instant.ofEpochMilli(jLongValue2), ZoneOffset.UTC), ZoneOffset.UTC);
                    offsetDateTimeOf2.getClass();
                    datePickerState.setSelectedDateMillis(offsetDateTimeOf2.plusDays(1L).toEpochSecond() * 1000L);
                }
                return unit;
        }
    }
}
