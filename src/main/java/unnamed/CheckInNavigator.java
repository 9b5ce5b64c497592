/*
 * Runs one of two actions on the held check-in activity when invoked, chosen by an integer kind
 * fixed at construction. Kind 3 opens the payment-card registration screen through the activity's
 * launcher. Every other value, including any outside 0 to 5, finishes the activity. Each
 * successful call returns the Kotlin Unit singleton, so an instance can be passed wherever a
 * Function0 callback is expected.
 */
package unnamed;

import android.content.Intent;

import dk.valviza.nda.core.checkin.MainCheckInActivity;
import dk.valviza.nda.core.checkin.viewmodel.CheckInViewModel;
import dk.valviza.nda.core.payment.reepay.RegisterPaymentCardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CheckInNavigator implements Function0 {
    /**
     * Read only in invoke. Only the value 3 launches a screen; 0, 1, 2, 4, 5 and any other value
     * all reach the same finish() call.
     */
    public final int kind;
    /**
     * The activity acted on. Its viewModel and activityLauncher are read directly in case 3.
     */
    public final MainCheckInActivity activity;

    public CheckInNavigator(MainCheckInActivity mainCheckInActivity, int kind) {
        this.kind = kind;
        this.activity = mainCheckInActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        MainCheckInActivity mainCheckInActivity = this.activity;
        switch (i) {
            case 0: {
                int defaultValue = MainCheckInActivity.DEFAULT_VALUE;
                mainCheckInActivity.finish();
                return unit;
            }
            case 1: {
                int defaultValue = MainCheckInActivity.DEFAULT_VALUE;
                mainCheckInActivity.finish();
                return unit;
            }
            case 2: {
                int defaultValue = MainCheckInActivity.DEFAULT_VALUE;
                mainCheckInActivity.finish();
                return unit;
            }
            case 3: {
                int defaultValue = MainCheckInActivity.DEFAULT_VALUE;
                // The intent targets RegisterPaymentCardActivity with the check-in activity as its
                // context.
                Intent intent = new Intent(mainCheckInActivity, RegisterPaymentCardActivity.class);
                CheckInViewModel viewModel = mainCheckInActivity.viewModel;
                if (viewModel != null) {
                    // The view model is flagged as launched before launch() is called, so the flag
                    // is already true while the launch runs.
                    viewModel.setActivityLaunched(true);
                    mainCheckInActivity.activityLauncher.launch(intent);
                    return unit;
                }
                // Reached only when viewModel is null. The activity is not launched, and the throw
                // null raises NullPointerException if it returns.
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            case 4: {
                int defaultValue = MainCheckInActivity.DEFAULT_VALUE;
                mainCheckInActivity.finish();
                return unit;
            }
            case 5: {
                int defaultValue = MainCheckInActivity.DEFAULT_VALUE;
                mainCheckInActivity.finish();
                return unit;
            }
            default: {
                int defaultValue = MainCheckInActivity.DEFAULT_VALUE;
                mainCheckInActivity.finish();
                return unit;
            }
        }
    }
}
