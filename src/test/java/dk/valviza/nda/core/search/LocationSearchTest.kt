package dk.valviza.nda.core.search

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import dk.valviza.nda.core.search.locationsearch.SearchLocationViewModel
import dk.valviza.nda.core.search.mapsearch.MapSearchViewModel
import dk.valviza.nda.repo.StandIn
import dk.valviza.nda.repo.StandInApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A place is found by text (stops, addresses and points of interest of the stand-in's data, as the
 * location search lists them) and on the map (the places nearest to the map's centre).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class LocationSearchTest {

    @Before
    fun backend() {
        StandIn.backend
    }

    /** Observes the live data and runs the main looper until a value comes (the search runs on IO). */
    private fun <T> LiveData<T>.await(start: () -> Unit): T {
        var value: T? = null
        observeForever { value = it }
        start()
        val until = System.currentTimeMillis() + 10_000
        while (value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value ?: throw AssertionError("no result")
    }

    @Test
    fun findsAPlaceByText() {
        val model = SearchLocationViewModel()

        val result = model.getSearchLocationWithFavoriteResult().await { model.searchLocation("København") }

        assertNull(result.middlewareError)
        assertEquals(
            listOf("København H" to "STOP", "Københavns Lufthavn St." to "STOP", "Vesterbrogade 1, 1620 København V" to "ADDRESS"),
            result.data!!.map { it.name to it.type }
        )
        assertEquals(55.6727, result.data!![0].latitude!!, 1e-6)

        val other = SearchLocationViewModel()
        val place = other.getSearchLocationWithFavoriteResult().await { other.searchLocation("tivoli") }
        assertEquals(listOf("Tivoli" to "POI"), place.data!!.map { it.name to it.type })
    }

    @Test
    fun findsThePlacesAroundTheMapsCentre() {
        val model = MapSearchViewModel(ApplicationProvider.getApplicationContext())

        val places = model.getPOI().await { model.searchPOI(55.6737, 12.5681) }

        assertEquals(listOf("Tivoli", "Vesterbrogade 1, 1620 København V"), places.take(2).map { it.name })
        assertEquals(0, places[0].distance)
    }
}
