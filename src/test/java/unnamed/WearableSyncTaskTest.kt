package unnamed

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.wearable.PairedWatch
import dk.valviza.nda.android.wear.common.DsbWearCommunicationClient
import dk.valviza.nda.android.wear.common.connectivity.DeviceType
import dk.valviza.nda.android.wear.common.messaging.MessagingActionDto
import dk.valviza.nda.core.MainActivity
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.tickets.Tickets
import dk.valviza.nda.core.utils.PersistedPreferencesStore
import dk.valviza.nda.repo.StandIn
import kotlin.concurrent.thread
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import dk.valviza.nda.framesAsOnADevice

/**
 * The tickets sent to a paired watch: with the wearable feature on (as the remote configuration's
 * fetch at the start brings it), MainActivity answers the watch's ticket sync request with this
 * phone's tickets on the data layer, each under its id, and their count.
 */
@RunWith(RobolectricTestRunner::class)
class WearableSyncTaskTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            StandIn.backend
        }
    }

    private val app get() = ApplicationProvider.getApplicationContext<NdaApplication>()

    @Test
    fun theWatchsSyncRequestGetsEachOfThisPhonesTicketsAndTheirCount() {
        val tickets = listOf(Tickets.buy(phone = app), Tickets.buy(phone = app))
        thread { tickets.forEach { app.appDatabase.insertDelivery(it) } }.join()
        PersistedPreferencesStore(app).setFirstStartup(false)
        // The screen's frames run as the clock moves on a frame, as on a device: frames run at once
        // under a running animation would never let the looper go idle.
        framesAsOnADevice()
        val watch = PairedWatch.of(app)
        watch.connect("watch-1", "Pixel Watch", true, DeviceType.WEAR_WATCH_COMPANION.capability)
        Robolectric.buildActivity(MainActivity::class.java).setup()

        // The phone listens once it has found the watch: the watch asks until it is answered.
        val request = Json.encodeToString<MessagingActionDto>(MessagingActionDto.TicketSyncRequest).toByteArray()
        val end = System.currentTimeMillis() + 20_000
        while (watch.messages.isEmpty()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for the phone's answer" }
            watch.send(DsbWearCommunicationClient.PATH_DSB_APP_MESSAGING_ACTION, request)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }

        for (ticket in tickets) assertEquals(ticket.deliveryId, watch.dataItems["/tickets"]!!.getDataMap(ticket.deliveryId!!)!!.getString("ID"))
        assertEquals(MessagingActionDto.TicketSyncResponse(2), Json.decodeFromString<MessagingActionDto>(watch.messages.first().data.decodeToString()))
    }
}
