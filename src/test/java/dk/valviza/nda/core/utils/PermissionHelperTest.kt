/*
 * Checks PermissionHelper.areNotificationsSuppressedByOS against Robolectric's
 * NotificationManager. The app-wide switch is turned off through the shadow, and channels are
 * created with chosen importances, where IMPORTANCE_NONE is the off state. In each channel test
 * the other channel gets an importance that is not off, so only one cause of suppression is
 * present at a time.
 */
package dk.valviza.nda.core.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import dk.valviza.nda.core.NdaApplication
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The check-in onboarding warns when the OS suppresses the app's notifications: the app's switch,
 * or check-in's tracking or check-out reminder channel turned off.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionHelperTest {

    private val app = ApplicationProvider.getApplicationContext<NdaApplication>()
    /**
     * The same manager the app sees, so channels created here are the ones PermissionHelper reads.
     */
    private val notifications = app.getSystemService(NotificationManager::class.java)!!

    /**
     * The channel's name is its id, since only the id and the importance matter here.
     */
    private fun channel(id: String, importance: Int) =
        notifications.createNotificationChannel(NotificationChannel(id, id, importance))

    @Test
    fun notificationsAreSuppressedWhenTheAppsSwitchIsOff() {
        // A channel that is not created yet counts as on.
        assertFalse(PermissionHelper.areNotificationsSuppressedByOS())
        // Turns off the app's notifications as a whole through the shadow, with no channel
        // involved.
        shadowOf(notifications).setNotificationsEnabled(false)
        assertTrue(PermissionHelper.areNotificationsSuppressedByOS())
    }

    @Test
    fun notificationsAreSuppressedWhenTheTrackingChannelIsOff() {
        // The reminder channel at high importance makes sure it is not what triggers suppression.
        channel("dk.valviza.nda.android.CO_REMINDER_CHANNEL", NotificationManager.IMPORTANCE_HIGH)
        channel("dk.valviza.nda.android.TRACKING_CHANNEL", NotificationManager.IMPORTANCE_NONE)
        assertTrue(PermissionHelper.areNotificationsSuppressedByOS())
    }

    @Test
    fun notificationsAreSuppressedWhenTheCheckOutReminderChannelIsOff() {
        channel("dk.valviza.nda.android.TRACKING_CHANNEL", NotificationManager.IMPORTANCE_LOW)
        // LOW on the tracking channel still counts as on, so only NONE on the reminder channel can
        // make this true.
        channel("dk.valviza.nda.android.CO_REMINDER_CHANNEL", NotificationManager.IMPORTANCE_NONE)
        assertTrue(PermissionHelper.areNotificationsSuppressedByOS())
    }
}
