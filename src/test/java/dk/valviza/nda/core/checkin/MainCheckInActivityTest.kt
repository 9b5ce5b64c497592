package dk.valviza.nda.core.checkin

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import dk.valviza.nda.all
import dk.valviza.nda.core.LocationFix
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.auth.signIn
import dk.valviza.nda.core.checkin.model.CheckInDelivery
import dk.valviza.nda.core.checkin.summary.CheckInSummaryEmailActivity
import dk.valviza.nda.core.checkin.trackingservice.CheckInTrackingService
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.StandIn
import dk.valviza.nda.repo.forgetRepositories
import dk.valviza.nda.repo.model.checkin.PositionSource
import dk.valviza.nda.repo.model.order.CheckInTransportResponse
import dk.valviza.nda.roots
import java.nio.ByteBuffer
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import dk.valviza.nda.frame
import dk.valviza.nda.until
import dk.valviza.nda.startAnalytics
import dk.valviza.nda.framesAsOnADevice
import unnamed.BeaconScanState
import dk.valviza.nda.texts

/**
 * The check-in screen as the purchase tab opens it on a departure near the device's stop: swipe
 * to check in, the checked-in view with the ticket and the tracking's notification of where the
 * check-in began, its scan for the stations' beacons, a change of transport, and the swipe to check
 * out where the device has got to, which ends in the check-out's summary, Bo's (71) at the seniors'
 * fare, paid by the account's card that the screen preselects. A screen reader is on,
 * so each swipe is the swipe control's button.
 */
@RunWith(RobolectricTestRunner::class)
class MainCheckInActivityTest {
    private val app = ApplicationProvider.getApplicationContext<NdaApplication>()
    private val repos get() = RepoManager.getInstance()
    private lateinit var activity: MainCheckInActivity
    /** A screen that the check-in screen opened, in front of it. */
    private var front: Activity? = null

    /** A weekday morning, when every line runs. */
    private val morning: OffsetDateTime = ZonedDateTime.of(2024, 5, 6, 9, 58, 0, 0, ZoneId.of("Europe/Copenhagen")).toOffsetDateTime()

    private fun location(latitude: Double, longitude: Double) =
        Location("gps").apply { this.latitude = latitude; this.longitude = longitude; accuracy = 5f }

    @Before
    fun signIn() {
        StandIn.backend
        forgetRepositories()
        startAnalytics(app)
        signIn("standin-token-bo")
        runBlocking { assertEquals(null, (repos.profileRepo.setCheckinConsentPreference(true) as MiddlewareResult<*>).middlewareError) }
        // The screen's frames run as the clock moves on a frame, as on a device: the start screen
        // keeps an animation running, and frames run at once would never let the looper go idle.
        framesAsOnADevice()
        shadowOf(app.getSystemService(AccessibilityManager::class.java)).apply {
            setEnabled(true)
            setTouchExplorationEnabled(true)
        }
    }

    /** The screens a test started, closed when it ends: the start screen's animation would run on in later tests. */
    private val started = mutableListOf<ActivityController<*>>()

    private fun <T : Activity> start(type: Class<T>, intent: Intent): T = Robolectric.buildActivity(type, intent).setup().also { started.add(it) }.get()

    @After
    fun signOut() {
        forgetWorkManager()
        started.forEach { it.destroy() }
        AuthStateManager.resetState()
        forgetRepositories()
    }

    private fun forgetWorkManager() = listOf("sDelegatedInstance", "sDefaultInstance").forEach {
        WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun checksInOnTheDepartureNearbyShowsTheCheckedInViewAndChecksOut() {
        val centralStation = LocationFix(location(55.6727, 12.5644), 0, morning)
        val transports = runBlocking { repos.swipeRepo.fetchTransportTypes(centralStation.toPosition(), UUID.randomUUID(), morning) }
            .data as CheckInTransportResponse
        // Line B's departures, of which the screen's transport sheet offers a choice.
        val category = transports.categories.first { c -> (c.transportOptions + c.transportOption).any { it.displayOption.name == "B" } }
        activity = start(MainCheckInActivity::class.java, MainCheckInActivity.getIntent(app, transports.transportSearchId, category, centralStation))
        val model = activity.viewModel

        until("the departures to choose from and the account's payment method", 20_000, { windows() }) { model.getShowTransportSelector().value && model.getSelectedPaymentMethod() != null }
        // Line B chosen in the transport sheet, as its row does.
        val lineB = (category.transportOptions + category.transportOption).first { it.displayOption.name == "B" }
        model.selectTransport(lineB)
        model.showTransportSelector(false)
        // The tracking that the check-in starts runs with every permission that the app asks for granted
        // (location, activity recognition, Bluetooth's for its beacon scan), and Bluetooth on.
        shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON)
        click(app.getString(R.string.sw_output_swipe_check_in_title))
        until("the check-in", 20_000, { windows() }) { model.getDelivery()?.status == CheckInDelivery.Status.INITIALIZED }
        val checkInId = model.getDelivery()!!.checkInId
        try {
            until("the checked-in view", 20_000, { windows() }) { texts().contains(app.getString(R.string.js_output_beginpurchase_already_checkedin_title)) }

            // The tracking service that the check-in starts tells in its notification where the check-in
            // began; it schedules its work with WorkManager, as the manifest's start provider sets it up
            // for this application.
            forgetWorkManager()
            WorkManager.initialize(app, Configuration.Builder().build())
            val tracking = generateSequence { shadowOf(app).nextStartedService }.first { it.action == "ACTION_START_OR_RESUME_SERVICE" }
            val service = Robolectric.buildService(CheckInTrackingService::class.java, tracking).create().startCommand(0, 1)
            val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
            fun trackingNotification() = notifications.allNotifications.firstOrNull { it.channelId == "dk.valviza.nda.android.TRACKING_CHANNEL" }
            until("the tracking notification", 20_000, { windows() }) { trackingNotification() != null }
            assertEquals(app.getString(R.string.persistent_notification_title, "København H"),
                trackingNotification()!!.extras.getString(Notification.EXTRA_TITLE))
            // Its beacon scan reports in batches (its report delay): two beacons of København H's metro
            // station reach the state machine, and the station's position the check-in's events.
            assertTrue(service.get().isScanning)
            shadowOf(BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner).scanCallbacks.single()
                .onBatchScanResults(listOf(beacon(895, 1), beacon(895, 2)))
            assertEquals(895, BeaconScanState.currentBeacon.value?.major)
            until("the beacon's position among the check-in's events", 20_000, { windows() }) {
                runBlocking(Dispatchers.IO) { app.appDatabase.getLocationChanges(checkInId) }
                    .any { it.positionSource == PositionSource.BEACON && it.beaconStopId == 8603330 }
            }
            service.destroy()

            // A change of transport at Nørreport: the transport history's plus opens the sheet of the
            // departures near the device by kind, the S-trains' row (named by its first
            // departure's line) their departures, and a line A train to Hellerup is taken there.
            activity.locationViewModel.setLocationState(location(55.6834, 12.5716))
            val change = app.getString(R.string.sw_output_change_transport_helper_title)
            fun plus() = nodes().firstOrNull { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(change) == true }
            until("the change of transport", 20_000, { windows() }) { plus() != null }
            plus()!!.config[SemanticsActions.OnClick].action!!.invoke()
            clickRow("A", "B")
            until("the S-trains' departures", 20_000, { windows() }) { model.getShowTransportSelector().value }
            clickRow("Hellerup St.")
            until("the change", 20_000, { windows() }) { model.getDelivery()?.transports?.map { it.shortBadgeText } == listOf("B", "A") }
            assertEquals("A" to "Hellerup St.", model.getSelectedTransport()!!.let { it.displayOption.name to it.stopLocations[0].direction })

            // The device has moved on; its position reaches the screen as the location updates do.
            activity.locationViewModel.setLocationState(location(55.7307, 12.5704))
            until("the check-out swipe", 20_000, { windows() }) { model.getCurrentLocationFix()?.location?.latitude == 55.7307 && model.getEnableSwipe() }
            click(app.getString(R.string.sw_output_swipe_check_out_title))
            until("the check-out", 20_000, { windows() }) { model.getDelivery()?.status == CheckInDelivery.Status.FINALIZED }
            // Zones 1 to 3 at the seniors' three quarters of the adults' 30 kr., paid by the preselected card.
            assertEquals(3000 * 3 / 4, model.getProductSummary()!!.productPrice.totalPrice)
            assertEquals(model.getSelectedPaymentMethod()!!.cardPaymentMethod!!.id, model.getProductSummary()!!.paymentChoice.card!!.key)
            until("the check-out's summary", 20_000, { windows() }) { texts().contains(app.getString(R.string.sw_output_checkout_summary_title)) }

            // The summary's link opens the receipt by email on the check-in's order, which sends it.
            val sendReceipt = app.getString(R.string.bt_action_sendreceiptasmailbutton_title)
            scrollTo(sendReceipt)
            click(sendReceipt)
            front = start(CheckInSummaryEmailActivity::class.java, shadowOf(activity).nextStartedActivity)
            until("the email field", 20_000, { windows() }) { nodes().any { SemanticsActions.SetText in it.config } }
            nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("anna@example.com"))
            click(sendReceipt)
            until("the receipt sent", 20_000, { windows() }) { texts().contains(app.getString(R.string.bt_output_sendreceiptasmailsuccess_title)) }
        } finally {
            // The payment stand-in leaves it unpaid; paid here, so that the account may check in again.
            StandIn.backend.payCheckIn(checkInId)
        }
    }

    @Test
    fun theReceiptOfAnOrderTheBackendDoesNotKnowIsRefusedAndTheScreenSaysSo() {
        val intent = Intent(app, CheckInSummaryEmailActivity::class.java)
            .putExtra(CheckInSummaryEmailActivity.SUMMARY_EMAIL_ORDER_ID, UUID.randomUUID().toString())
        front = start(CheckInSummaryEmailActivity::class.java, intent)
        until("the email field", 20_000, { windows() }) { nodes().any { SemanticsActions.SetText in it.config } }
        nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("anna@example.com"))
        click(app.getString(R.string.bt_action_sendreceiptasmailbutton_title))
        until("the refusal", 20_000, { windows() }) { texts().contains(app.getString(R.string.ge_output_somethinggonewrongtitle_title)) }
        click(app.getString(R.string.ge_action_ok_title))
        until("the form again", 20_000, { windows() }) { !texts().contains(app.getString(R.string.ge_output_somethinggonewrongtitle_title)) }
        assertFalse(texts().contains(app.getString(R.string.bt_output_sendreceiptasmailsuccess_title)))
    }

    @Test
    fun withoutACheckInTheScreenSaysSoAndItsButtonClosesIt() {
        activity = start(MainCheckInActivity::class.java, MainCheckInActivity.getIntent(app, false))
        until("the empty state", 20_000, { windows() }) { texts().contains(app.getString(R.string.sw_output_no_active_checkin_title)) }
        click(app.getString(R.string.sw_action_close_title))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun thePendingCheckOutsSummaryClosesOnItsButton() {
        activity = start(MainCheckInActivity::class.java, MainCheckInActivity.getIntent(app, false))
        until("the empty state", 20_000, { windows() }) { texts().contains(app.getString(R.string.sw_output_no_active_checkin_title)) }
        activity.viewModel.initDelivery(CheckInDelivery(status = CheckInDelivery.Status.PENDING, orderId = "1001", checkInId = "c1", receivedDate = null))
        until("the check-out's summary", 20_000, { windows() }) { texts().contains(app.getString(R.string.sw_output_checkout_summary_title)) }
        val close = app.getString(R.string.sw_action_close_title)
        scrollTo(close)
        click(close)
        assertTrue(activity.isFinishing)
    }

    /** A metro beacon's advertisement (an iBeacon: its operator's UUID, major and minor) as the scan reports it. */
    private fun beacon(major: Int, minor: Int): ScanResult {
        val operator = UUID.fromString("a68a45ce-5824-059e-0447-caee1f96ca8c")
        val record = ByteBuffer.allocate(30).put(byteArrayOf(2, 1, 6, 0x1a, -1, 0x4c, 0, 2, 0x15)).putLong(operator.mostSignificantBits)
            .putLong(operator.leastSignificantBits).putShort(major.toShort()).putShort(minor.toShort()).put(-59).array()
        return ScanResult(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"), ScanRecord.parseFromBytes(record), -60, 0)
    }

    private fun click(label: String) {
        until("the button $label", 20_000, { windows() }) { nodes().any { SemanticsActions.OnClick in it.config && text(it) == label } }
        nodes().first { SemanticsActions.OnClick in it.config && text(it) == label }.config[SemanticsActions.OnClick].action!!.invoke()
        frame(*windows().toTypedArray())
    }

    /** Clicks the last clickable row of the open sheet that holds one of the texts. */
    private fun clickRow(vararg labels: String) {
        fun sheet() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { roots(it) }.orEmpty()
        fun row() = sheet().flatMap { all(it.semanticsOwner.rootSemanticsNode) }.lastOrNull { SemanticsActions.OnClick in it.config && texts(it).any { t -> t in labels } }
        until("a row of ${labels.joinToString()}", 20_000, { windows() }) { row() != null }
        row()!!.config[SemanticsActions.OnClick].action!!.invoke()
        frame(*windows().toTypedArray())
    }

    private fun texts() = nodes().mapNotNull { text(it) }

    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    /** Scrolls the list that holds the text until it is shown. */
    private fun scrollTo(label: String) {
        val list = nodes().first { SemanticsActions.ScrollBy in it.config }
        until("$label in the list", 20_000, { windows() }) {
            texts().contains(label).also { if (!it) list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 200f) }
        }
    }

    private fun shown(): Activity = front ?: activity

    /** The shown screen's window and that of a dialog open on it. */
    private fun windows(): List<View> = listOfNotNull(shown().window.decorView, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)

    private fun nodes(): List<SemanticsNode> = windows().flatMap { roots(it) }.flatMap { all(it.semanticsOwner.rootSemanticsNode) }
}
