/*
 * Registers this app's notification channels with the system. Each channel object supplies a fixed
 * id, an importance and a name looked up from string resources. Calling register on one of them
 * builds the channel from those three values and hands it to the notification manager, with red
 * lights on and vibration off. Every channel shares the same light and vibration settings.
 */
package dk.valviza.nda.core.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import androidx.core.app.NotificationManagerCompat
import dk.valviza.nda.core.R

/**
 * The id is what the system stores the channel under, so it must stay the same once users have the
 * channel.
 */
sealed class ChannelDefinition {
    abstract val id: String
    abstract val importance: Int
    abstract fun getFormattedName(context: Context): String

    object TrafficInformation: ChannelDefinition() {
        override val id = "dk.valviza.nda.android.TRAFFICINFO_CHANNEL"
        override val importance = NotificationManager.IMPORTANCE_DEFAULT

        override fun getFormattedName(context: Context) =
            context.getString(R.string.gn_output_android_channel_name)
    }

    object Link: ChannelDefinition() {
        override val id = "dk.valviza.nda.android.LINK_CHANNEL"
        override val importance = NotificationManager.IMPORTANCE_DEFAULT

        override fun getFormattedName(context: Context) =
            context.getString(R.string.link_channel_name)
    }

    /**
     * The platform keeps a user's settings for a channel id it already knows, so changing
     * importance, lights or vibration here may not reach existing installs.
     */
    private fun overwrite(context: Context, manager: NotificationManagerCompat ) {
        with (NotificationChannel(id, getFormattedName(context), importance)) {
            enableLights(true)
            lightColor = Color.RED
            enableVibration(false)
            manager.createNotificationChannel(this)
        }
    }

    fun register(context: Context, manager: NotificationManagerCompat) {
        overwrite(context, manager)
    }
}
