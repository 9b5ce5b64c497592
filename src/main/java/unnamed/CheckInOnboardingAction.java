package unnamed;

import dk.valviza.nda.core.checkin.onboarding.CheckInOnboardingActivity;

public final class CheckInOnboardingAction implements zg3 {
    public final int index;
    public final CheckInOnboardingActivity activity;

    /**
     * The index selects the action: 0 starts the onboarding controller, and any other value
     * finishes the activity.
     */
    public CheckInOnboardingAction(CheckInOnboardingActivity checkInOnboardingActivity, int i) {
        this.index = i;
        this.activity = checkInOnboardingActivity;
    }

    @Override
    public final Object a() {
        int i = this.index;
        CheckInOnboardingActivity checkInOnboardingActivity = this.activity;
        pl9 unit = pl9.a;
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
