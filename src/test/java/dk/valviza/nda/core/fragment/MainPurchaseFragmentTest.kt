package dk.valviza.nda.core.fragment

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.location.Location
import android.os.SystemClock
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.android.gms.location.ActivityRecognitionResult
import com.google.android.gms.location.DetectedActivity
import com.google.android.gms.location.LocationResult
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dk.valviza.nda.all
import dk.valviza.nda.core.MainActivity
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.auth.idToken
import dk.valviza.nda.core.auth.signIn
import dk.valviza.nda.core.checkin.MainCheckInActivity
import dk.valviza.nda.core.checkin.latepayment.SwipeLatePaymentActivity
import dk.valviza.nda.core.checkin.latepayment.SwipePaymentPreviewActivity
import dk.valviza.nda.core.checkin.model.CheckInDelivery
import dk.valviza.nda.core.checkin.trackingservice.CheckInTrackingService
import dk.valviza.nda.core.checkin.trackingservice.SwipeStateMachine
import dk.valviza.nda.core.feature.order.commuter.CommuterFlowActivity
import dk.valviza.nda.core.search.FlowType
import dk.valviza.nda.core.search.MainSearchActivity
import dk.valviza.nda.core.tickets.Tickets
import dk.valviza.nda.core.utils.PersistedPreferencesStore
import dk.valviza.nda.persistency.AppDatabase
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.checkInOnLine
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.StandIn
import dk.valviza.nda.repo.model.checkin.CheckInGetProductSummariesResponse
import dk.valviza.nda.repo.model.checkin.Coordinate
import dk.valviza.nda.repo.model.checkin.Position
import dk.valviza.nda.roots
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import dk.valviza.nda.frame
import dk.valviza.nda.touchAt
import dk.valviza.nda.until
import dk.valviza.nda.startAnalytics
import dk.valviza.nda.framesAsOnADevice
import dk.valviza.nda.entry
import dk.valviza.nda.texts

/**
 * The start tab of the main screen shows the purchase menu: its groups of entries, of which the
 * commuter card starts the commuter card flow and the single ticket the ticket search. Its check-in
 * widget checks an onboarded user in on a departure near the device's stop; with the check-in
 * running, it opens the check-in screen to check out, and an unpaid check-out's card leads to its
 * payment; a check-in ended outside this phone's screens comes with the app's sync, and its unpaid
 * card opens its ticket. The tracking service reminds a traveller who has left the vehicle, then
 * checks out.
 */
@RunWith(RobolectricTestRunner::class)
class MainPurchaseFragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            StandIn.backend
        }
    }

    private val app get() = ApplicationProvider.getApplicationContext<NdaApplication>()

    /** The remote config's values that the start's fetch activated (check-in is on): the stand-in's instance outlives the test's application. */
    @Suppress("UNCHECKED_CAST")
    private val remoteValues get() = FirebaseRemoteConfig::class.java.getDeclaredField("activated")
        .apply { isAccessible = true }.get(FirebaseRemoteConfig.getInstance()) as HashMap<String, String>

    /** The screens a test started, closed when it ends: their animations and refresh ticks would run on in later tests. */
    private val started = mutableListOf<ActivityController<*>>()
    private var service: ServiceController<CheckInTrackingService>? = null
    /** The check-in a test made, paid when it ends (the stand-in leaves it unpaid), so that the account may check in again. */
    private var checkInId: String? = null

    /**
     * The repositories keep the client parameters they first read, and WorkManager the application
     * it was set up for: the next test's application gets its own.
     */
    @After
    fun forgetRepositories() {
        started.reversed().forEach { it.close() }
        service?.destroy()
        forgetWorkManager()
        checkInId?.let { id -> runCatching { StandIn.backend.payCheckIn(id) } }
        AuthStateManager.resetState()
        dk.valviza.nda.repo.forgetRepositories()
    }

    private lateinit var main: MainActivity
    /** The screen in front. */
    private lateinit var shown: Activity

    @Test
    fun theStartTabShowsThePurchaseMenuWhoseEntriesStartTheirFlows() {
        val app = ApplicationProvider.getApplicationContext<NdaApplication>()
        PersistedPreferencesStore(app).setFirstStartup(false)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        until("the purchase menu", 20_000, { listOf(main.window.decorView) }) { entry(main, app.getString(R.string.js_action_beginpurchase_commutercard_title)) != null }
        val menu = main.supportFragmentManager.findFragmentById(R.id.main_fragment_container)!!.requireView()
        assertEquals(app.getString(R.string.js_output_beginpurchase_supplements_desc), menu.findViewById<View>(R.id.container_four)!!.findViewById<TextView>(R.id.description)!!.text.toString())

        entry(main, app.getString(R.string.js_action_beginpurchase_commutercard_title))!!.performClick()
        val commuter = shadowOf(main).nextStartedActivity
        assertEquals(CommuterFlowActivity::class.java.name, commuter.component!!.className)
        assertEquals("FULL", commuter.getStringExtra("ARG_FLOW_TYPE"))

        entry(main, app.getString(R.string.js_action_beginpurchase_singleticket_title))!!.performClick()
        val search = shadowOf(app).nextStartedActivity
        assertEquals(MainSearchActivity::class.java.name, search.component!!.className)
        assertEquals(FlowType.FLOW_TYPE_SINGLE, search.getSerializableExtra(MainSearchActivity.FLOW_TYPE))
    }

    @Test
    fun theWidgetChecksInAtTheStopChecksOutAndTheUnpaidCheckOutIsPaidFromItsCard() {
        val tab = checkInFromTheWidget()

        // Back on the tab, the widget shows the check-in, and its card opens the check-in screen,
        // which checks out at Hellerup St., a later stop of the ride.
        val checkIn = open(MainCheckInActivity::class.java, tab) { click(app.getString(R.string.js_output_beginpurchase_already_checkedin_title)) }
        val model = checkIn.viewModel
        until("the check-in on the screen", 20_000, { windows() }) { model.getDelivery()?.status == CheckInDelivery.Status.INITIALIZED }
        checkIn.onLocationChanged(LocationResult.create(listOf(fix(55.7307, 12.5704))))
        until("the check-out swipe", 20_000, { windows() }) { model.getCurrentLocationFix()?.location?.latitude == 55.7307 && model.getEnableSwipe() }
        click(app.getString(R.string.sw_output_swipe_check_out_title))
        until("the check-out", 20_000, { windows() }) { model.getDelivery()?.status == CheckInDelivery.Status.FINALIZED }

        // The stand-in leaves the check-out unpaid: the widget offers its payment, the preview
        // shows the ticket and its pay button starts the late payment, which pays again.
        back(checkIn, tab)
        val preview = open(SwipePaymentPreviewActivity::class.java, tab) { click(app.getString(R.string.js_action_beginpurchase_transport_missing_payment_title)) }
        val latePayment = open(SwipeLatePaymentActivity::class.java, preview) { click(app.getString(R.string.bt_action_pay_title)) }
        assertTrue(preview.isFinishing)
        close(preview)
        until("the payment answered", 20_000) { latePayment.isFinishing }
        @Suppress("UNCHECKED_CAST")
        val entry = (runBlocking { RepoManager.getInstance().checkInRepo.getProductSummary(UUID.fromString(checkInId)) }
            as MiddlewareResult<CheckInGetProductSummariesResponse>).data!!.productSummaries.single()
        assertTrue("a payment after the check-out", entry.paymentStatus.timestamp.isAfter(entry.timestamp))

        // Once the payment is settled (only the test's call settles it), the tab, back in front,
        // offers the departures nearby again.
        back(latePayment, tab)
        StandIn.backend.payCheckIn(checkInId!!)
        checkInId = null
        started.first().pause().resume()
        departuresAt(55.6727, 12.5644)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aCheckInEndedOutsideTheScreensComesWithTheSyncAndItsUnpaidCardOpensItsTicket() {
        dk.valviza.nda.repo.forgetRepositories()
        Tickets.freshDatabase(app)
        app.appDatabase = AppDatabase.getInstance(app)
        signIn("standin-token-anna", idToken())
        // In at København H on line B and out at Hellerup St., through the check-in backend's
        // client and not this phone's screens; the stand-in leaves it unpaid.
        val repos = RepoManager.getInstance()
        val id = UUID.randomUUID().also { checkInId = it.toString() }
        val morning = ZonedDateTime.of(2024, 5, 6, 9, 58, 0, 0, ZoneId.of("Europe/Copenhagen")).toOffsetDateTime()
        val out = morning.plusMinutes(14)
        val at = Position(morning, false, coordinate = Coordinate(55.6727, 12.5644))
        runBlocking {
            repos.profileRepo.setCheckinConsentPreference(true)
            repos.checkInRepo.checkInOnLine(at, id, "B")
            repos.checkInRepo.checkOut(Position(out, false, coordinate = Coordinate(55.7307, 12.5704)), id,
                locationChanges = listOf(), activityChanges = listOf(), remoteTime = out, isRemoteTimeSynced = true)
        }
        PersistedPreferencesStore(app).setFirstStartup(false)
        framesAsOnADevice()

        // The app's start syncs the ticket; the tab's card of the unpaid check-in opens it.
        main = Robolectric.buildActivity(MainActivity::class.java).also { started.add(it) }.setup().get()
        shown = main
        val title = app.getString(R.string.js_action_beginpurchase_transport_missing_payment_title)
        open(SwipePaymentPreviewActivity::class.java, main) { touch(title) }
        until("the check-in's ticket", 20_000, { windows() }) { nodes().any { texts(it).contains("Hellerup St.") } }
        // The ticket, headed by the check-in's time, starts below the screen's top bar.
        val bar = nodes().single { it.config.getOrNull(SemanticsProperties.TestTag) == title }.boundsInWindow
        assertTrue(nodes().filter { texts(it) == listOf("6. May 2024 09:58:00") }.minOf { it.boundsInWindow.top } >= bar.bottom)
    }

    @Test
    fun leavingTheVehicleBringsTheReminderAndThenTheSmartCheckOut() {
        remoteValues["SWIPE_CO_REMINDER_TIMEOUT_SECONDS"] = "1"
        forgetWorkManager()
        WorkManager.initialize(app, Configuration.Builder().build())
        checkInFromTheWidget()

        // The check-in started the tracking service, as the system runs it; it hears the device's
        // fixes and the activity recognition.
        service = Robolectric.buildService(CheckInTrackingService::class.java, command("ACTION_START_OR_RESUME_SERVICE")).create().startCommand(0, 1)
        service!!.get().locationCallback!!.onLocationResult(LocationResult.create(listOf(fix(55.7307, 12.5704))))
        detected(DetectedActivity.IN_VEHICLE)
        detected(DetectedActivity.WALKING)
        val notifications = app.getSystemService(NotificationManager::class.java)!!
        service!!.withIntent(command("ACTION_SHOW_SMART_CHECKOUT_REMINDER")).startCommand(0, 2)
        val reminder = notifications.activeNotifications.single { it.id == 9132 }.notification
        assertEquals(app.getString(R.string.smart_checkout_reminder_notification_title, "10"), reminder.extras.getString(Notification.EXTRA_TITLE))
        assertTrue(notifications.activeNotifications.none { it.id == 9133 })

        // The reminder has scheduled the smart check-out; when its time comes, its worker sends the
        // command that checks out.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosByTag("SMART_CHECKOUT_WORKER_JOB").get().count { it.state == WorkInfo.State.ENQUEUED })
        service!!.withIntent(Intent(app, CheckInTrackingService::class.java).setAction("ACTION_SMART_CHECKOUT")).startCommand(0, 3)
        until("the smart check-out", 20_000) { notifications.activeNotifications.any { it.id == 9133 } }
    }

    /**
     * Starts the app as an onboarded, signed-in adult with check-in on, at København H, and checks
     * in from the purchase tab's widget on a line B train towards Lyngby; gives the tab's screen.
     */
    private fun checkInFromTheWidget(): MainActivity {
        dk.valviza.nda.repo.forgetRepositories()
        Tickets.freshDatabase(app)
        app.appDatabase = AppDatabase.getInstance(app)
        startAnalytics(app)
        signIn("standin-token-anna", idToken())
        runBlocking { RepoManager.getInstance().profileRepo.setCheckinConsentPreference(true) }
        PersistedPreferencesStore(app).apply {
            setFirstStartup(false)
            setSwipeOnboardingWelcomeShown(true)
        }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACTIVITY_RECOGNITION,
            Manifest.permission.FOREGROUND_SERVICE_LOCATION)
        SwipeStateMachine.resetStateMachine()
        // The screens' frames run as the clock moves on a frame, as on a device; a screen reader is
        // on, so each swipe is the swipe control's button.
        framesAsOnADevice()
        shadowOf(app.getSystemService(AccessibilityManager::class.java)).apply {
            setEnabled(true)
            setTouchExplorationEnabled(true)
        }

        main = Robolectric.buildActivity(MainActivity::class.java).also { started.add(it) }.setup().get()
        shown = main
        departuresAt(55.6727, 12.5644)
        val checkIn = open(MainCheckInActivity::class.java, main) {
            departure()!!.config[SemanticsActions.OnClick].action!!.invoke()
            frame(*windows().toTypedArray())
        }
        val model = checkIn.viewModel
        until("the departures to choose from and the account's payment method", 20_000, { windows() }) {
            model.getShowTransportSelector().value && model.getSelectedPaymentMethod() != null
        }
        clickRow("Lyngby St.")
        click(app.getString(R.string.sw_output_swipe_check_in_title))
        until("the check-in", 20_000, { windows() }) { model.getDelivery()?.status == CheckInDelivery.Status.INITIALIZED }
        checkInId = model.getDelivery()!!.checkInId
        back(checkIn, main)
        return main
    }

    private fun fix(latitude: Double, longitude: Double) = Location("fused").apply {
        this.latitude = latitude
        this.longitude = longitude
        accuracy = 5f
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    }

    /** Waits for the widget's departures near the device, which gets a fix now and then, as the location updates come. */
    private fun departuresAt(latitude: Double, longitude: Double) {
        var turns = 0
        until("the departures nearby", 30_000, { windows() }) {
            if (turns++ % 50 == 0) main.onLocationChanged(LocationResult.create(listOf(fix(latitude, longitude))))
            departure() != null
        }
    }

    /** The widget's S-train departures (lines A and B). */
    private fun departure(): SemanticsNode? = nodes().firstOrNull {
        SemanticsActions.OnClick in it.config && texts(it).any { t -> t == "A" || t == "B" } &&
            it.config.getOrNull(SemanticsProperties.ContentDescription)?.any { d -> d.startsWith(app.getString(R.string.js_output_beginpurchase_checkin_title)) } == true
    }

    /** The activity recognition's result, as the tracking service's receiver hears it. */
    private fun detected(type: Int) {
        val result = ActivityRecognitionResult(DetectedActivity(type, 90), System.currentTimeMillis(), SystemClock.elapsedRealtime())
        app.sendBroadcast(Intent("dk.valviza.nda.android_activity_receiver_action").setPackage(app.packageName)
            .putExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT", SafeParcelableSerializer.serializeToBytes(result)))
        frame(*windows().toTypedArray())
    }

    /** The next command of [action] that the app sends the tracking service. */
    private fun command(action: String, millis: Long = 10_000): Intent {
        var command: Intent? = null
        until("the tracking service's $action", millis, { windows() }) {
            command = generateSequence { shadowOf(app).nextStartedService }
                .firstOrNull { it.component?.className == CheckInTrackingService::class.java.name && it.action == action }
            command != null
        }
        return command!!
    }

    /** Runs [action] on the screen in front, which starts [type]: the screen in front pauses, and the new one shows. */
    private fun <T : Activity> open(type: Class<T>, from: Activity, action: () -> Unit): T {
        action()
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        started.firstOrNull { it.get() === from }?.pause()
        return Robolectric.buildActivity(type, intent).also { started.add(it) }.setup().get().also { shown = it }
    }

    /** Closes [screen] and shows [to] again. */
    private fun back(screen: Activity, to: Activity) {
        close(screen)
        started.first { it.get() === to }.resume()
        shown = to
    }

    private fun close(screen: Activity) = started.first { it.get() === screen }.also { started.remove(it) }.close()

    private fun forgetWorkManager() = listOf("sDelegatedInstance", "sDefaultInstance").forEach {
        WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
    }

    /** The shown screen's control that holds the text, once it is there. */
    private fun button(label: String): SemanticsNode {
        fun target() = nodes().firstOrNull { SemanticsActions.OnClick in it.config && texts(it).contains(label) }
        until("the button $label", 20_000, { windows() }) { target() != null }
        return target()!!
    }

    private fun click(label: String) {
        button(label).config[SemanticsActions.OnClick].action!!.invoke()
        frame(*windows().toTypedArray())
    }

    /** A finger's touch at the middle of the drawn place of the shown screen's control that holds the text. */
    private fun touch(label: String) {
        val at = button(label).boundsInWindow.center
        touchAt(shown.window.decorView, at.x, at.y)
        frame(*windows().toTypedArray())
    }

    /** Clicks the last clickable row of the open sheet that holds the text. */
    private fun clickRow(label: String) {
        fun sheet() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { roots(it) }.orEmpty()
        fun row() = sheet().flatMap { all(it.semanticsOwner.rootSemanticsNode) }.lastOrNull { SemanticsActions.OnClick in it.config && texts(it).any { t -> label in t } }
        until("a row of $label", 20_000, { windows() }) { row() != null }
        row()!!.config[SemanticsActions.OnClick].action!!.invoke()
        frame(*windows().toTypedArray())
    }

    /** The shown screen's window and that of a dialog open on it. */
    private fun windows(): List<View> = listOfNotNull(shown.window.decorView, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)

    private fun nodes(): List<SemanticsNode> = windows().flatMap { roots(it) }.flatMap { all(it.semanticsOwner.rootSemanticsNode) }
}
