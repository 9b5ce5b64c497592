/*
 * Opens StationsNearbySubFragment in a LocationAwareActivity with fine location granted and opts
 * in by clicking the fragment's button. It then hands the activity a location fix directly through
 * onLocationChanged. The fix is placed at a station from the location repository's name search, so
 * that station should be on the first card of the ViewPager. A second test checks how long a fix
 * stays the activity's last known location.
 */
package dk.valviza.nda.core.fragment

import android.Manifest
import android.location.Location as AndroidLocation
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.location.LocationResult
import dk.valviza.nda.core.LocationAwareActivity
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.core.tickets.Tickets
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.StandIn
import dk.valviza.nda.texts
import dk.valviza.nda.until
import java.time.Duration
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
import dk.valviza.nda.startAnalytics

/**
 * The stations nearby: once the user opts in, the device's position brings the stations near it
 * as cards, nearest first, each with its departures.
 */
@RunWith(RobolectricTestRunner::class)
class StationsNearbySubFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<NdaApplication>()

    class Host : LocationAwareActivity()

    @Before
    fun setUp() {
        // Before each test, StandIn.backend is read and the ticket database and analytics are set
        // up. Fine location is granted up front, so no permission prompt stands in the way.
        StandIn.backend
        Tickets.freshDatabase(app)
        startAnalytics(app)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @After
    fun forgetRepositories() = dk.valviza.nda.repo.forgetRepositories()



    @Test
    fun theStationsNearTheDeviceAreShown() {
        // Takes the first search result that has a latitude, since its coordinates become the fix.
        val station = runBlocking { RepoManager.getInstance().locationRepo.searchByName("Nørreport", false) }
            .data!!.first { it.latitude != null }
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, StationsNearbySubFragment.newInstance()).commitNow()

        host.requireViewById<View>(R.id.stations_nearby_opt_button).performClick()
        // Updates are taken at most once a minute of the device's uptime.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        // The fix is fed straight to the activity as a fused LocationResult at the station's
        // coordinates.
        host.onLocationChanged(LocationResult.create(listOf(AndroidLocation("fused").apply {
            latitude = station.latitude!!.toDouble()
            longitude = station.longitude!!.toDouble()
        })))

        val pager = host.requireViewById<ViewPager>(R.id.view_pager)
        // Waits until the pager's adapter has cards and the pager has laid out at least one of
        // them.
        until("the stations' cards") { (pager.adapter?.count ?: 0) > 0 && pager.childCount > 0 }
        assertEquals(View.VISIBLE, host.requireViewById<View>(R.id.stations_nearby_wrapper).visibility)
        // A card is made again as its departures come.
        val first = { pager.getChildAt(0) }
        // The failure message lists the card's texts.
        assertTrue(first().texts().toString(), first().texts().contains(station.name))
        // At least one next departure must appear on the first card.
        until("its departures") { first().findViewById<ViewGroup>(R.id.next_departures_wrapper)!!.childCount > 0 }
    }

    @Test
    fun aFixCountsForFiveMinutes() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // The fix is stamped with the current uptime clock. It counts at once, but after six
        // minutes of idle time it no longer does.
        host.onLocationChanged(LocationResult.create(listOf(AndroidLocation("fused").apply {
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })))
        assertTrue(host.hasLastKnownLocation())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6))
        assertFalse(host.hasLastKnownLocation())
    }
}
