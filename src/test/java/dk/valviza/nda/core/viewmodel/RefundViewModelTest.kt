package dk.valviza.nda.core.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import dk.valviza.nda.core.tickets.Tickets
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.StandIn
import dk.valviza.nda.repo.StandInApp
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.RefundDraft
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * A ticket's refund as the refund screen asks for it: the refund offer (draft) of the backend, the
 * refund done, and the refunded ticket written to the database; a ticket whose validity has begun
 * is refused by the backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class RefundViewModelTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Runs as both setup and teardown; reading StandIn.backend first makes sure its setup comes
     * before any ticket is bought.
     */
    @Before
    @After
    fun forgetDatabase() {
        StandIn.backend
        Tickets.freshDatabase(app)
    }

    /**
     * Blocks on Dispatchers.IO so database calls run off the test thread.
     */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** The first value of a LiveData, as an observer of the main thread receives it. */
    private fun <T> LiveData<T>.await(): T {
        var value: Any? = NONE
        observeForever { value = it }
        val deadline = System.currentTimeMillis() + 10_000
        // Idles the main looper every 20 ms so posted values reach the observer; after 10 s it
        // returns what it holds, which is NONE if nothing came.
        while (value === NONE && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    @Test
    fun aTicketIsRefundedAndTheDatabaseKeepsItAsRefunded() {
        val ticket = Tickets.buy()
        // The ticket has to be in the database before the refund, so that writing the refunded
        // state later has a row to update.
        io { RepoManager.getInstance().databaseRepo.saveDelivery(ticket) }
        val viewModel = RefundViewModel(app)

        val draft: MiddlewareResult<RefundDraft> = viewModel.refundTicket(ticket.deliveryId!!).await()
        // The refund offer is the ticket's full price.
        assertEquals(ticket.ticket!!.price, draft.data!!.amount)

        // Finalizing needs the draft's refundId, so the offer must be fetched first.
        val refunded: MiddlewareResult<Delivery> = viewModel.finalizeRefund(ticket.deliveryId!!, draft.data!!.refundId).await()
        assertEquals(Delivery.Status.REFUNDED, refunded.data!!.status)
        assertEquals(ticket.ticket!!.price, refunded.data!!.refundInfo!!.refundPrice.amount)

        // Expects 1 back from writing the refund into the database; the stored record's status
        // then reads REFUNDED as a plain string.
        assertEquals(1, viewModel.updateRefundOnTicket(refunded.data!!).await())
        val stored = io { RepoManager.getInstance().database.ticketRecordDao().getTicketByDeliveryId(ticket.deliveryId!!) }
        assertEquals("REFUNDED", stored!!.ticketRecord.status)

        // A refunded ticket has no refund offer any more.
        assertEquals("DELIVERY_NOT_REFUNDABLE", viewModel.refundTicket(ticket.deliveryId!!).await().middlewareError!!.code)
    }

    @Test
    fun aTicketWhoseValidityHasBegunGetsNoRefundOffer() {
        // now = true makes the ticket valid from the moment of purchase, and that is what the
        // backend refuses to refund.
        val ticket = Tickets.buy(now = true)

        val draft = RefundViewModel(app).refundTicket(ticket.deliveryId!!).await()

        assertNull(draft.data)
        // The refusal is status 409 with code DELIVERY_NOT_REFUNDABLE, and no data.
        assertEquals(409, draft.middlewareError!!.status)
        assertEquals("DELIVERY_NOT_REFUNDABLE", draft.middlewareError!!.code)
    }

    private companion object {
        val NONE = Any()
    }
}
