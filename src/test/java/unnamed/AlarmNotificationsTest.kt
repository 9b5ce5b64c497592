/*
 * Calls AlarmNotifications.showAlarmNotification twice with the same notification id under
 * Robolectric. It then reads the result back from the shadow NotificationManager and the channel
 * that the call created.
 */
package unnamed

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import dk.valviza.nda.core.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The smart-checkout reminder as the tracking service shows it: on a high-importance channel of
 * its own, with the check-in screen behind a tap that dismisses it; a second one replaces it.
 */
@RunWith(RobolectricTestRunner::class)
class AlarmNotificationsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val manager = context.getSystemService(NotificationManager::class.java)!!

    @Test
    fun theReminderShowsOnItsChannelAndATapDismissesIt() {
        // The PendingIntent is kept in a variable so that the shown notification's content intent
        // can be checked by identity, not just by equality.
        val tap = PendingIntent.getActivity(context, 1, Intent("open"), PendingIntent.FLAG_IMMUTABLE)
        val reminder = { minutes: Int ->
            AlarmNotifications.showAlarmNotification(
                context, "dk.valviza.nda.android.CO_REMINDER_CHANNEL", tap,
                context.getString(R.string.smart_checkout_reminder_notification_title, minutes.toString()),
                context.getString(R.string.smart_checkout_reminder_notification_content_text), 9132,
                context.getString(R.string.check_out_button_title)
            )
        }
        // Both calls use id 9132, so the second replaces the first: exactly one notification
        // remains, and its title says 5 minutes, not 10.
        reminder(10)
        reminder(5)

        val channel = manager.getNotificationChannel("dk.valviza.nda.android.CO_REMINDER_CHANNEL")
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.importance)
        // The channel is expected to be named "Check out", which matches the button title string
        // passed as the last argument.
        assertEquals("Check out", channel.name)
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("You will be checked out in 5 minutes", shown.extras.getString(Notification.EXTRA_TITLE))
        assertSame(tap, shown.contentIntent)
        // Auto-cancel is the flag that makes a tap on the notification dismiss it.
        assertTrue(shown.flags and Notification.FLAG_AUTO_CANCEL != 0)
        assertEquals(context.getColor(R.color.nda_medium_blue), shown.color)
    }
}
