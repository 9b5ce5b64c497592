/*
 * Holds date-picker state as mutable state values built on a calendar model for the given locale.
 * The constructor resolves the initial displayed month and the selected date, keeping each only
 * when selectableDates accepts its year. The getters unwrap those states, and
 * setSelectedDateMillis reapplies the same year check.
 */
package unnamed;

import java.time.LocalDate;
import java.util.Locale;

public final class DatePickerState {
    public final CalendarState calendarModel;

    public final LoadingState yearRangeState;
    public final LoadingState selectedDateState;
    public final LoadingState displayModeState;
    public final LoadingState displayedMonthState;
    public final CalendarConfig selectableDates;
    public final Locale locale;

    public DatePickerState(Long selectedMillis, Long displayedMillis, CalendarConfig selectableDates, int yearRange, CalendarColors colors, Locale locale0) {
        CalendarDate selected;
        this.selectableDates = selectableDates;
        this.locale = locale0;
        this.calendarModel = new CalendarState(locale0);
        this.displayModeState = PropertyReference2.mutableStateOf(colors);

        CalendarMonth displayedMonth;
        if (displayedMillis != null) {
            CalendarMonth displayedYearMonth = calendarModel.monthFromMillis(displayedMillis);
            // A displayed month in a rejected year, or no displayed millis at all, falls back to
            // the month containing today, built from its first day.
            if (selectableDates.contains(displayedYearMonth.year)) {
                displayedMonth = displayedYearMonth;
            } else {
                CalendarDate today = this.calendarModel.today();
                displayedMonth = this.calendarModel.monthFromDate(LocalDate.of(today.year, today.month, 1));
            }
        } else {
            CalendarDate today = this.calendarModel.today();
            displayedMonth = this.calendarModel.monthFromDate(LocalDate.of(today.year, today.month, 1));
        }

        this.displayedMonthState = PropertyReference2.mutableStateOf(displayedMonth);

        if (selectedMillis != null) {
            CalendarDate date = calendarModel.dateFromMillis(selectedMillis);

            // A date in a rejected year becomes no selection at all rather than being moved to
            // another date.
            if (selectableDates.contains(date.year)) {
                selected = date;
            } else {
                selected = null;
            }
        } else {
            selected = null;
        }
        this.selectedDateState = PropertyReference2.mutableStateOf(selected);
        this.yearRangeState = PropertyReference2.mutableStateOf(new YearRange(yearRange));
    }

    public final int getYearRange() {
        return ((YearRange) this.yearRangeState.getValue()).value;
    }

    public final Long getSelectedDateMillis() {
        CalendarDate date = (CalendarDate) this.selectedDateState.getValue();
        // Null when no date is selected.
        return date != null ? date.utcTimeMillis : null;
    }

    /**
     * An out-of-range date clears any earlier selection instead of keeping it: after setting a
     * date in a rejected year, getSelectedDateMillis returns null.
     */
    public final void setSelectedDateMillis(Long long0) {
        LoadingState mutableState = this.selectedDateState;
        if (long0 != null) {
            CalendarDate newDate = this.calendarModel.dateFromMillis(long0);
            CalendarDate finalDate = this.selectableDates.contains(newDate.year) ? newDate : null;
            mutableState.setValue(finalDate);
        } else {
            mutableState.setValue(null);
        }
    }
}
