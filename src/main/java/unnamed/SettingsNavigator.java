/*
 * Runs one of many navigation, settings or preference actions against a stored Context when
 * invoked with no arguments. The action index is fixed at construction, and invoke switches on it.
 * Most branches start an activity, a system settings screen or a store page and return Unit.
 * Branches 10 and 11 return a data-store File, and 17 returns whatever
 * AddonProductListSection.create builds, so a caller must know its index to use the result. Branch
 * 6 chains to a second instance with index 5 as a dialog callback.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import dk.valviza.nda.core.DeleteProfileActivity;
import dk.valviza.nda.core.MainActivity;
import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.core.debug.DebugStateManagementFragment;
import dk.valviza.nda.core.history.TicketHistoryActivity;
import dk.valviza.nda.core.payment.reepay.RegisterPaymentCardActivity;
import dk.valviza.nda.core.payment.reepay.RegisterPaymentMobilePayRecurringActivity;
import dk.valviza.nda.core.settings.NotificationSettingsKt;
import dk.valviza.nda.core.trafficinfo.subscribe.TrafficInfoSubscribeActivity;

import java.io.File;

public final class SettingsNavigator implements Function0 {

    /**
     * Chooses the branch in invoke. Values 0 to 28 have their own case; anything else opens the
     * purchase tab.
     */
    public final int action;

    /**
     * Used for every intent, resource lookup and preference access in invoke.
     */
    public final Context context;

    /**
     * This constructor always selects branch 2, the tutorial video link.
     */
    public SettingsNavigator(final Context ctx, final TutorialVideoMarker marker) {
        this.action =2;
        this.context = ctx;
    }

    @Override
    public final Object invoke() {
        final int action = this.action;
        final Unit unit = Unit.INSTANCE;
        final Context context = this.context;
        // Several indices share behavior. 1, 12, 15 and 28 open this package's app details screen;
        // 18 and 20 open the same store page; 19, 21 and 25 start the main activity with the same
        // flag; 22 to 24 open notification settings.
        switch (action) {
            case 0: {
                final Intent intent = new Intent();
                intent.setAction("android.settings.BLUETOOTH_SETTINGS");
                context.startActivity(intent);
                return unit;
            }
            case 1: {
                context.getClass();
                final Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri));
                return unit;
            }
            case 2: {
                final NdaApplication application = NdaApplication.instance;
                // The URL is read from remote configuration on each invoke rather than stored in
                // this object.
                final String url = AppServices.get().remoteConfig().getString("SWIPE_ONBOARDING_VIDEO_TUTORIAL_URL_V2");
                context.getClass();
                // A URL without '=' starts nothing, and Unit is still returned.
                if (TextHelpers.contains(url, "=", false)) {
                    // The second element of the URL split on '=' is used as the video id for the
                    // app scheme. For example, a URL ending in watch?v=abc yields vnd.youtube:abc.
                    final Uri uri = Uri.parse("vnd.youtube:" + (String) TextHelpers.split(url, new String[]{"="}, 0, 6).get(1));
                    final Intent intent = new Intent("android.intent.action.VIEW", uri);
                    try {
                        context.startActivity(intent);
                    } catch (final ActivityNotFoundException ex) {
                        final Uri webUri = Uri.parse(url);
                        context.startActivity(new Intent("android.intent.action.VIEW", webUri));
                    }
                }
                return unit;
            }
            case 3: {
                context.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), new Bundle());
                return unit;
            }
            case 4: {
                context.startActivity(new Intent(context, DeleteProfileActivity.class));
                return unit;
            }
            case 5: {
                final PropertyReference[] properties = DebugStateManagementFragment.delegatedProperties;
                context.getClass();
                // Writes false for the bike parking terms key in the app settings file. apply
                // queues the write without waiting, and then a toast confirms the reset.
                final SharedPreferences.Editor editor = SharedPrefs.forFile(context, "PREF_FILE_APP_SETTINGS").edit();
                editor.putBoolean("PREF_KEY_APP_SETTING_BIKE_PARKING_DID_ACCEPT_TERMS", false);
                editor.apply();
                Toast.makeText(context, "Bike parking setting cleared/reset to default", 1).show();
                return unit;
            }
            case 6: {
                final PropertyReference[] properties = DebugStateManagementFragment.delegatedProperties;
                // Both dialog texts come from string resources. The confirm callback is a new
                // instance with index 5, so confirming performs the reset in branch 5.
                ActivityExtensionKt.showConfirmDialog(context, context.getString(2131952212), context.getString(2131952196),
                        new SettingsNavigator(context, 5));
                return unit;
            }
            case 7: {
                AccessibilityUtils.openStorePage(context, "dk.valviza.nda.android");
                return unit;
            }
            case 8: {
                // Branches 8 and 9 differ only in the string resource holding the link. getClass
                // throws if that string is null, before parsing.
                final String link = context.getString(2131952454);
                link.getClass();
                final Uri uri = Uri.parse(link);
                context.startActivity(new Intent("android.intent.action.VIEW", uri));
                return unit;
            }
            case 9: {
                final String link = context.getString(2131952449);
                link.getClass();
                final Uri uri = Uri.parse(link);
                context.startActivity(new Intent("android.intent.action.VIEW", uri));
                return unit;
            }
            case 10: {
                // Branches 10 and 11 return the File itself after FileChecks.check, not Unit, and
                // start no activity.
                final File file = FileHelpers.dataStoreFile(context, "firebaseSessions/sessionConfigsDataStore.data");
                FileChecks.check(file);
                return file;
            }
            case 11: {
                final File file = FileHelpers.dataStoreFile(context, "firebaseSessions/sessionDataStore.data");
                FileChecks.check(file);
                return file;
            }
            case 12: {
                context.getClass();
                final Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri));
                return unit;
            }
            case 13: {
                final Intent intent = new Intent(context, MainActivity.class);
                // Unlike 19, 21 and 25, which set a flag, this branch marks the intent with a
                // profile tab action string.
                intent.setAction("INTENT_ACTION_SELECT_PROFILE_TAB");
                context.startActivity(intent);
                return unit;
            }
            case 14: {
                // An analytics tap event with a null value and an empty string array is logged
                // before the subscription screen starts.
                final AnalyticsAction tap = AnalyticsAction.TAP;
                final String[] array = new String[0];
                AnalyticsEvents.logReportEvent(AnalyticsScreen.PERSONAL_PUSH_FOR_COMMUTERS, AnalyticsElement.CREATE_PERSONAL_PUSH_NOTIFICATION_BUTTON, tap,
                        null, array);
                final int none = TrafficInfoSubscribeActivity.NONE;
                context.startActivity(new Intent(context, TrafficInfoSubscribeActivity.class));
                return unit;
            }
            case 15: {
                final Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri));
                return unit;
            }
            case 16: {
                final int noFlags = TicketHistoryActivity.NO_FLAGS;
                context.startActivity(new Intent(context, TicketHistoryActivity.class));
                return unit;
            }
            case 17: {
                // Returns the created section object directly; no activity is started here.
                return AddonProductListSection.create(context);
            }
            case 18: {
                AccessibilityUtils.openStorePage(context, "dk.danskebank.mobilepay");
                return unit;
            }
            case 19: {
                final Intent intent = new Intent(context, MainActivity.class);
                // setFlags replaces any existing flags with this single fixed value.
                intent.setFlags(67108864);
                context.startActivity(intent);
                return unit;
            }
            case 20: {
                AccessibilityUtils.openStorePage(context, "dk.danskebank.mobilepay");
                return unit;
            }
            case 21: {
                final Intent intent = new Intent(context, MainActivity.class);
                intent.setFlags(67108864);
                context.startActivity(intent);
                return unit;
            }
            case 22: {
                NotificationSettingsKt.openNotificationSettings(context);
                return unit;
            }
            case 23: {
                NotificationSettingsKt.openNotificationSettings(context);
                return unit;
            }
            case 24: {
                NotificationSettingsKt.openNotificationSettings(context);
                return unit;
            }
            case 25: {
                final Intent intent = new Intent(context, MainActivity.class);
                intent.setFlags(67108864);
                context.startActivity(intent);
                return unit;
            }
            case 26: {
                final int defaultFlag = RegisterPaymentCardActivity.DEFAULT_FLAG;
                context.getClass();
                // Branches 26 and 27 null-check the context, then start the card or recurring
                // payment registration screen respectively.
                context.startActivity(new Intent(context, RegisterPaymentCardActivity.class));
                return unit;
            }
            case 27: {
                final int defaultFlag = RegisterPaymentMobilePayRecurringActivity.DEFAULT_FLAG;
                context.getClass();
                context.startActivity(new Intent(context, RegisterPaymentMobilePayRecurringActivity.class));
                return unit;
            }
            case 28: {
                context.getClass();
                final Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri));
                return unit;
            }
            default: {
                final Intent intent = new Intent(context, MainActivity.class);
                // Any index not matched above lands here, including negatives and values above 28.
                intent.setAction("INTENT_ACTION_SELECT_PURCHASE_TAB");
                context.startActivity(intent);
                return unit;
            }
        }
    }

    /**
     * Accepts any int without checking it, so an out-of-range value only shows up as the default
     * branch when invoked.
     */
    public SettingsNavigator(final Context context, final int action) {
        this.action = action;
        this.context = context;
    }

}
