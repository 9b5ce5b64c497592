/*
 * Drives the trips tab's station board inside MainActivity under Robolectric. Compose controls are
 * found by semantics and their click actions invoked directly, while classic views are found by
 * id. The first test stores a favourite and follows it through the board to stop details and a
 * journey search. It continues to the station's departures and arrivals with travel-from-here,
 * stop details and star, then to an empty board after every transport filter, and finally removes
 * the favourite. The second test shadows LocationServices to place the device on a searched
 * station and checks the nearby page after opting in. Every wait polls through until with a
 * thirty-second limit.
 */
package dk.valviza.nda.core.compose.widget

import dk.valviza.nda.frame
import dk.valviza.nda.until
import android.Manifest
import android.content.Context
import android.location.Location as AndroidLocation
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import dk.valviza.nda.all
import dk.valviza.nda.core.GenericActivity
import dk.valviza.nda.core.MainActivity
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.core.feature.stopdetails.StopDetailsFragment
import dk.valviza.nda.core.fragment.DeparturesArrivalsSubFragment
import dk.valviza.nda.core.tickets.Tickets
import dk.valviza.nda.core.utils.FavoriteUtils
import dk.valviza.nda.core.utils.PersistedPreferencesStore
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.StandIn
import dk.valviza.nda.repo.model.location.Location
import dk.valviza.nda.roots
import dk.valviza.nda.tap
import dk.valviza.nda.texts
import java.time.Duration
import kotlinx.coroutines.Dispatchers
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import dk.valviza.nda.startAnalytics

/**
 * The station board of the trips tab: a favourite station's next departures from the backend,
 * a departure's stop details (a later stop picked there goes with the station into the search
 * input), the details link to the station's departures and arrivals (whose "travel from here" puts
 * the station into the search input and has the main screen show its start tab, whose departures
 * open their stop details over the board, and whose star takes the favourite out and back), touched at their drawn places on a phone-size screen, and a board with
 * no departures; the board's star removes the favourite. Its nearby page:
 * once the user opts in, the station nearest the device's position with its departures.
 */
@RunWith(RobolectricTestRunner::class)
class StationBoardWidgetTest {

    /**
     * Reads StandIn.backend once before any test of the class, so its initialisation happens
     * before activities or repositories are first used.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            StandIn.backend
        }
    }

    private val app = ApplicationProvider.getApplicationContext<NdaApplication>()
    /**
     * Read by the view suppliers passed to until. It stays null until a test builds MainActivity,
     * so a wait before that gets an empty view list.
     */
    private var main: MainActivity? = null

    /**
     * Runs after each test, so the next test builds its repositories afresh.
     */
    @After
    fun forgetRepositories() = dk.valviza.nda.repo.forgetRepositories()

    /**
     * Resets the ticket database, starts analytics and marks the first startup as done before any
     * activity is built.
     */
    private fun freshStart() {
        Tickets.freshDatabase(app)
        startAnalytics(app)
        PersistedPreferencesStore(app).setFirstStartup(false)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aFavouriteStationsDeparturesLeadToItsBoard() {
        freshStart()
        // Built locally. Its name is what the board, stop details and search input are compared
        // with below, and its id is checked after the star re-adds it.
        val station = Location(type = "ST", name = "Nørreport St.", longName = "Nørreport St.", id = "8600646")
        FavoriteUtils.saveFavoriteLocation(RepoManager.getInstance().databaseRepo, station)
        val favourites = RepoManager.getInstance().database!!.persistedLocationRecordDao()
        // The favourite is stored asynchronously, so this waits until the DAO returns it. No
        // activity exists yet, so the supplier reads the null field.
        until("the favourite stored", 30_000, { listOfNotNull(main?.window?.decorView) }) { runBlocking(Dispatchers.IO) { favourites.loadFavorites(5) }.isNotEmpty() }

        // setup() brings MainActivity to resumed, and frame draws its Compose content so the
        // semantics tree can be queried.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        this.main = main
        frame(main.window.decorView)
        click(main) { it.config.getOrNull(SemanticsProperties.TestTag) == "NAV_TAB_TRIPS" }
        until("the board's favourites tab", 30_000, { listOfNotNull(main?.window?.decorView) }) { nodes(main).any { text(it) == app.getString(R.string.jo_action_stationsstopsselectorfavorites_title) } }
        // Clicks the clickable node carrying the favourites title, which switches the board to its
        // favourites.
        click(main) { SemanticsActions.OnClick in it.config && text(it) == app.getString(R.string.jo_action_stationsstopsselectorfavorites_title) }

        val details = app.getString(R.string.jo_output_moredetails_title)
        // The more-details label is taken as the sign that the favourite's departures have
        // rendered. The checks after it confirm the station's name and the next-departures
        // heading.
        until("the favourite's next departures", 30_000, { listOfNotNull(main?.window?.decorView) }) { nodes(main).any { text(it) == details } }
        assertTrue(nodes(main).any { text(it) == station.name })
        assertTrue(nodes(main).any { text(it) == app.getString(R.string.jo_output_nextdepartures_title) })

        // A departure's row opens its stop details: the journey's stops, the station's among them.
        click(main) { SemanticsActions.OnClick in it.config && text(it)?.contains(Regex("\\d\\d:\\d\\d")) == true }
        // Robolectric only records started activities, so the intent from the row click is
        // replayed into a GenericActivity built here.
        val stop = Robolectric.buildActivity(GenericActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        until("the departure's stops", 30_000, { listOfNotNull(main?.window?.decorView) }) { stop.get().requireViewById<View>(R.id.vertical_single_journey_detail_widget).texts().contains(station.name) }
        assertEquals(View.VISIBLE, stop.get().requireViewById<View>(R.id.content).visibility)
        // A later stop, picked in the list, offers a journey search to it from the station.
        val rows = stop.get().requireViewById<ViewGroup>(R.id.row_container)
        // Takes the last row of the stop list. Tapping it and then the find-journey button must
        // set the station as origin and this row's stop as destination in app.journeySearchInput.
        val last = rows.getChildAt(rows.childCount - 1)
        tap(last)
        tap(stop.get().requireViewById(R.id.find_journey_button))
        // The journey search is handed over as an intent asking the main screen for its purchase
        // tab.
        assertEquals("INTENT_ACTION_SELECT_PURCHASE_TAB", shadowOf(stop.get()).nextStartedActivity.action)
        assertEquals(station.name, app.journeySearchInput!!.origin!!.name)
        assertTrue(last.texts().contains(app.journeySearchInput!!.destination!!.name))
        // Destroys the stop-details activity before the test goes back to the main screen's board.
        stop.pause().stop().destroy()

        click(main) { SemanticsActions.OnClick in it.config && text(it) == details }
        val board = Robolectric.buildActivity(GenericActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        // The board's content fragment holds its pages in a child fragment manager, which is
        // polled below.
        val pages = board.get().supportFragmentManager.findFragmentById(R.id.contentContainer)!!.childFragmentManager
        until("the station's departures and arrivals", 30_000, { listOfNotNull(main?.window?.decorView) }) {
            shadowOf(Looper.getMainLooper()).idle()
            // Idling the main looper inside the condition lets fragment transactions and posted
            // data run between polls. The wait ends only when there are exactly two page fragments
            // and every fragment has at least one row, a fragment without a view counting as zero.
            pages.fragments.filterIsInstance<DeparturesArrivalsSubFragment>().size == 2 &&
                pages.fragments.all { (it.view?.findViewById<ViewGroup>(R.id.dep_arr_content)?.childCount ?: 0) > 0 }
        }
        assertEquals(station.name, board.get().requireViewById<TextView>(R.id.station_name).text.toString())
        tap(board.get().requireViewById(R.id.travel_from_here))
        assertEquals(station.name, app.journeySearchInput!!.origin!!.name)
        // This travel-from-here intent is saved and replayed into MainActivity at the end, to
        // check which tab it selects.
        val purchaseTab = shadowOf(board.get()).nextStartedActivity
        // A departure on the station's board opens its stop details over the board; back returns to it.
        pages.fragments.first().requireView().requireViewById<ViewGroup>(R.id.dep_arr_content).getChildAt(0).performClick()
        until("the stop details over the board", 30_000, { listOfNotNull(main?.window?.decorView) }) {
            board.get().supportFragmentManager.fragments.any { it is StopDetailsFragment && it.isVisible &&
                it.requireView().requireViewById<View>(R.id.vertical_single_journey_detail_widget).texts().contains(station.name) }
        }
        // Back through the dispatcher must pop the stop details, and the wait checks that no
        // StopDetailsFragment remains.
        board.get().onBackPressedDispatcher.onBackPressed()
        until("the board again", 30_000, { listOfNotNull(main?.window?.decorView) }) { board.get().supportFragmentManager.fragments.none { it is StopDetailsFragment } }
        // The station's star takes the favourite out, and puts it back.
        val star = board.get().requireViewById<ImageView>(R.id.favorite)
        // The star's state is read from the resource id its drawable was created from: filled
        // means the station is currently a favourite.
        until("the filled star", 30_000, { listOfNotNull(main?.window?.decorView) }) { shadowOf(star.drawable).createdFromResId == R.drawable.ic_star_fill }
        star.performClick()
        until("the empty star", 30_000, { listOfNotNull(main?.window?.decorView) }) { shadowOf(star.drawable).createdFromResId == R.drawable.ic_star_border }
        // Checks the removal in the database as well as on the star.
        assertTrue(runBlocking(Dispatchers.IO) { favourites.loadFavorites(5) }.isEmpty())
        star.performClick()
        until("the filled star again", 30_000, { listOfNotNull(main?.window?.decorView) }) { shadowOf(star.drawable).createdFromResId == R.drawable.ic_star_fill }
        // Re-adding must store exactly one favourite, with the station's id.
        assertEquals(station.id, runBlocking(Dispatchers.IO) { favourites.loadFavorites(5) }.single().id)
        // Closes the board. The remaining steps run on the main screen, which is still alive.
        board.pause().stop().destroy()

        // With every means of transport filtered out the backend has no departures for the station.
        listOf(R.string.jo_action_stationsstopsnearby_filter_train_desc, R.string.jo_action_stationsstopsnearby_filter_bus_desc,
            R.string.jo_action_stationsstopsnearby_filter_metro_desc).forEach { filter ->
            click(main) { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(app.getString(filter)) == true }
        }
        // After the train, bus and metro filters are clicked, the board must show the
        // no-departures message and no more-details label.
        until("no departures", 30_000, { listOfNotNull(main?.window?.decorView) }) { nodes(main).any { text(it) == app.getString(R.string.jo_output_get_departures_none_title) } }
        assertTrue(nodes(main).none { text(it) == details })

        // The star takes the station out of the favourites.
        click(main) { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(app.getString(R.string.js_output_accessibilityfavoritesimple_desc)) == true }
        // Once the board's star is clicked, the board shows its no-stations header and the DAO
        // must return no favourites.
        until("no favourites", 30_000, { listOfNotNull(main?.window?.decorView) }) { nodes(main).any { text(it) == app.getString(R.string.jo_output_no_stations_text_header_title) } }
        assertTrue(runBlocking(Dispatchers.IO) { favourites.loadFavorites(5) }.isEmpty())
        // "Travel from here" has the main screen show its purchase tab, the start tab.
        controller.newIntent(purchaseTab)
        // newIntent delivers the saved travel-from-here intent to the running MainActivity, whose
        // navigation controller must then sit on the NAV_TAB_START route.
        assertEquals("NAV_TAB_START", main.navController!!.controller.currentBackStackEntry?.destination?.route)
        // Takes MainActivity down to destroyed, so it does not outlive the test.
        controller.pause().stop().destroy()
    }

    /** The device's position, as the fused location provider gives it: here, the one that the test sets. */
    @Implements(LocationServices::class)
    class DevicePosition {
        companion object {
            /**
             * Set by the test before MainActivity is built. The proxied client reads it on each
             * call.
             */
            var fix: AndroidLocation? = null

            /**
             * Replaces getFusedLocationProviderClient with a dynamic proxy. equals and hashCode
             * use identity. getLastLocation returns a completed task holding fix.
             * requestLocationUpdates at once hands its second argument, the callback, a result
             * containing only fix, so fix must not be null by then. Any other method returns a
             * completed task holding null.
             */
            @JvmStatic
            @Implementation
            fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
                java.lang.reflect.Proxy.newProxyInstance(FusedLocationProviderClient::class.java.classLoader,
                    arrayOf(FusedLocationProviderClient::class.java)) { client, method, args ->
                    when (method.name) {
                        "equals" -> client === args[0]
                        "hashCode" -> System.identityHashCode(client)
                        "getLastLocation" -> Tasks.forResult(fix)
                        "requestLocationUpdates" -> Tasks.forResult(null).also { (args[1] as LocationCallback).onLocationResult(LocationResult.create(listOf(fix!!))) }
                        else -> Tasks.forResult(null)
                    }
                } as FusedLocationProviderClient
        }
    }

    /**
     * Config applies the DevicePosition shadow to this test only.
     */
    @Test
    @Config(shadows = [DevicePosition::class])
    fun theStationNearestTheDeviceShowsItsDeparturesOnceTheUserOptsIn() {
        freshStart()
        // Grants fine location up front, so the app's position request is allowed.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Takes the first search hit that has coordinates, so the fix below lies exactly on the
        // station.
        val station = runBlocking { RepoManager.getInstance().locationRepo.searchByName("Nørreport", false) }
            .data!!.first { it.latitude != null }
        // Set before MainActivity is built, so the proxy already has this fix when the app first
        // asks for a position.
        DevicePosition.fix = AndroidLocation("fused").apply { latitude = station.latitude!!.toDouble(); longitude = station.longitude!!.toDouble() }

        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        this.main = main
        frame(main.window.decorView)
        click(main) { it.config.getOrNull(SemanticsProperties.TestTag) == "NAV_TAB_TRIPS" }
        val optIn = app.getString(R.string.jo_action_stationboard_onboarding_title)
        // Here the supplier reads the local activity, which already exists.
        until("the nearby page's opt-in", 30_000, { listOf(main.window.decorView) }) { nodes(main).any { text(it) == optIn } }
        click(main) { SemanticsActions.OnClick in it.config && text(it) == optIn }

        until("the nearest station's departures", 30_000, { listOf(main.window.decorView) }) { nodes(main).any { text(it) == app.getString(R.string.jo_output_moredetails_title) } }
        // Opting in must leave the persisted station-board flag set.
        assertTrue(PersistedPreferencesStore(app).getStationBoardOptIn())
        // The header reads the station's name and its distance in metres.
        assertTrue(nodes(main).mapNotNull { text(it) }.toString(), nodes(main).any { text(it)?.matches(Regex(Regex.escape(station.name!!) + "\\d+ m")) == true })
        // Its star makes it a favourite.
        val favourites = RepoManager.getInstance().database!!.persistedLocationRecordDao()
        // Clicks the first node described as the favourite star, then waits until the DAO, asked
        // for up to five favourites, holds the station's id.
        click(main) { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(app.getString(R.string.js_output_accessibilityfavoritesimple_desc)) == true }
        until("the favourite stored", 30_000, { listOf(main.window.decorView) }) { runBlocking(Dispatchers.IO) { favourites.loadFavorites(5) }.any { it.id == station.id } }
        controller.pause().stop().destroy()
    }

    /**
     * Invokes the OnClick action of the first matching node directly rather than touching it, then
     * draws a frame so the next search sees the recomposed tree. first throws if no node matches.
     */
    private fun click(main: MainActivity, which: (SemanticsNode) -> Boolean) {
        nodes(main).first(which).config[SemanticsActions.OnClick].action!!.invoke()
        frame(main.window.decorView)
    }

    /**
     * Joins all strings of the node's Text property, giving null for a node without text, so a
     * comparison with a string is simply false.
     */
    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    /**
     * Flattens the semantics trees of every root of the main window into one list.
     */
    private fun nodes(main: MainActivity): List<SemanticsNode> = roots(main.window.decorView).flatMap { all(it.semanticsOwner.rootSemanticsNode) }
}
