/*
 * Runs one of two actions on the onboarding activity, chosen by index: 0 starts the activity's
 * controller, and any other value finishes the activity.
 */
package unnamed;

import dk.valviza.nda.core.checkin.onboarding.CheckInOnboardingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CheckInOnboardingAction implements Function0<Unit> {
    /**
     * Fixed at construction. Only 0 has its own case, and every other value takes the finish path.
     */
    public final int index;
    public final CheckInOnboardingActivity activity;

    public CheckInOnboardingAction(CheckInOnboardingActivity checkInOnboardingActivity, int i) {
        this.index = i;
        this.activity = checkInOnboardingActivity;
    }

    @Override
    public final Unit invoke() {
        int i = this.index;
        CheckInOnboardingActivity checkInOnboardingActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                checkInOnboardingActivity.getController().start();
                break;
            default:
                checkInOnboardingActivity.finish();
                break;
        }
        return unit;
    }
}
