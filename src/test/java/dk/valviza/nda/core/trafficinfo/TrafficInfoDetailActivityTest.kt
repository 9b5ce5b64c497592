package dk.valviza.nda.core.trafficinfo

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import dk.valviza.nda.all
import dk.valviza.nda.core.R
import dk.valviza.nda.core.trafficinfo.detail.TrafficInfoDetailActivity
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.StandIn
import dk.valviza.nda.repo.StandInApp
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.journey.JourneysResult
import dk.valviza.nda.repo.model.journey.LocationRequest
import dk.valviza.nda.repo.model.subscription.CreateTrafficInfoSubscriptionRequest
import dk.valviza.nda.repo.model.subscription.MonitorFlag
import dk.valviza.nda.repo.model.subscription.ServiceDays
import dk.valviza.nda.repo.model.subscription.ServiceSubscription
import dk.valviza.nda.repo.model.subscription.TrafficInfoSubscription
import dk.valviza.nda.roots
import dk.valviza.nda.until
import java.time.OffsetDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import dk.valviza.nda.texts

/**
 * A journey's traffic-info subscription in its detail screen, opened by its id: its stations and
 * monitor flags; a flag switched is saved at the backend, and deleting it closes the screen. A
 * subscription that the backend does not know shows the error title and no close button.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class TrafficInfoDetailActivityTest {
    /**
     * Reads StandIn.backend before any test body runs, so whatever that access sets up is in place
     * before the first repository call; JUnit creates one instance per test method, so this runs
     * for each test.
     */
    init {
        StandIn.backend
    }

    /**
     * These are getters, not stored values, so each use fetches the current application and
     * RepoManager's current subscription repository.
     */
    private val app get() = ApplicationProvider.getApplicationContext<StandInApp>()
    private val repo get() = RepoManager.getInstance().subscriptionRepo

    /**
     * Returns the raw MiddlewareResult so callers can inspect either data or middlewareError; it
     * blocks the test thread until the backend answers.
     */
    private fun read(id: String) = runBlocking { repo.getTrafficInfoSubscription(id) as MiddlewareResult<*> }

    /**
     * setup() takes the activity through create, start and resume, so the screen is composed and
     * its loading has started before the test inspects it.
     */
    private fun open(id: String) = Robolectric.buildActivity(
        TrafficInfoDetailActivity::class.java,
        Intent(app, TrafficInfoDetailActivity::class.java).putExtra("subscriptionId", id),
    ).setup().get()

    @Test
    fun theSubscriptionIsShownChangedAndDeleted() {
        // Creates a real subscription first: it searches tomorrow's journeys between two stations,
        // takes the first journey's context and subscribes with URGENT_CHANGES alone, so switching
        // trip reminders on later should add exactly one flag.
        val id = runBlocking {
            val request = JourneySearchRequest(LocationRequest(id = "8600626"), LocationRequest(id = "8600617"),
                OffsetDateTime.now().plusDays(1), true)
            val context = ((RepoManager.getInstance().journeyRepo.searchForOneTimeJourneys(request) as MiddlewareResult<*>).data
                as JourneysResult).journeys.first().context!!
            val service = ServiceSubscription(context, ServiceDays(OffsetDateTime.now()), monitorFlags = listOf(MonitorFlag.URGENT_CHANGES), language = "da")
            ((repo.createTrafficInfoSubscription(CreateTrafficInfoSubscriptionRequest(service)) as MiddlewareResult<*>).data
                as TrafficInfoSubscription).id.toString()
        }
        val activity = open(id)
        until("the journey's stations") { "København H – Roskilde St." in activity.texts() }
        assertTrue(app.getString(R.string.traffic_info_detail_toolbar_title) in activity.texts())

        activity.click(app.getString(R.string.traffic_info_detail_trip_reminders))
        // Polls the backend, not the screen: URGENT_CHANGES comes first in the expected list, so
        // the saved flags must keep their creation order with the new flag appended.
        until("both flags saved") {
            (read(id).data as TrafficInfoSubscription).serviceSubscription!!.monitorFlags ==
                listOf(MonitorFlag.URGENT_CHANGES, MonitorFlag.TRIP_REMINDERS)
        }

        activity.click(app.getString(R.string.traffic_info_detail_delete))
        until("the screen closed") { activity.isFinishing }
        // After the delete, the backend answers this id with SUBSCRIPTION_NOT_FOUND, which shows
        // the delete reached the backend and did more than close the screen.
        assertEquals("SUBSCRIPTION_NOT_FOUND", read(id).middlewareError!!.code)
    }

    @Test
    fun anUnknownSubscriptionShowsTheErrorTitle() {
        // No subscription was created with this id in this test.
        val activity = open("999999")
        until("the error title") { app.getString(R.string.traffic_info_detail_toolbar_error_title) in activity.texts() }
        // The close control carries no text, so it is looked for in ContentDescription, which can
        // hold several strings per node.
        assertFalse(activity.nodes().any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(app.getString(R.string.traffic_info_detail_close)) == true })
    }

    private fun Activity.click(label: String) {
        // Clicks the first node that has an OnClick action and whose texts contain the label. The
        // action is invoked directly, so no touch event or hit-testing is involved. first throws
        // if no node matches.
        nodes().first { SemanticsActions.OnClick in it.config && label in texts(it) }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Flattens every node's Text property; orEmpty makes a node without text contribute nothing.
     */
    private fun Activity.texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }

    /**
     * Uses the unmerged tree, so each child's text stays on its own node instead of being merged
     * into a parent's.
     */
    private fun Activity.nodes(): List<SemanticsNode> = roots(window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
}
