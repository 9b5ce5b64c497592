/*
 * Gives every notification the same starting builder for a chosen channel. The builder dismisses
 * the notification when it is tapped, uses the app icon and grey accent, and plays the default
 * sound.
 */
package dk.valviza.nda.core.notification

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import dk.valviza.nda.core.R

object NotificationBuilderFactory {
    /**
     * The channel id should match a registered channel definition id.
     */
    fun createBuilder(context: Context, channelId: String): NotificationCompat.Builder {
        return NotificationCompat.Builder(context, channelId)
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.app_icon_adaptive_icon_filled_foreground_layer)
                .setColor(ContextCompat.getColor(context, R.color.grey_01))
                .setDefaults(Notification.DEFAULT_SOUND)
    }
}
