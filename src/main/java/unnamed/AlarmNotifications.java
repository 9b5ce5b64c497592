/*
 * Posts one alarm-style notification: it registers the channel first, then builds a max-priority
 * notification on that channel and shows it under the caller's id, so a later call with the same
 * id replaces the earlier notification.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Color;

import androidx.core.app.NotificationCompat;
import dk.valviza.nda.core.R;

/**
 * The alarm-style notifications of check-in (the smart-checkout reminder and the smart check-out):
 * a high-importance channel with lights and vibration, and a notification that a tap dismisses.
 */
public final class AlarmNotifications {
    private AlarmNotifications() {
    }

    public static void showAlarmNotification(Context context, String channelId, PendingIntent contentIntent, String title, String text, int notificationId, String channelName) {
        NotificationManager manager = (NotificationManager) context.getSystemService("notification");
        NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
        channel.enableLights(true);
        channel.setLightColor(Color.RED);
        channel.enableVibration(true);
        // The channel is created before the notification is posted because on Android 8 and later
        // a notification only shows on a channel that exists; re-creating an existing channel id
        // keeps the importance it was first given.
        manager.createNotificationChannel(channel);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context.getApplicationContext(), channelId);
        // Auto-cancel: tapping the notification dismisses it.
        builder.setAutoCancel(true);
        builder.setCategory("alarm");
        builder.setVisibility(1);
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        // The tap both fires this intent and, through auto-cancel, removes the notification.
        builder.setContentIntent(contentIntent);
        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setColor(context.getColor(R.color.nda_medium_blue));
        builder.setContentTitle(title);
        builder.setContentText(text);
        builder.setDefaults(1);
        manager.notify(notificationId, builder.build());
    }
}
