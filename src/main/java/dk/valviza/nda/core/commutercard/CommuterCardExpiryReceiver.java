/*
 * Posts local notifications for commuter cards that are about to expire. onReceive only logs and
 * hands the work to a coroutine on the IO dispatcher in the global scope.
 * notifyExpiringCommuterCards then loads the renewal candidates for this installation from the app
 * database, and stops early unless notifications are allowed both by the OS and by the in-app
 * reminder setting. It then posts one notification per card whose validity ends inside a short
 * date window. All posted notifications share one channel and open the main activity when tapped.
 */
package dk.valviza.nda.core.commutercard;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import dk.valviza.nda.core.MainActivity;
import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.core.R;
import dk.valviza.nda.core.extension.LocalDateExtensionsKt;
import dk.valviza.nda.core.utils.PersistedPreferencesStore;
import dk.valviza.nda.logging.Logger;
import dk.valviza.nda.persistency.entity.TicketRecord;
import dk.valviza.nda.persistency.pojo.TicketWithRelations;

import java.time.LocalDate;
import java.time.OffsetDateTime;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class CommuterCardExpiryReceiver extends BroadcastReceiver {
    public static final int DEFAULT_ALARM_ID = 0;

    /**
     * The channel id is used both to create the channel and by the notification builder; the two
     * must match or the notification targets a channel that does not exist.
     */
    private static final String EXPIRY_CHANNEL = "dk.valviza.nda.android.EXPIRY_CHANNEL";

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Dereferencing context makes a null context throw here, before the coroutine is launched
        // and captures it.
        context.getClass();

        Logger.logInfo("SERVICE", "CommuterCard expiry alarm triggered");
        // The task goes to the application-wide scope rather than to this receiver, so it can
        // outlive the onReceive call; it reads the database, so it runs off the main thread.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            notifyExpiringCommuterCards(context);
            return Unit.INSTANCE;
        });
    }

    /**
     * Posts one expiry notification per commuter card that ends within the window, provided
     * notifications are enabled both by the OS and in the app.
     */
    static void notifyExpiringCommuterCards(Context context) {
        NdaApplication application = NdaApplication.getInstance();
        // The cards are loaded before the enable checks, so the database is read on every alarm,
        // whether or not anything is posted.
        Iterable<TicketWithRelations> commuterCardsForRenewal = application.getAppDatabase().getCommuterCardsForRenewal(application.getInstallationId());
        boolean areNotificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
        boolean expiryReminderEnabled = new PersistedPreferencesStore(context).isCommuterCardExpiryReminderEnabled();
        if (!areNotificationsEnabled || !expiryReminderEnabled) {
            Logger.logInfo("UI", "NOT showing notification since it's disabled at the OS or app level");
            return;
        }
        // Today is taken in the device's current offset, and the window ends three calendar days
        // later.
        LocalDate today = OffsetDateTime.now().toLocalDate();
        LocalDate limit = today.plusDays(3L);
        Logger.logInfo("BUSINESS",
                "CommuterCard considered subject to notification if it expires after today (" + today
                + ") but before 3 days from now (" + limit + ")");
        for (TicketWithRelations ticketWithRelations : commuterCardsForRenewal) {
            TicketRecord ticketRecord = ticketWithRelations.getTicketRecord();
            Integer maxActivations = ticketRecord.getMaxActivations();
            // Cards lacking either validity bound, or limited to a number of activations, are
            // skipped without any log line.
            if (ticketRecord.getValidFrom() == null || ticketRecord.getValidTo() == null
                    || (maxActivations != null && maxActivations > 0)) {
                continue;
            }
            // Only the calendar date of validTo counts; its time of day plays no part in the
            // check.
            LocalDate expiryDate = ticketRecord.getValidTo().toLocalDate();
            // Both bounds are exclusive, so only the two days after today qualify. For example, if
            // today is day 10 of a month, the limit is day 13; a card ending on day 11 or 12 is
            // notified, and one ending on day 10 or 13 is logged and skipped. An empty query
            // result posts nothing.
            if (!expiryDate.isAfter(today) || !expiryDate.isBefore(limit)) {
                Logger.logInfo("BUSINESS", "CommuterCard " + ticketRecord.getReferenceCardNumber() + ", " + ticketRecord.getTicketNumber()
                        + " does NOT expire within 2 days. Validity " + ticketRecord.getValidFrom() + "-" + ticketRecord.getValidTo());
                continue;
            }
            // Records an event carrying the expiry instant as epoch seconds.
            Logger.Companion.logEventCommutercardExpiryNotification(ticketRecord.getValidTo().toEpochSecond());
            Logger.logInfo("BUSINESS", "CommuterCard " + ticketRecord.getReferenceCardNumber() + ", " + ticketRecord.getTicketNumber()
                    + " expires within 2 days. Validity " + ticketRecord.getValidFrom() + "-" + ticketRecord.getValidTo());
            Logger.logInfo("UI", "Showing commutercard expiry notification");
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Creating a channel with an existing id is harmless, so this is repeated per card.
            NotificationChannel channel = new NotificationChannel(EXPIRY_CHANNEL,
                    context.getResources().getString(R.string.expiry_notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableLights(true);
            channel.setLightColor(0xFFFF0000);
            channel.enableVibration(false);
            notificationManager.createNotificationChannel(channel);
            Intent intent = new Intent(context, MainActivity.class);
            intent.setAction("INTENT_ACTION_SELECT_DASHBOARD_TAB");
            // Request code 0 with an identical intent means every card's notification shares one
            // PendingIntent. FLAG_UPDATE_CURRENT refreshes it in place, and FLAG_IMMUTABLE is
            // required for PendingIntents when targeting Android 12 and later.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // The date shown comes from printedValidTo, not from the validTo used for the window
            // check, and is formatted by the app's date extension.
            String body = context.getString(R.string.expiry_notification_body,
                    LocalDateExtensionsKt.formatAsDDMMYY(ticketRecord.getPrintedValidTo().toLocalDate(), context));
            // BigTextStyle lets the full body expand, while setContentText gives the collapsed
            // text; auto-cancel removes the notification once it is tapped.
            Notification notification = new NotificationCompat.Builder(context.getApplicationContext(), EXPIRY_CHANNEL)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.drawable.stat_notify_platform)
                    .setColor(context.getColor(R.color.dsb_red))
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                    .setContentTitle(context.getString(R.string.expiry_notification_title))
                    .setContentText(body)
                    .setDefaults(Notification.DEFAULT_SOUND)
                    .build();
            // The notification id comes from the reference card number's hash so each card gets
            // its own notification and reposting replaces it; cards without a number share id 0.
            String referenceCardNumber = ticketRecord.getReferenceCardNumber();
            notificationManager.notify(referenceCardNumber != null ? referenceCardNumber.hashCode() : 0, notification);
        }
    }
}
