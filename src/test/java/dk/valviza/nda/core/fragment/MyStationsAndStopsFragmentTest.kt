/*
 * Saves two favourites through StationsFavoriteViewModel and waits for each one to reach the DAO.
 * It then opens MyStationsAndStopsFragment in a bare host and reads the names its RecyclerView
 * lays out. A drag is simulated by calling the adapter's onItemMove, and the stored order is read
 * back by favoriteIndex. Every database read goes through favourites(), and a second host built
 * after the deletion shows what the list loads afresh.
 */
package dk.valviza.nda.core.fragment

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import dk.valviza.nda.core.BaseFragmentCallbackReceiver
import dk.valviza.nda.core.R
import dk.valviza.nda.core.adapter.FavoriteStationAdapter
import dk.valviza.nda.core.tickets.Tickets
import dk.valviza.nda.core.viewmodel.StationsFavoriteViewModel
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.StandInApp
import dk.valviza.nda.repo.model.location.Location
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import dk.valviza.nda.until

/**
 * The favourite stations and stops: saved favourites are listed in their order, a drag that
 * moves one is kept in the database, and a removed one is gone the next time the list opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class MyStationsAndStopsFragmentTest {

    /**
     * Gives the fragment a host that is a BaseFragmentCallbackReceiver, with a resume callback
     * that does nothing.
     */
    class Host : FragmentActivity(), BaseFragmentCallbackReceiver {
        override fun onFragmentResume(fragment: Fragment) {}
    }

    /**
     * A getter, so each read asks RepoManager again and follows the database that freshDatabase
     * put in place.
     */
    private val dao get() = RepoManager.getInstance().database.persistedLocationRecordDao()

    /** Another test class may have left the repositories on an earlier test's database. */
    @Before
    fun forgetDatabase() = Tickets.freshDatabase(ApplicationProvider.getApplicationContext())

    /** Room refuses the main thread, so the test reads the database on a background thread. */
    private fun favourites() = runBlocking(Dispatchers.IO) { dao.loadFavorites(10) }

    /**
     * Each call builds a new host and adds the fragment with commitNow, so the view exists on
     * return. A second call therefore loads the list again rather than reusing the first one.
     */
    private fun open(): RecyclerView {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, MyStationsAndStopsFragment.newInstance())
            .commitNow()
        return host.findViewById<RecyclerView>(R.id.recyclerView)!!
    }

    /**
     * The exact 1080 by 1920 size and the layout pass make the list create its child views. Only
     * the children that get laid out are read, which is all of them for one or two rows.
     */
    private fun RecyclerView.names(): List<String> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.name)!!.text.toString() }
    }

    @Test
    fun favouritesAreListedMovedAndRemoved() {
        val viewModel = StationsFavoriteViewModel(ApplicationProvider.getApplicationContext<Application>())
        viewModel.saveFavoriteLocation(Location("Station", "Nørreport St.", "Nørreport St.", id = "8600646"))
        // The second save starts only once the first is stored, so the two writes do not run
        // together.
        until("the first favourite", 30_000) { favourites().size == 1 }
        viewModel.saveFavoriteLocation(Location("Station", "Roskilde St.", "Roskilde St.", id = "8600617"))
        until("both favourites", 30_000) { favourites().size == 2 }

        val list = open()
        until("the list", 30_000) { (list.adapter?.itemCount ?: 0) == 2 }
        val first = list.names()
        // Compared as sets, so this check does not rest on the display order; that order is kept
        // in first for the move below.
        assertEquals(setOf("Nørreport St.", "Roskilde St."), first.toSet())
        assertEquals(View.GONE, list.rootView.findViewById<View>(R.id.no_favorite_station)!!.visibility)
        assertEquals(View.VISIBLE, list.rootView.findViewById<View>(R.id.stations_title)!!.visibility)

        // A drag moves the first favourite below the second, and the new order is stored
        (list.adapter as FavoriteStationAdapter).onItemMove(0, 1)
        // With two rows shown as [A, B], moving 0 to 1 must leave the stored rows, sorted by
        // favoriteIndex, as [B, A]: the reverse of first.
        until("the moved order", 30_000) { favourites().sortedBy { it.favoriteIndex }.map { it.name } == first.reversed() }

        // single throws unless exactly one stored favourite has that name.
        viewModel.deleteFavoritePersistedLocation(favourites().single { it.name == "Roskilde St." })
        until("the removal", 30_000) { favourites().size == 1 }
        val reopened = open()
        until("the list again", 30_000) { (reopened.adapter?.itemCount ?: 0) == 1 }
        assertEquals(listOf("Nørreport St."), reopened.names())
    }
}
