/*
 * Handles a button press in DateTimePickerDialog. Action 0 turns the picker's chosen date and time
 * into an OffsetDateTime and hands it, with the state's extra value, to the dialog's callback; any
 * other action closes the picker through finish(false, false, false).
 */
package unnamed;

import android.content.DialogInterface;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final DateTimePickerDialog picker;

    public ConfirmClickListener(DateTimePickerDialog picker, int action) {
        this.action = action;
        this.picker = picker;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        switch (this.action) {
            case 0:
                DateTimeCallback dateTimeCallback = this.picker.callback;
                // Without a callback, confirming does nothing and the picker is left as is.
                if (dateTimeCallback != null) {
                    DateTimePickerState dateTimePickerState = this.picker.state;
                    // The picker's state must be initialized before confirming; otherwise an
                    // uninitialized-property error is thrown.
                    if (dateTimePickerState == null) {
                        KtChecks.throwUninitialized("state");
                        throw null;
                    }
                    ZoneId zoneId = ZoneId.of("Europe/Copenhagen");
                    LocalDateTime localDateTime = LocalDateTime.of(dateTimePickerState.date, dateTimePickerState.time);
                    // The wall-clock time is read as Copenhagen time, so a summer time gets offset
                    // +02:00 and a winter one +01:00; ZonedDateTime.of shifts a time in a
                    // spring-forward gap later and picks the earlier offset in an autumn overlap.
                    OffsetDateTime offsetDateTime = ZonedDateTime.of(localDateTime, zoneId).toOffsetDateTime();
                    DateTimePickerState dateTimePickerState2 = this.picker.state;
                    if (dateTimePickerState2 == null) {
                        KtChecks.throwUninitialized("state");
                        throw null;
                    }
                    dateTimeCallback.onSelected(offsetDateTime, dateTimePickerState2.extra);
                    return;
                }
                return;
            default:
                this.picker.finish(false, false, false);
                return;
        }
    }
}
