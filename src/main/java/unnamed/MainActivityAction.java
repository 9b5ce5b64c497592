/*
 * Runs one of six MainActivity actions, picked by kind, when a() is called. The actions open a
 * link, open the notification settings screen, start a ticket fetch, set or consume the
 * pending-navigation flag, or switch push off. Each action returns pl9.a, except kind 4, which
 * returns the flag value it cleared.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import dk.valviza.nda.core.MainActivity;

public final class MainActivityAction implements zg3 {
    public final int kind;
    public final MainActivity activity;

    public MainActivityAction(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Object a() {
        pl9 unit = pl9.a;
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0: {
                int flags = MainActivity.FLAG_NONE;
                // The link is read from a string resource by its numeric id and opened with a VIEW
                // intent.
                mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(mainActivity.getString(2131952122))));
                return unit;
            }
            case 1:
                // awaitingActivityResult is set before the fetch starts, and a pending navigation
                // also raises checkInTooltipPending. The repository's ticket source, mapped
                // through zm0(21), goes to tm3.y with the activity and w(5, mainActivity).
                mainActivity.awaitingActivityResult = true;
                if (mainActivity.hasPendingNavigation) {
                    mainActivity.checkInTooltipPending = true;
                }
                tm3.y(yx1.O(((UserViewModel) mainActivity.userViewModel.getValue()).repository.getAllTickets(), new zm0(21)), mainActivity, new w(5, mainActivity));
                return unit;
            case 2: {
                int flags = MainActivity.FLAG_NONE;
                Intent intent = new Intent();
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                // The package name is given both as app_package and as the platform's
                // android.provider.extra.APP_PACKAGE, with the uid alongside.
                intent.putExtra("app_package", mainActivity.getPackageName());
                intent.putExtra("app_uid", mainActivity.getApplicationInfo().uid);
                intent.putExtra("android.provider.extra.APP_PACKAGE", mainActivity.getPackageName());
                mainActivity.startActivity(intent);
                return unit;
            }
            case 3:
                if (mainActivity.hasPendingNavigation) {
                    mainActivity.checkInTooltipPending = true;
                }
                return unit;
            case 4:
                // Read-and-clear: a second call made straight after returns false.
                boolean pending = mainActivity.hasPendingNavigation;
                mainActivity.hasPendingNavigation = false;
                return Boolean.valueOf(pending);
            default:
                ec8 pushEnabled = mainActivity.pushEnabledState;
                pushEnabled.m(null, Boolean.FALSE);
                return unit;
        }
    }
}
