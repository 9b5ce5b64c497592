package dk.valviza.nda.core.settings;

import android.content.Context;

import unnamed.AnalyticsScreen;
import unnamed.ComposableLambdas;
import unnamed.ComposeBookingLambda;
import unnamed.ComposeUiUtils;
import unnamed.Composer;
import unnamed.ComposerScope;
import unnamed.CompositionLocals;
import unnamed.CoroutineLauncher2;
import unnamed.NavigationUpdate;
import unnamed.SettingsCallback;

public abstract class LocationSettingsKt {
    /**
     * Location settings screen. It follows the same skip and restart rules as the other settings
     * screens.
     */
    public static final void LocationSettingsScreen(SettingsCallback settingsCallback, Composer composer, int i) {
        composer.startRestartGroup(-1031858555);
        int i2 = (composer.changed(settingsCallback) ? 4 : 2) | i;
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            CoroutineLauncher2.trackScreen(AnalyticsScreen.LOCATION_SETTINGS, composer, 6);
            // The context is captured here so the content lambda can reach it when it runs.
            ComposeUiUtils.ScrollableColumn(false, ComposableLambdas.composableLambda(172375999, new ComposeBookingLambda(9, settingsCallback, context), composer), composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new NavigationUpdate(i, 2, settingsCallback);
        }
    }
}
