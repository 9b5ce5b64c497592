package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import dk.valviza.nda.core.checkin.MainCheckInActivity;

/**
 * A callback that hands on to its target; kind says which call site made it (0: the swipe button
 * of an NdaSwipeButton; 2: the check-in screen's result of a payment method's registration).
 */
public final class WrappedCallback implements SliderFullListener, ActivityResultCallback<ActivityResult> {
    public final int kind;

    public final Object target;

    public WrappedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** The registration of a payment method has ended: the check-in screen reads its methods again. */
    @Override
    public void onActivityResult(ActivityResult result) {
        if (kind == 2) {
            MainCheckInActivity activity = (MainCheckInActivity) target;
            activity.viewModel.setActivityLaunched(false);
            activity.viewModel.fetchPaymentMethods(activity);
        }
    }
}
