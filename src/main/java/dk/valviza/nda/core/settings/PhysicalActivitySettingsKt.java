/*
 * Shows the physical activity settings screen. It records an analytics view, reads the Context,
 * and builds a scrollable column from a ComposeBookingLambda holding 19, the settings callback and
 * that Context.
 */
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

public abstract class PhysicalActivitySettingsKt {
    public static final void PhysicalActivitySettingsScreen(SettingsCallback settingsCallback, Composer composer, int i) {
        composer.startRestartGroup(-850259113);
        int i2 = (composer.changed(settingsCallback) ? 4 : 2) | i;
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            CoroutineLauncher2.trackScreen(AnalyticsScreen.SETTINGS_PHYSICAL_ACTIVITY, composer, 6);
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            ComposeUiUtils.ScrollableColumn(false, ComposableLambdas.composableLambda(572754065, new ComposeBookingLambda(19, settingsCallback, context), composer), composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives the caller's original flags i, not the i2 computed for
            // the skip test.
            scope.block = new NavigationUpdate(i, 14, settingsCallback);
        }
    }
}
