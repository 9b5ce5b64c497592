/*
 * One click listener serves six controls of a DateTimePickerDialog, chosen by the clickAction
 * passed at construction. Each branch reads the dialog's state, reports a missing state through
 * ObjectUtils.throwUninitialized, and replaces the state with a DateTimePickerState.copy instead
 * of mutating it. Actions 0 and 1 set the copy's boolean argument to true or false. Action 2 jumps
 * to the current moment clamped to minDateTime, and action 3 opens the platform date picker
 * bounded by the state's min and max. Action 4 and every other value step the date back or forward
 * one day within those bounds.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.widget.DatePicker;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;

public final class DateChangeClickListener implements View.OnClickListener {
    public final int clickAction;
    public final DateTimePickerDialog pickerView;

    public DateChangeClickListener(DateTimePickerDialog dateTimePickerDialog, int i) {
        this.clickAction = i;
        this.pickerView = dateTimePickerDialog;
    }

    @Override
    public final void onClick(View view) {
        // The switch dispatches on a value fixed at construction, so each listener instance always
        // performs the same action.
        final int i = this.clickAction;
        final DateTimePickerDialog dateTimePickerDialog = this.pickerView;
        switch (i) {
            case 0:
                DateTimePickerState dateTimePickerState = dateTimePickerDialog.state;
                if (dateTimePickerState != null) {
                    // Only the boolean argument differs from action 1; the date and time arguments
                    // are passed as null.
                    dateTimePickerDialog.setState(DateTimePickerState.copy(dateTimePickerState, null, null, true, 15));
                    return;
                } else {
                    ObjectUtils.throwUninitialized("state");
                    throw null;
                }
            case 1:
                DateTimePickerState dateTimePickerState2 = dateTimePickerDialog.state;
                if (dateTimePickerState2 != null) {
                    dateTimePickerDialog.setState(DateTimePickerState.copy(dateTimePickerState2, null, null, false, 15));
                    return;
                } else {
                    ObjectUtils.throwUninitialized("state");
                    throw null;
                }
            case 2:
                DateTimePickerState dateTimePickerState3 = dateTimePickerDialog.state;
                if (dateTimePickerState3 != null) {
                    // If minDateTime lies in the future, the minimum is used instead of now.
                    // Example: with a minimum two hours ahead, the date and time become exactly
                    // that minimum. With no minimum, or one already passed, now is used.
                    OffsetDateTime now = OffsetDateTime.now();
                    OffsetDateTime offsetDateTime = dateTimePickerState3.minDateTime;
                    if (offsetDateTime == null || !now.isBefore(offsetDateTime)) {
                        now.getClass();
                    } else {
                        now = offsetDateTime;
                    }
                    DateTimePickerState dateTimePickerState4 = dateTimePickerDialog.state;
                    if (dateTimePickerState4 != null) {
                        // Date and time are taken in the chosen value's own offset, which for a
                        // clamped value is the minimum's offset rather than the device's.
                        LocalDate date = now.toLocalDate();
                        date.getClass();
                        LocalTime time = now.toLocalTime();
                        time.getClass();
                        // Passes false as the boolean argument, the same as action 1.
                        dateTimePickerDialog.setState(DateTimePickerState.copy(dateTimePickerState4, date, time, false, 19));
                        return;
                    } else {
                        ObjectUtils.throwUninitialized("state");
                        throw null;
                    }
                } else {
                    ObjectUtils.throwUninitialized("state");
                    throw null;
                }
            case 3:
                Context it = dateTimePickerDialog.getContext();
                if (it != null) {
                    // The date picked in the platform dialog is handled by DateSetListener, which
                    // is built around this dialog.
                    DateSetListener listener = new DateSetListener(dateTimePickerDialog);
                    Resources resources = it.getResources();
                    Configuration config = resources.getConfiguration();
                    // Masks uiMode with UI_MODE_NIGHT_MASK (48) and compares the result with
                    // UI_MODE_NIGHT_YES (32) to choose between two theme resources.
                    int themeResId = (config.uiMode & 48) == 32 ? 2132018509 : 2132018508;
                    DateTimePickerState dateTimePickerState5 = dateTimePickerDialog.state;
                    if (dateTimePickerState5 != null) {
                        int year = dateTimePickerState5.date.getYear();
                        DateTimePickerState dateTimePickerState6 = dateTimePickerDialog.state;
                        if (dateTimePickerState6 != null) {
                            // LocalDate months run 1 to 12 while DatePickerDialog takes 0 to 11,
                            // so March (3) is passed as 2.
                            int month = dateTimePickerState6.date.getMonthValue() - 1;
                            DateTimePickerState dateTimePickerState7 = dateTimePickerDialog.state;
                            if (dateTimePickerState7 != null) {
                                int day = dateTimePickerState7.date.getDayOfMonth();
                                DatePickerDialog datePickerDialog = new DatePickerDialog(it, themeResId, listener, year, month, day);
                                DateTimePickerState dateTimePickerState8 = dateTimePickerDialog.state;
                                if (dateTimePickerState8 != null) {
                                    OffsetDateTime offsetDateTime = dateTimePickerState8.minDateTime;
                                    Instant minInstant;
                                    // The minimum is converted to epoch milliseconds, the unit
                                    // DatePicker.setMinDate takes; with no minimum the picker
                                    // keeps its default lower bound.
                                    Long minDateMillis = (offsetDateTime == null || (minInstant = offsetDateTime.toInstant()) == null) ? null : Long.valueOf(minInstant.toEpochMilli());
                                    if (minDateMillis != null) {
                                        long doubleValue = minDateMillis.longValue();
                                        DatePicker datePickerVar = datePickerDialog.getDatePicker();
                                        datePickerVar.setMinDate(doubleValue);
                                    }
                                    DateTimePickerState dateTimePickerState9 = dateTimePickerDialog.state;
                                    if (dateTimePickerState9 != null) {
                                        OffsetDateTime offsetDateTime2 = dateTimePickerState9.maxDateTime;
                                        Instant maxInstant;
                                        // Same conversion for the upper bound; both bounds are
                                        // applied before show, so the picker opens already
                                        // limited.
                                        Long maxDateMillis = (offsetDateTime2 == null || (maxInstant = offsetDateTime2.toInstant()) == null) ? null : Long.valueOf(maxInstant.toEpochMilli());
                                        if (maxDateMillis != null) {
                                            long doubleValue = maxDateMillis.longValue();
                                            DatePicker datePickerVar = datePickerDialog.getDatePicker();
                                            datePickerVar.setMaxDate(doubleValue);
                                        }

                                        datePickerDialog.show();
                                        return;
                                    }
                                }
                                ObjectUtils.throwUninitialized("state");
                                throw null;
                            }
                        }
                    }
                    ObjectUtils.throwUninitialized("state");
                    throw null;
                }
                // Reached when the dialog has no context; the picker is not shown.
                return;
            case 4:
                DateTimePickerState dateTimePickerState10 = dateTimePickerDialog.state;
                if (dateTimePickerState10 != null) {
                    OffsetDateTime offsetDateTime2 = dateTimePickerState10.minDateTime;
                    LocalDate localDate = offsetDateTime2 != null ? offsetDateTime2.toLocalDate() : null;
                    // Stepping back is allowed only if the day before is not earlier than the
                    // minimum's date. Example: a date one day after the minimum's date steps onto
                    // that date, and a date equal to it stays put. Only dates are compared, so the
                    // minimum's time of day is not checked here.
                    if (localDate == null || dateTimePickerState10.date.minusDays(1L).compareTo(localDate) >= 0) {
                        DateTimePickerState dateTimePickerState11 = dateTimePickerDialog.state;
                        if (dateTimePickerState11 != null) {
                            LocalDate previousDate = dateTimePickerState11.date.minusDays(1L);
                            previousDate.getClass();
                            // Only the date changes in the copy; the time argument is null.
                            dateTimePickerDialog.setState(DateTimePickerState.copy(dateTimePickerState11, previousDate, null, false, 27));
                            return;
                        } else {
                            ObjectUtils.throwUninitialized("state");
                            throw null;
                        }
                    } else {
                        // Out of range: the state is left unchanged and no error is raised.
                        return;
                    }
                } else {
                    ObjectUtils.throwUninitialized("state");
                    throw null;
                }
            // Any value other than 0 to 4 steps forward.
            default:
                DateTimePickerState dateTimePickerState12 = dateTimePickerDialog.state;
                if (dateTimePickerState12 != null) {
                    OffsetDateTime offsetDateTime3 = dateTimePickerState12.maxDateTime;
                    LocalDate localDate2 = offsetDateTime3 != null ? offsetDateTime3.toLocalDate() : null;
                    // Mirror of the backward step: allowed only while the next day is not after
                    // maxDateTime's date; with no maximum it always advances.
                    if (localDate2 == null || dateTimePickerState12.date.plusDays(1L).compareTo(localDate2) <= 0) {
                        DateTimePickerState dateTimePickerState13 = dateTimePickerDialog.state;
                        if (dateTimePickerState13 != null) {
                            LocalDate nextDate = dateTimePickerState13.date.plusDays(1L);
                            nextDate.getClass();
                            dateTimePickerDialog.setState(DateTimePickerState.copy(dateTimePickerState13, nextDate, null, false, 27));
                            return;
                        } else {
                            ObjectUtils.throwUninitialized("state");
                            throw null;
                        }
                    } else {
                        return;
                    }
                } else {
                    ObjectUtils.throwUninitialized("state");
                    throw null;
                }
        }
    }
}
