package dk.valviza.nda.core.notification

import android.app.Notification
import android.content.Context
import androidx.core.app.l_2
import androidx.core.content.a_2
import dk.valviza.nda.core.R

object NotificationBuilderFactory {
    /**
     * The channelId must match a registered ChannelDefinition id, or on Android O and later the
     * notification is not shown.
     */
    fun createBuilder(context: Context, channelId: String): l_2.e_2 {
        return l_2.e_2(context, channelId)
                .e(true)
                .x(R.drawable.app_icon_adaptive_icon_filled_foreground_layer)
                .h(a_2.c(context, R.color.grey_01))
                .l(Notification.DEFAULT_SOUND)
    }
}
