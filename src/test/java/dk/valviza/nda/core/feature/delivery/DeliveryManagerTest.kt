package dk.valviza.nda.core.feature.delivery

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import dk.valviza.nda.core.tickets.Tickets
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.StandIn
import dk.valviza.nda.repo.StandInApp
import dk.valviza.nda.repo.model.order.SyncDeliveriesResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Tickets just bought are kept in the database, and the backend hears when the app received
 * them and when their holder looked at them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class DeliveryManagerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    @After
    fun forgetDatabase() {
        StandIn.backend
        Tickets.freshDatabase(app)
    }

    @Suppress("UNCHECKED_CAST")
    private fun atTheBackend(deliveryId: String) = runBlocking {
        (RepoManager.getInstance().deliveriesRepo.syncDeliveries(null, 24) as MiddlewareResult<SyncDeliveriesResponse>)
            .data!!.deliveries.single { it.deliveryId == deliveryId }
    }

    /** Waits for [value] to be non-null: the manager works on a coroutine of its own. */
    private fun <T> eventually(value: () -> T?): T? {
        val deadline = System.currentTimeMillis() + 30_000
        var found = value()
        while (found == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            found = value()
        }
        return found
    }

    @Test
    fun aReceivedTicketIsKeptAndItsReceiptAndVisitReachTheBackend() {
        val ticket = Tickets.buy()
        val tickets = RepoManager.getInstance().database.ticketRecordDao()

        DeliveryManager.saveReceivedDeliveries(listOf(ticket))

        // The record is stored with a received date of its own, which the audit's date replaces
        // before the backend hears it: the local date is the backend's only once both have the audit's.
        val received = eventually {
            runBlocking(Dispatchers.IO) { tickets.getTicketByDeliveryId(ticket.deliveryId!!) }?.ticketRecord?.receivedDate
                ?.takeIf { it.toInstant() == atTheBackend(ticket.deliveryId!!).receivedDate?.toInstant() }
        }
        assertNotNull(received)

        DeliveryManager.updateVisitedDelivery(ticket.deliveryId!!)

        assertNotNull(eventually { atTheBackend(ticket.deliveryId!!).visitedDate })
        assertNotNull(runBlocking(Dispatchers.IO) { tickets.getTicketByDeliveryId(ticket.deliveryId!!) }!!.ticketRecord.visitedDate)
    }
}
