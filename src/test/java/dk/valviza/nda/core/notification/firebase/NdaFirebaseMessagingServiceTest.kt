/*
 * Calls the app's messaging service directly with built RemoteMessage payloads and a new token,
 * and checks the results through Robolectric's shadows of the notification manager, the intents
 * the notifications carry, and the backend. Each test starts signed in with single-journey
 * subscriptions on. Each push goes to a freshly created service. To follow the journey
 * notification's tap, its saved intent starts the splash screen, whose next started intent starts
 * the main screen, which is then polled until it starts the journey detail screen. The token test
 * polls the backend's user endpoint for this installation until the token shows up there.
 */
package dk.valviza.nda.core.notification.firebase

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import dk.valviza.nda.core.MainActivity
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.SplashActivity
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.deeplink.DeepLink
import dk.valviza.nda.core.feature.trafficinfo.notification.TrafficInfoNotificationManager
import dk.valviza.nda.core.notification.ChannelDefinition
import dk.valviza.nda.core.trafficinfo.detail.TrafficInfoDetailActivity
import dk.valviza.nda.core.utils.PersistedPreferencesStore
import dk.valviza.nda.repo.StandIn
import dk.valviza.nda.until
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Push messages reach the app through its messaging service: a signed-in user who turned push on
 * gets a subscribed journey's message and a web link's message as notifications on their channels,
 * and a tap leads to what the payload names (the journey's, from the app's start, to the
 * subscription's journey); a new token is registered for the installation.
 */
@RunWith(RobolectricTestRunner::class)
class NdaFirebaseMessagingServiceTest {

    /**
     * Runs once before the class's tests: reading StandIn.backend makes whatever its first access
     * sets up ready before any test talks to it.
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
     * Every test starts signed in with single-journey subscriptions enabled; the second test signs
     * out partway through to check the signed-out path.
     */
    @Before
    fun signIn() {
        dk.valviza.nda.core.auth.signIn("standin-token-anna")
        PersistedPreferencesStore(app).isSingleJourneySubscriptionEnabled = true
    }

    /**
     * A new service instance is built and created through Robolectric on each call, so each
     * message goes to a freshly created one.
     */
    private fun service() = Robolectric.buildService(NdaFirebaseMessagingService::class.java).create().get()

    /**
     * Builds a data-only message whose destination is "app" from the given pairs and hands it
     * straight to onMessageReceived, as the messaging library would on delivery.
     */
    private fun push(vararg data: Pair<String, String>) = service().onMessageReceived(RemoteMessage.Builder("app").setData(mapOf(*data)).build())

    /**
     * Every notification the shadow of the system NotificationManager holds so far.
     */
    private fun notifications(): List<Notification> = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun aJourneysPushAndALinkPushShowOnTheirChannelsAndATapOpensWhatTheyName() {
        // appInfo picks the journey kind, and sid names the subscription that the tap later leads
        // to.
        push("appInfo" to TrafficInfoNotificationManager.MESSAGE_ID_SINGLE_JOURNEY, "sid" to "sub-1", "changeType" to "DELAY",
            "title" to "Delayed", "message" to "10 minutes late", "sender" to "traffic")
        push(TrafficInfoNotificationManager.KEY_PUSH_URL to "https://example.org/news", "notification.title" to "News",
            "notification.body" to "Read more")

        // Sorting on a Boolean puts false first, so the traffic-information notification comes
        // first; destructuring throws if fewer than two notifications were posted.
        val (journey, link) = notifications().sortedBy { it.channelId != ChannelDefinition.TrafficInformation.id }
        assertEquals(ChannelDefinition.TrafficInformation.id, journey.channelId)
        assertEquals("Delayed", journey.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(ChannelDefinition.Link.id, link.channelId)
        assertEquals("Read more", link.extras.getString(Notification.EXTRA_TEXT))

        // The link's tap is checked without starting anything: the manager turns the intent saved
        // in its PendingIntent back into an external-URL deep link for the pushed address.
        assertEquals(DeepLink.ExternalUrlDeepLink(Uri.parse("https://example.org/news")),
            TrafficInfoNotificationManager(app).onIntentReceived(shadowOf(link.contentIntent).savedIntent))

        // The journey's tap opens the app, whose main screen opens the subscription's journey.
        PersistedPreferencesStore(app).setFirstStartup(false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, shadowOf(journey.contentIntent).savedIntent).setup().get()
        // Idling lets the splash screen run its posted work, so its next started activity is there
        // to start the main screen.
        shadowOf(Looper.getMainLooper()).idle()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        val started = mutableListOf<Intent>()
        // nextStartedActivity removes what it returns, so each poll drains the queue into started;
        // the detail screen may come after other started screens.
        until("the subscription's journey") {
            generateSequence { shadowOf(main.get()).nextStartedActivity }.toCollection(started)
            started.any { it.component?.className == TrafficInfoDetailActivity::class.java.name }
        }
        assertEquals("sub-1", started.first { it.component?.className == TrafficInfoDetailActivity::class.java.name }.getStringExtra("subscriptionId"))
        main.pause().stop().destroy()
    }

    @Test
    fun anUnknownPayloadOrASignedOutUserGetsNoNotification() {
        // An unknown key alone gives nothing, and after resetState even a well-formed journey
        // payload gives nothing, so no notification may exist at the end.
        push("something" to "else")
        AuthStateManager.resetState()
        push("appInfo" to TrafficInfoNotificationManager.MESSAGE_ID_SINGLE_JOURNEY, "sid" to "sub-1", "title" to "Delayed", "message" to "late")
        assertTrue(notifications().isEmpty())
    }

    @Test
    fun aNewTokenIsRegisteredForTheInstallation() {
        service().onNewToken("token-1")
        assertEquals("token-1", PersistedPreferencesStore(app).getSubscriptionToken())
        // The backend's record is polled every 50 ms for up to ten seconds, idling the main looper
        // between tries; the X-Installation-Id header selects this installation's record.
        val end = System.currentTimeMillis() + 10_000
        var user = ""
        while ("token-1" !in user && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            val connection = URL(StandIn.backend.url() + "traffic-info/user").openConnection() as HttpURLConnection
            connection.setRequestProperty("X-Installation-Id", app.installationId)
            user = if (connection.responseCode == 200) connection.inputStream.reader().readText() else ""
        }
        // The last body read is the failure message, so a timeout shows what the backend had.
        assertTrue(user, "token-1" in user)
    }
}
