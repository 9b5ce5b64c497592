package dk.valviza.nda.core.transfer

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.analytics.FirebaseAnalytics
import dk.valviza.nda.core.R
import dk.valviza.nda.core.feature.main.overview.data.TicketCount
import dk.valviza.nda.core.feature.main.overview.data.TicketType
import dk.valviza.nda.core.tickets.Tickets
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.HttpClientParams
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.RemoteDeliveriesRepo
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.StandIn
import dk.valviza.nda.repo.StandInApp
import dk.valviza.nda.repo.model.order.SyncDeliveriesResponse
import java.lang.ref.WeakReference
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The transfer screen as the dashboard opens it: its accept moves the account's tickets from another phone to this one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class TransferActivityTest {
    private val thisPhone: StandInApp = ApplicationProvider.getApplicationContext()

    @Suppress("UNCHECKED_CAST")
    private fun installationOf(deliveryId: String) = runBlocking {
        (RepoManager.getInstance().deliveriesRepo.syncDeliveries(null, 24) as MiddlewareResult<SyncDeliveriesResponse>)
            .data!!.deliveries.single { it.deliveryId == deliveryId }.installationId
    }

    @Test
    fun acceptingMovesTheOtherPhonesTicketsHereAndCloses() {
        StandIn.backend
        // The analytics that the transfer's result reports to, as Logger.init starts them.
        Logger::class.java.getDeclaredField("firebaseAnalytics").apply { isAccessible = true }
            .set(null, WeakReference(FirebaseAnalytics.getInstance(thisPhone)))
        val otherPhone = object : HttpClientParams by thisPhone {
            override val installationId = UUID.randomUUID().toString()
        }
        val ticket = Tickets.buy(phone = otherPhone)
        runBlocking { RemoteDeliveriesRepo(otherPhone).claimDeliveries() }

        val intent = Intent(thisPhone, TransferActivity::class.java)
            .putExtra("dk.valviza.nda.core.TicketsCount", arrayOf(TicketCount(TicketType.TICKET, 1)))
        val activity = Robolectric.buildActivity(TransferActivity::class.java, intent).setup().get()
        assertEquals(TransferTextFormatter.text(activity, TicketCount(TicketType.TICKET, 1)),
            activity.requireViewById<TextView>(R.id.tickets_available_tv).text.toString())

        activity.requireViewById<TextView>(R.id.btn_accept_transfer).performClick()
        val until = System.currentTimeMillis() + 10_000
        while (!activity.isFinishing && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(true, activity.isFinishing)
        assertEquals(StandInApp.INSTALLATION_ID, installationOf(ticket.deliveryId!!))
    }
}
