/*
 * Seeds commuter cards and checks the expiry reminder's alarm and notifications under Robolectric.
 * card writes an ACTIVE ticket record and a COMMUTER_CARD product description, with validity
 * measured from the current clock. The first test clears every scheduled alarm and sends the boot
 * broadcast. It expects one alarm aimed at CommuterCardExpiryReceiver, fires it, polls for the
 * notification and checks its title, text, channel and tap action. The second test calls
 * notifyExpiringCommuterCards directly to see which cards are notified, and that switching the
 * preference off silences it.
 */
package dk.valviza.nda.core.commutercard

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.utils.PersistedPreferencesStore
import dk.valviza.nda.persistency.entity.ProductDescriptionRecord
import dk.valviza.nda.persistency.entity.TicketRecord
import java.time.OffsetDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The commuter card expiry reminder: the evening alarm that the app arms, re-armed by BootReceiver
 * after a reboot, fires CommuterCardExpiryReceiver, which notifies each commuter card ending
 * tomorrow or the day after.
 */
@RunWith(RobolectricTestRunner::class)
class CommuterCardExpiryReminderTest {

    private val app = ApplicationProvider.getApplicationContext<NdaApplication>()
    private val notifications = app.getSystemService(NotificationManager::class.java)!!
    private val alarmManager = app.getSystemService(AlarmManager::class.java)!!
    /**
     * The AlarmManager shadow lists the alarms that app code scheduled, along with their
     * PendingIntents.
     */
    private val alarms = shadowOf(alarmManager)

    private fun card(reference: String, endsInDays: Long, maxActivations: Int? = null) = runBlocking(Dispatchers.IO) {
        // Both ends are relative to now: endsInDays = 2 puts validTo two days ahead, and validFrom
        // sits twenty days back, so every seeded card is already running.
        val now = OffsetDateTime.now()
        app.appDatabase.ticketRecordDao().insert(TicketRecord().apply {
            id = reference; installationId = app.installationId; status = "ACTIVE"
            // maxActivations defaults to null. The second test gives card 4 a value of 10 and
            // expects it not to be notified, even though its end date qualifies.
            referenceCardNumber = reference; ticketNumber = "T$reference"; this.maxActivations = maxActivations
            validFrom = now.minusDays(20); validTo = now.plusDays(endsInDays); printedValidTo = validTo
        })
        app.appDatabase.productDescriptionRecordDao().save(ProductDescriptionRecord().apply {
            // The reference doubles as the ticket's id, so ticketRecordId ties this description to
            // the ticket just inserted.
            id = "p$reference"; ticketRecordId = reference; ticketPolicy = "COMMUTER_CARD"
        })
    }

    @Test
    fun afterARebootTheEveningAlarmNotifiesACardNearItsEnd() {
        card("4711", endsInDays = 2)
        // The reboot clears the alarm that the app's start armed; BootReceiver arms it again.
        alarms.scheduledAlarms.forEach { alarmManager.cancel(it.operation!!) }
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(CommuterCardExpiryReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)

        // Sending the PendingIntent delivers the broadcast to the receiver. The notification may
        // appear only after the looper idles, hence the polling loop with a ten-second limit.
        alarm.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        val deadline = System.currentTimeMillis() + 10_000
        while (shadowOf(notifications).allNotifications.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(50)

        val shown = shadowOf(notifications).allNotifications.single()
        assertEquals("Your commuter card expires soon", shown.extras.getString(Notification.EXTRA_TITLE))
        assertTrue(shown.extras.getString(Notification.EXTRA_TEXT)!!.startsWith("Your commuter card expires on "))
        assertEquals("dk.valviza.nda.android.EXPIRY_CHANNEL", shown.channelId)
        assertEquals("INTENT_ACTION_SELECT_DASHBOARD_TAB", shadowOf(shown.contentIntent).savedIntent.action)
    }

    @Test
    fun onlyCardsEndingTomorrowOrTheDayAfterAreNotifiedWhileTheReminderIsOn() {
        card("1", endsInDays = 0)
        card("2", endsInDays = 1)
        card("3", endsInDays = 3)
        card("4", endsInDays = 2, maxActivations = 10)
        card("5", endsInDays = 2)

        notifyExpiring()
        // Notification ids are the hashCode of each card's reference. Card 2 (ends in 1 day) and
        // card 5 (ends in 2 days, no activation limit) qualify. Card 1 (today), card 3 (3 days)
        // and card 4 (activation limit) do not.
        assertEquals(setOf("2".hashCode(), "5".hashCode()), notifications.activeNotifications.map { it.id }.toSet())

        notifications.cancelAll()
        // The flag is written through a fresh store instance, so the second call must read the
        // persisted value; the same cards then produce no notification.
        PersistedPreferencesStore(app).isCommuterCardExpiryReminderEnabled = false
        notifyExpiring()
        assertTrue(notifications.activeNotifications.isEmpty())
    }

    /**
     * Skips the alarm, calls the receiver's routine on the IO dispatcher and blocks until it
     * returns.
     */
    private fun notifyExpiring() = runBlocking(Dispatchers.IO) { CommuterCardExpiryReceiver.notifyExpiringCommuterCards(app) }
}
