/*
 * Wraps one of three actions on a traffic-info subscribe activity in a no-argument callback. The
 * action is chosen by the kind given at construction: kind 0 opens the system notification
 * settings for the app, kind 2 reloads the activity's view model, and kind 1 or any other value
 * finishes the activity. Each call returns the shared unit value.
 */
package unnamed;

import android.content.Intent;

import dk.valviza.nda.core.trafficinfo.subscribe.TrafficInfoSubscribeActivity;

public final class ActivityActions implements Callback0 {
    public final int kind;
    public final TrafficInfoSubscribeActivity activity;

    public ActivityActions(final TrafficInfoSubscribeActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        final UnitValue value = UnitValue.INSTANCE;
        final TrafficInfoSubscribeActivity activity = this.activity;
        switch (this.kind) {
            // Any kind not matched below, like kind 1, just finishes the activity.
            default: {
                final int stable = TrafficInfoSubscribeActivity.stable;
                activity.finish();
                return value;
            }
            case 1: {
                final int stable = TrafficInfoSubscribeActivity.stable;
                activity.finish();
                return value;
            }
            case 2: {
                final int stable = TrafficInfoSubscribeActivity.stable;
                activity.getViewModel().reload();
                return value;
            }
            case 0: {
                final int stable = TrafficInfoSubscribeActivity.stable;
                // Opens the system notification settings of this app
                final Intent intent = new Intent();
                // Targets the settings screen for this app's notifications rather than the general
                // app settings.
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                // The package goes under both the "app_package" key (with the uid) and the
                // platform's EXTRA_APP_PACKAGE key, so a settings screen that reads either key can
                // identify the app.
                intent.putExtra("app_package", activity.getPackageName());
                intent.putExtra("app_uid", activity.getApplicationInfo().uid);
                intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                activity.startActivity(intent);
                return value;
            }
        }
    }
}
