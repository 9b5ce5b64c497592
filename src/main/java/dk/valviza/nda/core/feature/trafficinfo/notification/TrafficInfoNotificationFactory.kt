/*
 * Builds an Android notification from a push payload map, or returns null when the payload has
 * neither a title nor a message. Whether the payload has a non-blank title of its own decides
 * which keys the text is read from. The built notification carries the whole payload as string
 * extras and a tap intent made from that payload.
 */
package dk.valviza.nda.core.feature.trafficinfo.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import dk.valviza.nda.core.R
import dk.valviza.nda.core.extension.nullIfBlank
import dk.valviza.nda.core.notification.NotificationBuilderFactory
import dk.valviza.nda.core.notification.NotificationPendingIntentFactory
import dk.valviza.nda.logging.Logger

/**
 * This class constructs a notification ready to be issued to the notification framework.
 */
internal class TrafficInfoNotificationFactory(private val context: Context) {

    fun create(channelId: String, payload: Map<String, String>): Notification? {
        // A push without a title of its own (Emarsys, links) carries its text in notification.*
        val own = payload["title"]?.nullIfBlank() != null
        // Example: with a blank title and notification.title set, own is false, so the title and
        // the message both come from the notification.* keys.
        val title = payload[if (own) "title" else "notification.title"]?.nullIfBlank()
        val message = payload[if (own) "message" else "notification.body"]?.nullIfBlank()
        Logger.logVerbose("SERVICE", "TrafficInfoNotificationFactory.createNotification. title: $title, message: $message, sid: ${payload["sid"]}")
        // If only one of title or message is null, the notification is still built.
        if (title == null && message == null)
            return null

        val intent: PendingIntent = NotificationPendingIntentFactory.payloadIntent(context = context, payload = payload)

        return NotificationBuilderFactory.createBuilder(context, channelId)
            .setContentTitle(title)
            .setContentText(message)
            .setColor(ContextCompat.getColor(context, R.color.colorBrandPrimary))
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setWhen(System.currentTimeMillis())
            .setExtras(payload.toBundle())
            .setContentIntent(intent)
            .build()
    }

}
