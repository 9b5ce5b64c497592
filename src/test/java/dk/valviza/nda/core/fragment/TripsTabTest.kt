package dk.valviza.nda.core.fragment

import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import dk.valviza.nda.all
import dk.valviza.nda.core.MainActivity
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.auth.signIn
import dk.valviza.nda.core.auth.idToken
import dk.valviza.nda.core.checkin.MainCheckInActivity
import dk.valviza.nda.core.synchronization.DeliveryWorker
import dk.valviza.nda.core.tickets.Tickets
import dk.valviza.nda.core.transfer.TransferActivity
import dk.valviza.nda.core.utils.PersistedPreferencesStore
import dk.valviza.nda.repo.CheckInRepo
import dk.valviza.nda.repo.HttpClientParams
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.checkInOnLine
import dk.valviza.nda.repo.RemoteCheckInRepo
import dk.valviza.nda.repo.RemoteDeliveriesRepo
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.StandIn
import dk.valviza.nda.repo.forgetRepositories
import dk.valviza.nda.repo.model.checkin.Coordinate
import dk.valviza.nda.repo.model.checkin.Position
import dk.valviza.nda.repo.model.order.SyncDeliveriesResponse
import dk.valviza.nda.roots
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import dk.valviza.nda.frame
import dk.valviza.nda.touchAt
import dk.valviza.nda.until
import dk.valviza.nda.framesAsOnADevice
import dk.valviza.nda.texts

/**
 * The trips tab of the main screen: the signed-in user's ticket of this phone, synced from the
 * backend, in its list; valid now from a station with parking, it brings the parking app's code;
 * the account's ticket of another phone offered for transfer, and moved here; a check-in running on
 * the account's other phone, kept by the syncs until it ends.
 */
@RunWith(RobolectricTestRunner::class)
class TripsTabTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            StandIn.backend
        }
    }

    private val app get() = ApplicationProvider.getApplicationContext<NdaApplication>()

    /** The screens' frames run as the clock moves on a frame, as on a device: frames run at once under a running animation would never let the looper go idle. */
    @Before
    fun frames() {
        framesAsOnADevice()
    }

    @After
    fun signOut() {
        AuthStateManager.resetState()
        forgetRepositories()
    }

    @Test
    fun theTripsTabListsTheTicketBoughtOnThisPhoneWithTheParkingCodeOfItsStation() {
        signIn("standin-token-anna")
        forgetRepositories()
        Tickets.freshDatabase(app)
        Tickets.freshOverview(app)
        Tickets.buy(now = true, phone = app)
        val controller = start()
        val main = controller.get()

        // The tab's list and widgets come with the app's refresh tick: at once, or within its minute
        // when an earlier screen's listening has kept it running (it runs on for a second after).
        until("the ticket in the trips tab", 70_000, { listOf(main.window.decorView) }) {
            val list = tripsTab(main)?.view?.findViewById<RecyclerView>(R.id.ticketRecyclerView)
            (list?.adapter?.itemCount ?: 0) > 0
        }
        // Lyngby St. is on the remote configuration's list of stations with parking; the code is the
        // customer's discount. The widget comes with a tick after the tab's screen was made.
        until("the parking widget", 70_000, { listOf(main.window.decorView) }) {
            tripsTab(main)?.view?.findViewById<View>(R.id.widget_parking_dashboard) != null
        }
        assertEquals(app.getString(R.string.jo_output_apcoawidget_usage_desc, "TOGPARK24", "Lyngby St."),
            main.requireViewById<TextView>(R.id.parking_usage_tv).text.toString())
        // Each label stands apart from its place: the date in the ticket, From and To in its journey.
        for ((label, place) in listOf(R.id.prefix_one to R.id.main_one, R.id.from to R.id.from_location, R.id.to to R.id.to_location)) {
            assertTrue(main.requireViewById<View>(label).right < main.requireViewById<View>(place).left)
        }
        // The tab's view model listens for the app's refresh ticks while resumed: later tests start without it.
        controller.pause().stop().destroy()
    }

    @Test
    fun theTransferWidgetOffersTheAccountsTicketOfAnotherPhoneAndMovesItHere() {
        signIn("standin-token-anna")
        forgetRepositories()
        Tickets.freshDatabase(app)
        Tickets.freshOverview(app)
        val otherPhone = object : HttpClientParams by app {
            override val installationId = UUID.randomUUID().toString()
        }
        val ticket = Tickets.buy(phone = otherPhone)
        runBlocking { RemoteDeliveriesRepo(otherPhone).claimDeliveries() }
        val controller = start()
        val main = controller.get()

        fun widget() = tripsTab(main)?.view?.findViewById<View>(R.id.transfer_widget_container)
        until("the transfer widget", 70_000, { listOf(main.window.decorView) }) { widget()?.isShown == true }
        widget()!!.findViewById<View>(R.id.btn_transfer_ticket)!!.performClick()
        val transfer = Robolectric.buildActivity(TransferActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        transfer.get().requireViewById<View>(R.id.btn_accept_transfer).performClick()
        until("the transfer done", 20_000) { transfer.get().isFinishing }
        transfer.destroy()
        controller.pause().stop().destroy()

        val synced = runBlocking { RepoManager.getInstance().deliveriesRepo.syncDeliveries(null, 24) as MiddlewareResult<SyncDeliveriesResponse> }
        assertEquals(app.installationId, synced.data!!.deliveries.single { it.deliveryId == ticket.deliveryId }.installationId)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aCheckInRunningOnTheAccountsOtherPhoneStaysOnTheTabThroughItsSyncsUntilItEnds() {
        signIn("standin-token-anna", idToken())
        forgetRepositories()
        Tickets.freshDatabase(app)
        Tickets.freshOverview(app)
        // In at Nørreport St. on line A through the check-in backend's client of the account's other phone.
        val otherPhone: CheckInRepo = RemoteCheckInRepo(object : HttpClientParams by app {
            override val installationId = UUID.randomUUID().toString()
        })
        val id = UUID.randomUUID()
        val morning = ZonedDateTime.of(2024, 5, 6, 9, 58, 0, 0, ZoneId.of("Europe/Copenhagen")).toOffsetDateTime()
        val norreport = Position(morning, false, coordinate = Coordinate(55.6834, 12.5716))
        runBlocking {
            RepoManager.getInstance().profileRepo.setCheckinConsentPreference(true)
            otherPhone.checkInOnLine(norreport, id, "A")
        }
        val controller = start()
        val main = controller.get()
        val label = app.getString(R.string.sw_ticket_output_already_checkedin_other_device_title)
        fun card() = tripsTab(main)?.view?.findViewById<View>(R.id.check_in)?.takeIf { it.isShown }?.let { roots(it) }.orEmpty()
            .flatMap { all(it.semanticsOwner.rootSemanticsNode) }.firstOrNull { SemanticsActions.OnClick in it.config && label in texts(it) }
        until("the other phone's check-in", 20_000, { listOf(main.window.decorView) }) { card() != null }

        // The app's partial sync, as the tab runs it, keeps the card, there when the tab shows again.
        runBlocking(Dispatchers.IO) { DeliveryWorker(app).doWork() }
        for (tab in listOf("NAV_TAB_START", "NAV_TAB_TRIPS")) touch(main, nodes(main).first { it.config.getOrNull(SemanticsProperties.TestTag) == tab })
        until("the check-in after the sync, the tab's entrance done", 20_000, { listOf(main.window.decorView) }) {
            card() != null && main.navController!!.controller.currentBackStackEntry!!.lifecycle.currentState == Lifecycle.State.RESUMED
        }
        touch(main, card()!!)
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(MainCheckInActivity::class.java.name, opened.component!!.className)
        assertTrue(opened.getBooleanExtra("IS_FROM_OTHER_DEVICE", false))

        // Checked out on the other phone (at Nørreport St. again: a null journey, nothing to pay), it is gone after the next sync.
        runBlocking { otherPhone.checkOut(norreport, id, locationChanges = listOf(), activityChanges = listOf(), remoteTime = morning, isRemoteTimeSynced = true) }
        runBlocking(Dispatchers.IO) { DeliveryWorker(app).doWork() }
        until("the check-in gone", 20_000, { listOf(main.window.decorView) }) { card() == null }
        controller.pause().stop().destroy()
    }

    /** Starts the app, not for the first time. */
    private fun start(): ActivityController<MainActivity> {
        PersistedPreferencesStore(app).setFirstStartup(false)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        frame(controller.get().window.decorView)
        return controller
    }

    /**
     * The trips tab's screen, its tab tapped while another shows: the start picks its own tab from
     * the stored tickets, which may come after a tap, and a user then taps again.
     */
    private fun tripsTab(main: MainActivity): MainOverviewFragment? {
        val shown = main.supportFragmentManager.findFragmentById(R.id.main_fragment_container)
        if (shown !is MainOverviewFragment) {
            nodes(main).first { it.config.getOrNull(SemanticsProperties.TestTag) == "NAV_TAB_TRIPS" }
                .config[SemanticsActions.OnClick].action!!.invoke()
        }
        return shown as? MainOverviewFragment
    }

    private fun nodes(main: MainActivity): List<SemanticsNode> = roots(main.window.decorView).flatMap { all(it.semanticsOwner.rootSemanticsNode) }

    /** A finger's touch at the middle of the node's drawn place. */
    private fun touch(main: MainActivity, node: SemanticsNode) {
        touchAt(main.window.decorView, node.boundsInWindow.center.x, node.boundsInWindow.center.y)
        frame(main.window.decorView)
    }
}
