package unnamed;

import android.content.Intent;

import dk.valviza.nda.core.checkin.MainCheckInActivity;
import dk.valviza.nda.core.payment.reepay.RegisterPaymentCardActivity;

/**
 * kind picks the action. Every kind except 3 only finishes the activity.
 */
public final class CheckInNavigator implements zg3 {
    public final int kind;
    public final MainCheckInActivity activity;

    public CheckInNavigator(MainCheckInActivity mainCheckInActivity, int kind) {
        this.kind = kind;
        this.activity = mainCheckInActivity;
    }

    @Override
    public final Object a() {
        int i = this.kind;
        pl9 unit = pl9.a;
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
            // Sets paymentInProgress before launching the card registration screen, so the flag is
            // already true when the launch happens.
            case 3: {
                int defaultValue = MainCheckInActivity.DEFAULT_VALUE;
                Intent intent = new Intent(mainCheckInActivity, RegisterPaymentCardActivity.class);
                CheckInPaymentViewModel checkInPaymentViewModel = mainCheckInActivity.viewModel;
                if (checkInPaymentViewModel != null) {
                    checkInPaymentViewModel.paymentInProgress = true;
                    mainCheckInActivity.activityLauncher.a(intent);
                    return unit;
                }
                // Reached only when viewModel is null. The activity is not launched, and the throw
                // null raises NullPointerException if x74.U returns.
                x74.U("viewModel");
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
