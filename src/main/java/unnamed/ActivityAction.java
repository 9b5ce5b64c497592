/*
 * Wraps an activity and an integer kind, and on invoke performs the action that kind selects
 * before returning Unit.INSTANCE. Kinds 0 to 3 treat the activity as a LocationFragment and start
 * the intent built by IntentFactory.createIntent. Kind 13 sets result -1 and then finishes. Every
 * other kind only finishes the activity. The kind is fixed at construction, so one class serves
 * many callbacks that differ only in that number.
 */
package unnamed;

import android.app.Activity;

import dk.valviza.nda.core.checkin.MainCheckInActivity;
import dk.valviza.nda.core.payment.reepay.RegisterPaymentCardActivity;
import dk.valviza.nda.core.payment.reepay.RegisterPaymentMobilePayRecurringActivity;

public final class ActivityAction implements Function0 {
    /**
     * Chooses the branch in invoke. Values 0 to 13 have their own cases, and any other value,
     * negatives included, falls to the default, which finishes the activity.
     */
    public final int kind;
    /**
     * Can be null: the finishing branches then skip the call, while kinds 0 to 3 cast it and use
     * it with no null check.
     */
    public final Activity activity;

    public ActivityAction(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                LocationFragment _this = (LocationFragment) this.activity;
                int i = MainCheckInActivity.DEFAULT_VALUE;
                // Kinds 0 and 1 pass false as the first flag to createIntent, while kinds 2 and 3
                // pass true; the remaining arguments, false and 12, are the same in all four.
                _this.startActivity(IntentFactory.createIntent(this.activity, false, false, 12));
                break;
            case 1:
                LocationFragment _this2 = (LocationFragment) this.activity;
                int i2 = MainCheckInActivity.DEFAULT_VALUE;
                _this2.startActivity(IntentFactory.createIntent(this.activity, false, false, 12));
                break;
            case 2:
                LocationFragment _this3 = (LocationFragment) this.activity;
                int i3 = MainCheckInActivity.DEFAULT_VALUE;
                _this3.startActivity(IntentFactory.createIntent(this.activity, true, false, 12));
                break;
            case 3:
                LocationFragment _this4 = (LocationFragment) this.activity;
                int i4 = MainCheckInActivity.DEFAULT_VALUE;
                _this4.startActivity(IntentFactory.createIntent(this.activity, true, false, 12));
                break;
            case 4:
                Activity activity = this.activity;
                // Kinds 4 through 12 and the default share this shape: finish the activity if
                // there is one, otherwise do nothing.
                if (activity != null) {
                    activity.finish();
                    break;
                }
                break;
            case 5:
                Activity activity2 = this.activity;
                if (activity2 != null) {
                    activity2.finish();
                    break;
                }
                break;
            case 6:
                Activity activity3 = this.activity;
                if (activity3 != null) {
                    activity3.finish();
                    break;
                }
                break;
            case 7:
                Activity activity4 = this.activity;
                if (activity4 != null) {
                    activity4.finish();
                    break;
                }
                break;
            case 8:
                Activity activity5 = this.activity;
                if (activity5 != null) {
                    activity5.finish();
                    break;
                }
                break;
            case 9:
                Activity activity6 = this.activity;
                if (activity6 != null) {
                    activity6.finish();
                    break;
                }
                break;
            case 10:
                Activity activity7 = this.activity;
                if (activity7 != null) {
                    activity7.finish();
                    break;
                }
                break;
            case 11:
                Activity activity8 = this.activity;
                if (activity8 != null) {
                    activity8.finish();
                    break;
                }
                break;
            case 12:
                int i5 = RegisterPaymentCardActivity.DEFAULT_VALUE;
                Activity activity9 = this.activity;
                if (activity9 != null) {
                    activity9.finish();
                    break;
                }
                break;
            case 13:
                int i6 = RegisterPaymentCardActivity.DEFAULT_VALUE;
                Activity activity10 = this.activity;
                if (activity10 != null) {
                    // -1 is the platform value of Activity.RESULT_OK, so the caller of this
                    // activity sees success; it has to be set before finish for the result to be
                    // delivered with it.
                    activity10.setResult(-1);
                }
                Activity activity11 = this.activity;
                if (activity11 != null) {
                    activity11.finish();
                    break;
                }
                break;
            default:
                int i7 = RegisterPaymentMobilePayRecurringActivity.DEFAULT_VALUE;
                Activity activity12 = this.activity;
                if (activity12 != null) {
                    activity12.finish();
                    break;
                }
                break;
        }
        // Every branch, including the ones that did nothing, returns the same Unit value, so
        // callers get no sign of which action ran.
        return Unit.INSTANCE;
    }
}
