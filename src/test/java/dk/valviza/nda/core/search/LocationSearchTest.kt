package dk.valviza.nda.core.search

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import dk.valviza.nda.core.search.locationsearch.SearchLocationViewModel
import dk.valviza.nda.core.search.mapsearch.MapSearchViewModel
import dk.valviza.nda.persistency.entity.PersistedLocationRecord
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.StandIn
import dk.valviza.nda.repo.StandInApp
import java.time.OffsetDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A place is found by text (stops, addresses and points of interest of the stand-in's data, as the
 * location search lists them) and on the map (the places nearest to the map's centre); a result
 * that is a saved favourite keeps its saved date, and an Øresund ticket's search keeps to the
 * Øresund line's stops.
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

    @Test
    fun aSavedFavoriteKeepsItsDateAndAnOresundTicketFindsOnlyItsStops() {
        val saved = OffsetDateTime.parse("2026-01-02T10:00:00+01:00")
        // Room keeps its queries off the main thread
        Thread {
            RepoManager.getInstance().database.persistedLocationRecordDao().save(
                PersistedLocationRecord("8600626", "8600626", "København H", "STOP", 55.6727, 12.5644, saved, favorite = true)
            )
        }.apply { start(); join() }
        val model = SearchLocationViewModel()

        val result = model.getSearchLocationWithFavoriteResult().await { model.searchLocation("København") }

        assertTrue(result.data!![0].creationDate.isEqual(saved))
        assertTrue(result.data!![1].creationDate.isAfter(saved))

        val oresund = SearchLocationViewModel()
        oresund.setIsOresundsTicket(true)
        val stops = oresund.getSearchLocationWithFavoriteResult().await { oresund.searchLocation("København") }

        assertEquals(listOf("København H", "Københavns Lufthavn St."), stops.data!!.map { it.name })
        assertEquals(listOf("ORESUND", "ORESUND"), stops.data!!.map { it.search })
    }
}
