package dk.valviza.nda.core.search

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.repo.StandIn
import dk.valviza.nda.repo.model.search.Location
import dk.valviza.nda.repo.model.search.LocationType
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The ticket search opens as the purchase tab opens it; the places picked in the location search
 * and the time picked in the date picker come back to its request, and its search finds the
 * stand-in timetable's journeys.
 */
@RunWith(RobolectricTestRunner::class)
class MainSearchActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            StandIn.backend
        }
    }

    private val context = ApplicationProvider.getApplicationContext<NdaApplication>()

    @Test
    fun aSearchBetweenTwoPickedPlacesFindsTheTimetablesJourneys() {
        val activity = Robolectric.buildActivity(
            MainSearchActivity::class.java, MainSearchActivity.getIntent(context, FlowType.FLOW_TYPE_SINGLE)
        ).setup().get()
        val viewModel = activity.searchViewModel

        pick(activity, "ORIGIN_INPUT_FIELD", Location("Nørreport St.", LocationType.STOP, listOf(), listOf(), "8600646"))
        assertFalse("one place is no search", viewModel.submit)
        pick(activity, "DESTINATION_INPUT_FIELD", Location("Lyngby St.", LocationType.STOP, listOf(), listOf(), "8600664"))
        assertEquals("Nørreport St.", viewModel.originName)
        assertEquals("Lyngby St.", viewModel.destinationName)
        assertTrue(viewModel.submit)

        val zone = ZoneId.of("Europe/Copenhagen")
        activity.onDateTimeSelected(LocalDate.now(zone).plusDays(1).atTime(10, 0).atZone(zone).toOffsetDateTime(), true)
        viewModel.searchJourneys(activity)
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.journeysResult == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val journeys = viewModel.journeysResult!!.journeys
        assertEquals(listOf("10:08", "10:18", "10:28", "10:38", "10:48"),
            journeys.map { it.trips.first().origin.schedule!!.departure!!.atZoneSameInstant(zone).toLocalTime().toString() })
        assertEquals(List(5) { 3600 }, journeys.map { it.cheapest })
    }

    @Test
    fun mainActivitysCommuterSeatLinkOpensTheCommuterSeatSearch() {
        val intent = Intent(context, MainSearchActivity::class.java).putExtra("FLOW_TYPE_I", unnamed.SearchFlowType.FLOW_TYPE_COMMUTERSEAT)
        val activity = Robolectric.buildActivity(MainSearchActivity::class.java, intent).setup().get()
        assertEquals(FlowType.FLOW_TYPE_COMMUTERSEAT, activity.searchViewModel.flowType)
        assertEquals(1, activity.searchViewModel.requests.size)
    }

    /** The location search's answer for one field, as the screen's launcher receives it. */
    private fun pick(activity: MainSearchActivity, field: String, location: Location) {
        activity.locationLauncher.launch(Intent().putExtra("INPUT_FIELD_CHOSEN", field))
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, 1234,
            Intent().putExtra("LOCATION", location).putExtra("INPUT_FIELD_CHOSEN", field))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
