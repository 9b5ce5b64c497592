/*
 * Runs one of five actions of CommuterExtensionActivity, chosen by mode: going back, opening a
 * date-time picker, starting a date load, cancelling that load and leaving, or opening payment for
 * the current order draft. Modes 2 and 3 share the view model's loadJob, which is cancelled before
 * each new load and on cancel. Mode 2 hands the coroutine a mode 4 task as its onLoaded action.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import dk.valviza.nda.core.feature.order.commuter.extension.CommuterExtensionActivity;
import dk.valviza.nda.core.payment.compose.NewPaymentActivity;
import dk.valviza.nda.repo.model.order.OrderDraft;

import java.time.OffsetDateTime;

public final class DateDialogTask implements NoArgFunction {
    public final int mode;
    public final CommuterExtensionActivity activity;

    public DateDialogTask(CommuterExtensionActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object call() {
        int mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;

        CommuterExtensionActivity activity = this.activity;
        switch (mode) {
            case 0: {
                int flags = CommuterExtensionActivity.NO_FLAGS;
                activity.backDispatcher().navigateBack();
                return unit;
            }
            case 1: {
                int flags = CommuterExtensionActivity.NO_FLAGS;
                OffsetDateTime time = OffsetDateTime.now();
                // The current start date must be set; a null value throws NullPointerException on
                // the next line.
                OffsetDateTime startDate = (OffsetDateTime) activity.getViewModel().startDate.getValue();
                startDate.getClass();

                DateTimePickerDialog dialog = new DateTimePickerDialog();
                Bundle arguments = new Bundle();
                arguments.putSerializable("ARG_START_DATE", startDate);
                // The picker is bounded below by the current time and has no upper bound.
                arguments.putSerializable("ARG_MIN_DATE", time);
                arguments.putSerializable("ARG_MAX_DATE", null);
                arguments.putBoolean("ARG_IS_DEPARTING", true);
                arguments.putBoolean("ARG_HIDE_TABS", false);
                dialog.setArguments(arguments);
                dialog.callback = activity;
                dialog.show(activity.dialogFragmentManager(), "dateTimeDialog");
                return unit;
            }
            case 2: {
                int flags = CommuterExtensionActivity.NO_FLAGS;
                CommuterViewModel viewModel = activity.getViewModel();
                // Mode 4 falls to the default branch, so this task opens payment for the order
                // draft.
                DateDialogTask onLoaded = new DateDialogTask(activity, 4);
                ChildJobReference job = viewModel.loadJob;
                // An earlier load is cancelled before loadJob is overwritten with the new job.
                if (job != null) {
                    job.cancel(null);
                }

                viewModel.loadJob = CoroutineLauncher2.launch(ScopeProvider.scopeOf(viewModel), null, null, new LoadDatesCoroutine(viewModel, onLoaded, null), 3);
                return unit;
            }
            case 3: {
                int flags = CommuterExtensionActivity.NO_FLAGS;
                CommuterViewModel viewModel = activity.getViewModel();
                ChildJobReference job = viewModel.loadJob;
                if (job != null) {
                    job.cancel(null);
                }

                // Loading is reset directly once the job is cancelled, and then the screen
                // navigates back.
                viewModel.loading.setValue(Boolean.FALSE);
                activity.backDispatcher().navigateBack();
                return unit;
            }
            default: {
                int flags = CommuterExtensionActivity.NO_FLAGS;
                OrderDraft orderDraft = (OrderDraft) activity.getViewModel().orderDraft.getValue();
                // Without an order draft nothing is launched, and the task still returns
                // UnitValue.
                if (orderDraft != null) {
                    ResultLauncher launcher = activity.ticketLauncher;
                    Intent intent = new Intent(activity, NewPaymentActivity.class);
                    intent.putExtra("TICKET_FLOW_ORDER_DRAFT", orderDraft);
                    launcher.launch(intent);
                }

                return unit;
            }
        }
    }
}
