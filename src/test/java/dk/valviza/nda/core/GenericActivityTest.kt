package dk.valviza.nda.core

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import dk.valviza.nda.core.di.JourneyRepositoryProviderImpl
import dk.valviza.nda.core.feature.delivery.DeliveryManager
import dk.valviza.nda.core.feature.delivery.DeliveryRepository
import dk.valviza.nda.core.feature.journey.JourneyRepository
import dk.valviza.nda.core.feature.main.overview.mapper.OverviewDataMapper
import dk.valviza.nda.core.feature.main.overview.repository.TicketOverviewRepository
import dk.valviza.nda.core.synchronization.DeliveryWorker
import dk.valviza.nda.core.fragment.DeparturesArrivalsSubFragment
import dk.valviza.nda.core.tickets.Tickets
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.StandIn
import dk.valviza.nda.repo.model.location.Location
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.location.Traffic
import dk.valviza.nda.repo.model.traffic.TrafficUpdateData
import dk.valviza.nda.frame
import dk.valviza.nda.tap
import dk.valviza.nda.texts
import dk.valviza.nda.until
import dk.valviza.nda.views
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import dk.valviza.nda.startAnalytics

/**
 * The screens that GenericActivity shows by their launchers: a station's departures and
 * arrivals, a departure's stop details, the journey and departure assistants of a ticket bought
 * at the backend (and the journey assistant of a departure of the latter), and the receipts,
 * whose rows open their receipts.
 */
@RunWith(RobolectricTestRunner::class)
class GenericActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            StandIn.backend
        }
    }

    private val app = ApplicationProvider.getApplicationContext<NdaApplication>()

    /** The analytics that the screens' views are logged to, as Logger.init starts them. */
    @Before
    fun analytics() {
        Tickets.freshDatabase(app)
        startAnalytics(app)
    }

    @After
    fun forgetRepositories() {
        journeys.keys.toList().forEach { JourneyRepositoryProviderImpl.invalidate(it) }
        dk.valviza.nda.repo.forgetRepositories()
    }

    @Suppress("UNCHECKED_CAST")
    private val journeys = JourneyRepositoryProviderImpl::class.java.getDeclaredField("journeyRepositoriesMap")
        .apply { isAccessible = true }.get(JourneyRepositoryProviderImpl) as MutableMap<String, JourneyRepository>

    /**
     * The assistant's journey repositories for [contexts], on a tickets overview of this test's
     * own: the app's overview is a singleton that keeps the database and application it was
     * made with, which later tests replace.
     */
    private fun journeysOfThisTest(vararg contexts: String) {
        val database = RepoManager.getInstance().database
        val overview = TicketOverviewRepository(
            DeliveryRepository(database.ticketRecordDao(), database.journeyRecordDao(), DeliveryWorker(app)),
            JourneyRepositoryProviderImpl, OverviewDataMapper())
        contexts.forEach { journeys[it] = JourneyRepository(it, RepoManager.getInstance().journeyRepo, overview) }
    }



    @Test
    fun aStationsDeparturesAndArrivalsAreListed() {
        // The board that the station widget hands over: tomorrow morning's traffic at Nørreport.
        val traffic = runBlocking {
            RepoManager.getInstance().locationRepo.getStationTraffic("09:00", java.time.LocalDate.now().plusDays(1)
                .format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yy")), TrafficUpdateData("8600646", true, true, true))
        }.let { (it as MiddlewareResult<*>).data as Traffic }
        val station = Location(type = "ST", name = "Nørreport St.", longName = "Nørreport St.", id = "8600646")

        val activity = Robolectric.buildActivity(GenericActivity::class.java,
            GenericActivity.newInstanceForStationDetail(app, station, traffic, true, true, true)).setup().get()
        val pages = activity.supportFragmentManager.findFragmentById(R.id.contentContainer)!!.childFragmentManager
        until("both pages filled") {
            shadowOf(Looper.getMainLooper()).idle()
            pages.fragments.filterIsInstance<DeparturesArrivalsSubFragment>().size == 2 &&
                pages.fragments.all { (it.view?.findViewById<ViewGroup>(R.id.dep_arr_content)?.childCount ?: 0) > 0 }
        }

        assertEquals("Nørreport St.", activity.requireViewById<TextView>(R.id.station_name).text.toString())
        val (departures, arrivals) = pages.fragments.map { it.requireView().requireViewById<ViewGroup>(R.id.dep_arr_content) }
        // A row and its divider for each of the board's entries.
        assertEquals(2 * traffic.departures!!.size, departures.childCount)
        assertEquals(2 * traffic.arrivals!!.size, arrivals.childCount)
        // The board's entries carry no messages, so no row shows the attention icon.
        assertTrue((0 until departures.childCount).none { departures.getChildAt(it).findViewById<View>(R.id.transport_message_icon)?.visibility == View.VISIBLE })
        assertEquals(2, activity.requireViewById<ViewPager>(R.id.departures_arrivals_view_pager).adapter!!.count)
    }

    /**
     * The journey assistant's stops lie under nothing that it draws (its back arrow, "Show
     * ticket"), and its one back arrow, over the map, goes back.
     */
    private fun assertTheStopsAreClearAndTheArrowGoesBack(activity: GenericActivity) {
        val arrow = views(activity.window.decorView).filter { it.id == R.id.btn_back || it.id == R.id.journey_detail_back_button }.single { it.isShown }
        val stops = views(activity.requireViewById(R.id.vertical_widget)).filter { it.id == R.id.stop_name_text || it.id == R.id.stop_time_text }
        for (over in listOf(arrow, activity.requireViewById(R.id.stickyBottomButton))) {
            assertTrue(stops.none { Rect.intersects(drawn(it), drawn(over)) })
        }
        tap(arrow)
        assertTrue(activity.isFinishing)
    }

    private fun drawn(view: View) = Rect().also { view.getGlobalVisibleRect(it) }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aTicketsJourneyIsShownInTheJourneyAssistant() {
        val ticket = Tickets.buy()
        journeysOfThisTest(ticket.ticket!!.ctxReconKey!!)
        DeliveryManager.saveReceivedDeliveries(listOf(ticket))
        val tickets = RepoManager.getInstance().database.ticketRecordDao()
        until("the ticket kept") { runBlocking(Dispatchers.IO) { tickets.getTicketByDeliveryId(ticket.deliveryId!!) } != null }

        val screen = Robolectric.buildActivity(GenericActivity::class.java,
            GenericActivity.newInstanceForJourneyTicketAssistant(app, ticket)).setup()
        val activity = screen.get()
        val stops = activity.requireViewById<View>(R.id.vertical_widget)
        val error = activity.requireViewById<View>(R.id.tvJourneyLoadError)
        // The assistant's updates come with the app's update events, at once for the first screen
        // that asks and then each minute: another screen may have asked first. No error shows meanwhile.
        until("the ticket's journey", 90_000) {
            assertFalse("the load error while the journey loads", error.isShown)
            stops.texts().contains(ticket.ticket!!.printedDestination)
        }

        assertTrue(stops.texts().contains(ticket.ticket!!.printedOrigin))
        assertEquals(View.GONE, error.visibility)
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.stickyBottomButton).visibility)
        // "Show ticket", at the bottom, opens the ticket.
        tap(activity.requireViewById(R.id.stickyBottomButton))
        assertEquals(TicketFullscreenActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTheStopsAreClearAndTheArrowGoesBack(activity)
        screen.pause().stop().destroy()
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aTicketThatIsNotOnThisPhoneShowsTheLoadError() {
        val ticket = Tickets.buy()
        journeysOfThisTest("")

        val screen = Robolectric.buildActivity(GenericActivity::class.java,
            GenericActivity.newInstanceForJourneyTicketAssistant(app, ticket)).setup()

        val error = screen.get().requireViewById<View>(R.id.tvJourneyLoadError)
        until("the error") { error.visibility == View.VISIBLE }
        // In the middle of the screen.
        val root = screen.get().window.decorView
        assertTrue(drawn(error).contains(root.width / 2, root.height / 2))
        screen.pause().stop().destroy()
        // The app's update events stop a second after the last screen that asked for them left.
        Thread.sleep(1_500)
    }

    @Test
    fun aTicketsNextDeparturesAreListedInTheDepartureAssistant() {
        val ticket = Tickets.buy()

        val activity = Robolectric.buildActivity(GenericActivity::class.java,
            GenericActivity.newInstanceForJourneyDepartureAssistant(app, ticket)).setup().get()
        val journeys = activity.requireViewById<ViewGroup>(R.id.journeyView)
        until("the departures") { journeys.visibility == View.VISIBLE && journeys.childCount > 0 }

        // Either way of the ticket, as the hour of the day chooses it.
        val ends = setOf(ticket.ticket!!.printedOrigin, ticket.ticket!!.printedDestination)
        assertEquals(ends, setOf(activity.requireViewById<TextView>(R.id.originTitle).text.toString(),
            activity.requireViewById<TextView>(R.id.destinationTitle).text.toString()))
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.journeyMessage).visibility)
        val way = activity.requireViewById<TextView>(R.id.originTitle).text.toString()

        // The swap asks for the other way: from the zone of the other end of the ticket.
        activity.requireViewById<View>(R.id.swapContainer).performClick()
        until("the way back") { activity.requireViewById<TextView>(R.id.destinationTitle).text.toString() == way }
        assertEquals(ends - way, setOf(activity.requireViewById<TextView>(R.id.originTitle).text.toString()))

        // The bar starts expanded: of the host's app bar and the screen's own bar, one back arrow shows, over
        // the map, and it goes back.
        val arrow = views(activity.window.decorView).filter { it.id == R.id.btn_back || it.id == R.id.journey_detail_back_button }.single { it.isShown }
        assertEquals(R.id.journey_detail_back_button, arrow.id)
        tap(arrow)
        assertTrue(activity.isFinishing)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aDeparturesJourneyIsShownInTheJourneyAssistant() {
        val ticket = Tickets.buy()
        DeliveryManager.saveReceivedDeliveries(listOf(ticket))
        val tickets = RepoManager.getInstance().database.ticketRecordDao()
        until("the ticket kept") { runBlocking(Dispatchers.IO) { tickets.getTicketByDeliveryId(ticket.deliveryId!!) } != null }
        val departureAssistant = Robolectric.buildActivity(GenericActivity::class.java,
            GenericActivity.newInstanceForJourneyDepartureAssistant(app, ticket)).setup()
        val departures = departureAssistant.get()
        val journeys = departures.requireViewById<ViewGroup>(R.id.journeyView)
        until("the departures") { journeys.visibility == View.VISIBLE && journeys.childCount > 0 }

        // A departure's row opens its journey in the journey assistant: from one end of the ticket to the other.
        tap(journeys.getChildAt(0))
        val intent = shadowOf(departures).nextStartedActivity
        journeysOfThisTest(intent.getStringExtra("JOURNEY_EXTRA")!!)
        val screen = Robolectric.buildActivity(GenericActivity::class.java, intent).setup()
        val activity = screen.get()
        val stops = activity.requireViewById<View>(R.id.vertical_widget)
        until("the departure's journey", 90_000) { stops.texts().containsAll(listOf(ticket.ticket!!.printedOrigin, ticket.ticket!!.printedDestination)) }
        assertTheStopsAreClearAndTheArrowGoesBack(activity)
        screen.pause().stop().destroy()
        departureAssistant.pause().stop().destroy()
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aLeavingDeparturesStopDetailsShowEachStopsTimeBesideItsTransport() {
        // Nørreport's board of eight minutes ago: its first S-train B towards Lyngby, which runs at
        // all hours every ten minutes, has left København H three minutes before Nørreport and has
        // its last stop 17 minutes after it, so it is under way (a departure's run may have ended).
        val then = java.time.ZonedDateTime.now(java.time.ZoneId.of("Europe/Copenhagen")).minusMinutes(8)
        val traffic = runBlocking {
            RepoManager.getInstance().locationRepo.getStationTraffic(then.format(java.time.format.DateTimeFormatter.ofPattern("HH:mm")),
                then.format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yy")), TrafficUpdateData("8600646", true, true, true))
        }.let { (it as MiddlewareResult<*>).data as Traffic }

        val screen = Robolectric.buildActivity(GenericActivity::class.java,
            GenericActivity.newInstanceForStopDetail(app,
                traffic.departures!!.first { it.name == "B" && it.finalStop == "Lyngby St." }, null)).setup()
        val widget = screen.get().requireViewById<ViewGroup>(R.id.vertical_single_journey_detail_widget)
        val transport = (0 until widget.childCount).map { widget.getChildAt(it) }.filterIsInstance<ImageView>().single()
        val window = screen.get().window.decorView
        val times = { views(widget).filter { it.id == R.id.journey_row_time_text } }
        until("the stops", 30_000, { listOf(window) }) { widget.isShown && times().size > 1 }
        // The transport's icon is placed on the line of stops once the rows are drawn; it lies over no stop's time.
        repeat(2) { frame(window) }
        assertTrue(transport.isShown)
        assertTrue(times().none { Rect.intersects(drawn(it), drawn(transport)) })
        screen.pause().stop().destroy()
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aTouchedReceiptRowShowsItsReceiptAndBackReturnsToTheListThenCloses() {
        repeat(2) { Tickets.buy() }
        val activity = Robolectric.buildActivity(GenericActivity::class.java, GenericActivity.newInstanceForHistory(app)).setup().get()
        for (position in 0..1) {
            until("the receipts listed") { activity.findViewById<RecyclerView>(R.id.receipts_recyclerview)?.childCount == 2 }
            val list = activity.requireViewById<RecyclerView>(R.id.receipts_recyclerview)
            val delivery = (list.adapter as PagingDataAdapter<*, *>).snapshot()[position] as Delivery
            tap(list.findViewHolderForAdapterPosition(position)!!.itemView)
            until("its receipt") { activity.findViewById<TextView>(R.id.receipt_ordernumber)?.text == delivery.orderId }
            activity.onBackPressedDispatcher.onBackPressed()
        }
        until("the list again") { activity.findViewById<View>(R.id.receipts_recyclerview)?.isShown == true }
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aRecreatedScreenKeepsTheAppBarAsItsScreenAsks() {
        // The terms draw their own top bar and ask nothing of the app bar, which stays hidden after a rotation too.
        val screen = Robolectric.buildActivity(GenericActivity::class.java, GenericActivity.newInstanceTerms(app)).setup()
        screen.recreate()

        assertFalse(screen.get().requireViewById<View>(R.id.toolbar).isShown)
        screen.pause().stop().destroy()
    }

    @Test
    fun withoutWhatItsScreenNeedsTheActivityCloses() {
        val noType = Robolectric.buildActivity(GenericActivity::class.java,
            android.content.Intent(app, GenericActivity::class.java)).setup().get()
        // A commuter card's assistant needs the chosen journey's context as well as the card.
        val noJourney = Robolectric.buildActivity(GenericActivity::class.java,
            android.content.Intent(app, GenericActivity::class.java).putExtra("TYPE_EXTRA", unnamed.LaunchType.JOURNEY_COMMUTER_ASSISTANT)
                .putExtra("DELIVERY_EXTRA", "a-card")).setup().get()

        assertTrue(noType.isFinishing)
        assertTrue(noJourney.isFinishing)
    }
}
