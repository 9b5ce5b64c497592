package dk.valviza.nda.core.checkin.onboarding;

import android.os.Bundle;

import unnamed.ComposableLambda2;
import unnamed.ComposeLambdaFunction;
import unnamed.ContentSetter;
import unnamed.TimerActivity;

/**
 * Check-in onboarding screen. Its whole UI is the Compose content set in onCreate.
 */
public final class CheckInOnboardingActivity extends TimerActivity {
    public static final int CHECKIN_DEFAULT_INT = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ContentSetter.setContent(this, new ComposableLambda2(new ComposeLambdaFunction(6, this), -126729634, true));
    }
}
