/*
 * Hosts the check-in onboarding screen in Compose and supplies its four callbacks: two
 * CheckInOnboardingAction instances, opening the app's system settings page, and opening the
 * general terms URL. The controller is created with the activity itself when the activity object
 * is constructed.
 */
package dk.valviza.nda.core.checkin.onboarding;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import dk.valviza.nda.core.BaseActivity;
import dk.valviza.nda.core.R;
import dk.valviza.nda.core.checkin.start.OpenTermsAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.CheckInOnboardingAction;

public final class CheckInOnboardingActivity extends BaseActivity {
    public static final int CHECKIN_DEFAULT_INT = 0;

    /**
     * Created once per activity instance, when the object is constructed, and exposed through
     * getController.
     */
    private final CheckInOnboardingController controller = new CheckInOnboardingController(this);

    public final CheckInOnboardingController getController() {
        return controller;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-126729634, true, (Function2<Composer, Integer, Unit>) (composer, changed) -> content(composer, changed)));
    }

    /** The app's own details page in the system settings, where denied permissions are changed by hand. */
    public final void startAppSettingsActivity() {
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null)));
    }

    public final void openGeneralTerms() {
        // The URL is read from the sw_action_termsofsale_url string resource and handed to
        // OpenTermsAction, which is invoked at once.
        new OpenTermsAction(this, getString(R.string.sw_action_termsofsale_url)).invoke();
    }

    private Unit content(final Composer composer4, final int intValue2) {
        final CheckInOnboardingActivity checkInOnboardingActivity = this;
        // This is the Compose skip check. When the changed bits say the inputs are unchanged and
        // skipping is allowed, nothing is rebuilt and skipToGroupEnd keeps the previous output.
        if (composer4.shouldExecute((intValue2 & 0x3) != 0x2, intValue2 & 0x1)) {
            // Each callback is remembered in the composer's slot table and rebuilt only when the
            // activity instance differs or the slot is empty, so recomposition passes the same
            // lambda objects to the screen. The four rememberedValue reads must stay in this
            // order, because slots are matched by position.
            final boolean changed3 = composer4.changedInstance(checkInOnboardingActivity);
            Object value4 = composer4.rememberedValue();
            if (changed3 || value4 == Composer.Companion.getEmpty()) {
                value4 = new CheckInOnboardingAction(checkInOnboardingActivity, 0);
                composer4.updateRememberedValue(value4);
            }
            final Function0 function0 = (Function0)value4;
            final boolean changed4 = composer4.changedInstance(checkInOnboardingActivity);
            Object value5 = composer4.rememberedValue();
            if (changed4 || value5 == Composer.Companion.getEmpty()) {
                value5 = (Function0<Unit>) () -> {
                    checkInOnboardingActivity.startAppSettingsActivity();
                    return Unit.INSTANCE;
                };
                composer4.updateRememberedValue(value5);
            }
            final Function0 function2 = (Function0)value5;
            final boolean changed5 = composer4.changedInstance(checkInOnboardingActivity);
            Object value6 = composer4.rememberedValue();
            if (changed5 || value6 == Composer.Companion.getEmpty()) {
                value6 = new CheckInOnboardingAction(checkInOnboardingActivity, 1);
                composer4.updateRememberedValue(value6);
            }
            final Function0 function3 = (Function0)value6;
            final boolean changed6 = composer4.changedInstance(checkInOnboardingActivity);
            Object value7 = composer4.rememberedValue();
            if (changed6 || value7 == Composer.Companion.getEmpty()) {
                value7 = (Function0<Unit>) () -> {
                    checkInOnboardingActivity.openGeneralTerms();
                    return Unit.INSTANCE;
                };
                composer4.updateRememberedValue(value7);
            }
            // Argument order matters: the screen receives action 0, the settings opener, action 1
            // and the terms opener, in those positions.
            CheckInOnboardingScreenKt.CheckInOnboardingScreen(function0, function2, function3, (Function0)value7, composer4, 0);
        }
        else {
            composer4.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
