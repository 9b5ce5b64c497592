/*
 * Shows notification settings. NotificationSettingsScreen collects the push, email and SMS flows
 * of a NotificationState as state and passes them, with the state object, Context and back
 * callback, to a scrollable column. openNotificationSettings starts the system's per-app
 * notification settings activity.
 */
package dk.valviza.nda.core.settings;

import android.content.Context;
import android.content.Intent;

import unnamed.ArrayHelper;
import unnamed.BookingScreenContent;
import unnamed.ComposableLambdas;
import unnamed.ComposeUiUtils;
import unnamed.Composer;
import unnamed.ComposerScope;
import unnamed.CompositionLocals;
import unnamed.ContentLambda10;
import unnamed.Function0;
import unnamed.MutableState2;
import unnamed.NotificationState;

public abstract class NotificationSettingsKt {
    public static final void NotificationSettingsScreen(NotificationState notificationState, Function0 onNavigateBack, Composer composer, int i) {
        composer.startRestartGroup(1021570242);
        int i2 = (composer.changed(notificationState) ? 4 : 2) | i;
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            // The three flows are collected here, so the content lambda reads state holders rather
            // than subscribing itself.
            MutableState2 collectAsState = ArrayHelper.collectAsState(notificationState.pushEnabled, null, composer, 0, 7);
            MutableState2 collectAsState2 = ArrayHelper.collectAsState(notificationState.emailEnabled, null, composer, 0, 7);
            MutableState2 collectAsState3 = ArrayHelper.collectAsState(notificationState.smsEnabled, null, composer, 0, 7);
            ComposeUiUtils.ScrollableColumn(false, ComposableLambdas.composableLambda(57470152, new BookingScreenContent(collectAsState3, collectAsState, notificationState, collectAsState2, context, onNavigateBack), composer), composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentLambda10(notificationState, onNavigateBack, i, 23);
        }
    }

    public static final void openNotificationSettings(Context context) {
        Intent intent = new Intent();
        // The package name is sent under app_package, together with app_uid, and under the
        // platform's EXTRA_APP_PACKAGE key. This lets settings pages that read either form
        // identify this app.
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.putExtra("app_package", context.getPackageName());
        intent.putExtra("app_uid", context.getApplicationInfo().uid);
        intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        // The activity starts directly from the given context, with no intent flags added.
        context.startActivity(intent);
    }
}
