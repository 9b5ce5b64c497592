/*
 * Runs the subscriptions repository, reached through RepoManager's singleton under StandInApp,
 * against the backend that StandIn starts. The first test is one chain: a journey search yields a
 * context, the context goes into the create request, and the created id drives the list, read,
 * update and delete calls, so each step needs the one before it. Every call answers with a
 * MiddlewareResult that the test casts and unwraps. Refusals come back as a middlewareError code
 * rather than an exception.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.journey.JourneysResult
import dk.valviza.nda.repo.model.journey.LocationRequest
import dk.valviza.nda.repo.model.subscription.CreateTrafficInfoSubscriptionRequest
import dk.valviza.nda.repo.model.subscription.MonitorFlag
import dk.valviza.nda.repo.model.subscription.ServiceDays
import dk.valviza.nda.repo.model.subscription.ServiceSubscription
import dk.valviza.nda.repo.model.subscription.TrafficInfoSubscription
import dk.valviza.nda.repo.model.subscription.UpdateTrafficInfoSubscriptionRequest
import java.time.OffsetDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Subscribing to a journey's traffic information through the subscriptions repository: the
 * subscription follows the journey by its context, is listed, read (with the journey's
 * stations), changed and deleted; a context that the backend cannot read is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class TrafficInfoSubscriptionTest {
    /**
     * Touching StandIn.backend starts the backend and sets nda.backend.url; Kotlin runs init
     * blocks and property initializers in declaration order, so this runs before the repo field
     * below is read.
     */
    init {
        StandIn.backend
    }

    private val repo = RepoManager.getInstance().subscriptionRepo

    /**
     * Called with no flags, monitorFlags is an empty list; the service days start now and the
     * language is fixed to "da".
     */
    private fun service(context: String, vararg flags: MonitorFlag) =
        ServiceSubscription(context, ServiceDays(OffsetDateTime.now()), monitorFlags = flags.toList(), language = "da")

    @Test
    fun aJourneysSubscriptionIsListedReadChangedAndDeleted() = runBlocking {
        val request = JourneySearchRequest(LocationRequest(id = "8600626"), LocationRequest(id = "8600617"),
            OffsetDateTime.now().plusDays(1), true)
        // The first journey's context is what the subscription follows; the `!!` fails the test if
        // that journey has no context.
        val context = ((RepoManager.getInstance().journeyRepo.searchForOneTimeJourneys(request) as MiddlewareResult<*>).data
            as JourneysResult).journeys.first().context!!

        val created = (repo.createTrafficInfoSubscription(
            CreateTrafficInfoSubscriptionRequest(service(context, MonitorFlag.URGENT_CHANGES))) as MiddlewareResult<*>).data as TrafficInfoSubscription
        val id = created.id.toString()
        // The listing carries the context back as reconCtx; `single` fails if the new id is listed
        // zero times or more than once.
        assertEquals(context, repo.getTrafficInfoSubscriptions().data!!.serviceSubscriptions!!.single { it.subscriptionId == created.id }.reconCtx)

        val read = (repo.getTrafficInfoSubscription(id) as MiddlewareResult<*>).data as TrafficInfoSubscription
        // `single` also requires the read subscription to hold exactly one connection, whose two
        // station names are checked next.
        val stations = read.serviceSubscription!!.connectionInfos!!.single()
        assertEquals("København H" to "Roskilde St.", stations.departureStationName to stations.arrivalStationName)

        val update = repo.updateTrafficInfoSubscription(id, UpdateTrafficInfoSubscriptionRequest(service(context, MonitorFlag.TRIP_REMINDERS))) as MiddlewareResult<*>
        assertNull(update.middlewareError)
        val changed = (repo.getTrafficInfoSubscription(id) as MiddlewareResult<*>).data as TrafficInfoSubscription
        // Expecting exactly [TRIP_REMINDERS] shows that the update replaces the flags: a merge
        // would give URGENT_CHANGES as well.
        assertEquals(listOf(MonitorFlag.TRIP_REMINDERS), changed.serviceSubscription!!.monitorFlags)

        assertNull(repo.deleteTrafficInfoSubscription(id).middlewareError)
        val gone = repo.getTrafficInfoSubscription(id) as MiddlewareResult<*>
        // Reading a deleted id does not throw; it reports SUBSCRIPTION_NOT_FOUND through
        // middlewareError.
        assertEquals("SUBSCRIPTION_NOT_FOUND", gone.middlewareError!!.code)
    }

    @Test
    fun aSubscriptionToAnUnknownJourneyIsRefused() = runBlocking {
        // This context does not come from a search, and no flags are given.
        val refused = repo.createTrafficInfoSubscription(
            CreateTrafficInfoSubscriptionRequest(service("R|IC~F~2020-01-01T00:00+01:00|0|1"))) as MiddlewareResult<*>

        assertNull(refused.data)
        assertEquals("JOURNEY_DETAIL_NOT_FOUND", refused.middlewareError!!.code)
    }
}
