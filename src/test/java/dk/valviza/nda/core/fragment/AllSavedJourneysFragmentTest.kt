/*
 * Saves a journey found by the journey repository through SaveJourneyViewModel. It then opens
 * GenericActivity on the all-saved-journeys screen and checks its RecyclerView before and after
 * deletion. setUp gives each test a fresh ticket database and analytics, and forgetRepositories
 * runs after each test. Deletion goes through the fragment's onDeleteJourneyClicked, with the
 * saved journey read from the adapter's private data field.
 */
package dk.valviza.nda.core.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import dk.valviza.nda.core.GenericActivity
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.core.extension.JourneyWrapper
import dk.valviza.nda.core.tickets.Tickets
import dk.valviza.nda.core.viewmodel.SaveJourneyViewModel
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.StandIn
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.journey.JourneysResult
import dk.valviza.nda.repo.model.journey.LocationRequest
import dk.valviza.nda.texts
import dk.valviza.nda.until
import java.time.OffsetDateTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import dk.valviza.nda.startAnalytics

/** A journey saved to the phone is listed on the saved journeys' screen, and removed from it. */
@RunWith(RobolectricTestRunner::class)
class AllSavedJourneysFragmentTest {
    /**
     * The cast fails if the test runs under an application class other than NdaApplication.
     */
    private val app = ApplicationProvider.getApplicationContext<NdaApplication>()

    @Before
    fun setUp() {
        StandIn.backend
        Tickets.freshDatabase(app)
        startAnalytics(app)
    }

    @After
    fun forgetRepositories() = dk.valviza.nda.repo.forgetRepositories()



    @Test
    fun aSavedJourneyIsListedAndRemoved() {
        val journey = runBlocking {
            // The departure is tomorrow at the current time in the system's default offset, and
            // the first journey found is saved.
            val result = RepoManager.getInstance().journeyRepo.searchForOneTimeJourneys(JourneySearchRequest(
                LocationRequest(id = "8600626"), LocationRequest(id = "8600617"), OffsetDateTime.now().plusDays(1), true))
            ((result as MiddlewareResult<*>).data as JourneysResult).journeys.first()
        }
        // The two optional arguments are passed as null.
        SaveJourneyViewModel(app).addJourneyToMyJourneys(journey, null, null)

        val activity = Robolectric.buildActivity(GenericActivity::class.java,
            GenericActivity.newInstanceForAllSavedJourneys(app)).setup().get()
        val list = activity.requireViewById<RecyclerView>(R.id.main_recyclerview)
        // One saved journey shows as two rows, so the wait is for two children.
        until("the journey listed") { list.childCount == 2 }
        assertTrue(list.texts().contains(journey.trips.first().origin.location!!.name))

        // The journey's menu removes it.
        val saved = (list.adapter!! as dk.valviza.nda.core.adapter.MyJourneysAdapter).let { adapter ->
            adapter.javaClass.getDeclaredField("data").apply { isAccessible = true }.get(adapter) as List<*>
        }.filterIsInstance<JourneyWrapper>().single()
        (activity.supportFragmentManager.findFragmentById(R.id.contentContainer) as AllSavedJourneysFragment)
            .onDeleteJourneyClicked(saved.journey)
        // The list must empty entirely, including the row that is not the journey itself.
        until("the list empty") { list.childCount == 0 }
    }
}
