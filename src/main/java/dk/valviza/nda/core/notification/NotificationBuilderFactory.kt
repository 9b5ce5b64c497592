package dk.valviza.nda.core.notification

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat as l_2
import androidx.core.content.ContextCompat as a_2
import dk.valviza.nda.core.R

object NotificationBuilderFactory {
    /**
     * The channelId must match a registered ChannelDefinition id, or on Android O and later the
     * notification is not shown.
     */
    fun createBuilder(context: Context, channelId: String): l_2.Builder {
        return l_2.Builder(context, channelId)
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.app_icon_adaptive_icon_filled_foreground_layer)
                .setColor(a_2.getColor(context, R.color.grey_01))
                .setDefaults(Notification.DEFAULT_SOUND)
    }
}
