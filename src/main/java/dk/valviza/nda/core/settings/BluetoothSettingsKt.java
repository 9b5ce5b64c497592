/*
 * Shows the Bluetooth settings screen. It records an analytics screen view and reads the current
 * Context. It then builds a scrollable column whose content is a ComposeBookingLambda holding 1,
 * the settings callback and that Context.
 */
package dk.valviza.nda.core.settings;

import android.content.Context;

import unnamed.AnalyticsScreen;
import unnamed.ComposableLambdas;
import unnamed.ComposeBookingLambda;
import unnamed.ComposeLambdaFunction;
import unnamed.ComposeUiUtils;
import unnamed.Composer;
import unnamed.ComposerScope;
import unnamed.CompositionLocals;
import unnamed.CoroutineLauncher2;
import unnamed.SettingsCallback;

public abstract class BluetoothSettingsKt {
    public static final void BluetoothSettingsScreen(SettingsCallback settingsCallback, Composer composer, int i) {
        composer.startRestartGroup(703581067);
        // Example with i = 0: a changed callback gives i2 = 4 and (i2 & 3) = 0, so the body runs.
        // An unchanged one gives i2 = 2, which equals the test value, so the body may be skipped.
        int i2 = (composer.changed(settingsCallback) ? 4 : 2) | i;
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            CoroutineLauncher2.trackScreen(AnalyticsScreen.SETTINGS_BLUETOOTH, composer, 6);
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            ComposeUiUtils.ScrollableColumn(false, ComposableLambdas.composableLambda(-1668182459, new ComposeBookingLambda(1, settingsCallback, context), composer), composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        // Register the recomposition block for this group
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeLambdaFunction(i, 3, settingsCallback);
        }
    }
}
