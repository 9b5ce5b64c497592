package dk.valviza.nda.core.checkin.trackingservice

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.checkin.MainCheckInActivity
import dk.valviza.nda.core.tickets.Tickets
import dk.valviza.nda.persistency.AppDatabase
import dk.valviza.nda.persistency.entity.TicketRecord
import dk.valviza.nda.repo.model.checkin.NotificationType
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.SmartCheckoutState
import dk.valviza.nda.framesAsOnADevice
import dk.valviza.nda.until

/**
 * The smart check-out reminder as the tracking service shows it while this phone is checked in:
 * its command shows when the check-out comes, schedules the check-out and keeps the reminder among
 * the check-in's events; the sheet's cancel command takes it all back.
 */
@RunWith(RobolectricTestRunner::class)
class SmartCheckoutReminderTest {
    private val app = ApplicationProvider.getApplicationContext<NdaApplication>()
    private val manager = app.getSystemService(NotificationManager::class.java)!!

    /** WorkManager as the manifest's start provider sets it up for this application, and a fresh database. */
    @Before
    fun setUp() {
        forgetWorkManager()
        WorkManager.initialize(app, Configuration.Builder().build())
        // The service's commands run what is due on the main looper, where an earlier test's screen
        // may keep an animation running: its frames run only as the clock moves on, as on a device.
        framesAsOnADevice()
        Tickets.freshDatabase(app)
        app.appDatabase = AppDatabase.getInstance(app)
    }

    /** Later tests set up WorkManager for their own application. */
    @After
    fun tearDown() {
        forgetWorkManager()
        Tickets.freshDatabase(app)
    }

    private fun forgetWorkManager() = listOf("sDelegatedInstance", "sDefaultInstance").forEach {
        WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
    }

    private fun smartCheckouts() =
        WorkManager.getInstance(app).getWorkInfosByTag("SMART_CHECKOUT_WORKER_JOB").get().filter { it.state == WorkInfo.State.ENQUEUED }

    /** The tracking service's intent that the app's command starts (other services start with the app). */
    private fun command(action: String): Intent {
        app.startCheckInService(action)
        return generateSequence { shadowOf(app).nextStartedService }.first { it.component!!.className == CheckInTrackingService::class.java.name }
    }

    @Test
    fun theReminderTellsWhenTheCheckOutComesAndTheSheetsCancelTakesItBack() {
        val checkInId = UUID.randomUUID().toString()
        runBlocking(Dispatchers.IO) {
            app.appDatabase.ticketRecordDao().insert(TicketRecord().apply {
                id = "t-$checkInId"; deliveryId = "d-$checkInId"; this.checkInId = checkInId; orderId = "o"
                installationId = app.installationId; status = "INITIALIZED"
            })
        }
        val service = Robolectric.buildService(CheckInTrackingService::class.java, command("ACTION_SHOW_SMART_CHECKOUT_REMINDER")).create().startCommand(0, 1)

        val reminder = shadowOf(manager).allNotifications.single()
        assertEquals("You will be checked out in 10 minutes", reminder.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(MainCheckInActivity::class.java.name, shadowOf(reminder.contentIntent).savedIntent.component!!.className)
        assertNotNull(SmartCheckoutState.checkoutTime.value)
        assertEquals(1, smartCheckouts().size)
        val deadline = System.currentTimeMillis() + 10_000
        var kept = emptyList<NotificationType>()
        while (kept.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            kept = runBlocking { app.appDatabase.fetchCheckinEvents(checkInId) }.notifications.values.map { it.notificationType }
        }
        assertEquals(listOf(NotificationType.SMART_CHECK_OUT_REMINDER), kept)

        service.withIntent(command("ACTION_CANCEL_SMART_CHECKOUT")).startCommand(0, 2)
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
        assertNull(SmartCheckoutState.checkoutTime.value)
        assertTrue(smartCheckouts().isEmpty())
        service.destroy()
    }

    @Test
    fun withoutActivityRecognitionTheTrackingRunsInTheForegroundAndStopsAfterItIsGranted() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.FOREGROUND_SERVICE_LOCATION)
        val service = Robolectric.buildService(CheckInTrackingService::class.java, command("ACTION_START_OR_RESUME_SERVICE")).create().startCommand(0, 1)
        until("the tracking notification") { shadowOf(service.get()).lastForegroundNotification != null }

        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        service.withIntent(command("ACTION_STOP_SERVICE")).startCommand(0, 2)
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        service.destroy()
    }
}
