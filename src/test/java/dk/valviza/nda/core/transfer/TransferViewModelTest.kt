package dk.valviza.nda.core.transfer

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import dk.valviza.nda.core.tickets.Tickets
import dk.valviza.nda.repo.HttpClientParams
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.RemoteDeliveriesRepo
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.StandIn
import dk.valviza.nda.repo.StandInApp
import dk.valviza.nda.repo.model.order.SyncDeliveriesResponse
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The transfer of the account's tickets from another phone to this one, as the transfer screen
 * starts it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class TransferViewModelTest {
    private val thisPhone: StandInApp = ApplicationProvider.getApplicationContext()

    /** Another phone of the same account. */
    private val otherPhone = object : HttpClientParams by thisPhone {
        // A random id per test instance, so the backend sees a distinct installation while the
        // account's credentials stay those of thisPhone.
        override val installationId = UUID.randomUUID().toString()
    }

    private fun <T> LiveData<T>.await(): T {
        // NONE means no value yet, so a LiveData that emits null still ends the wait.
        var value: Any? = NONE
        observeForever { value = it }
        val deadline = System.currentTimeMillis() + 10_000
        // Idles the main looper every 20 ms so posted LiveData updates reach the observer. After
        // 10 s it stops waiting and returns whatever it holds, which is NONE if nothing arrived.
        while (value === NONE && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    @Suppress("UNCHECKED_CAST")
    private fun installationOf(deliveryId: String) = runBlocking {
        (RepoManager.getInstance().deliveriesRepo.syncDeliveries(null, 24) as MiddlewareResult<SyncDeliveriesResponse>)
            .data!!.deliveries.single { it.deliveryId == deliveryId }.installationId
    }

    @Test
    fun theAccountsTicketsOfAnotherPhoneMoveToThisOne() {
        StandIn.backend
        val ticket = Tickets.buy(phone = otherPhone)
        // Claiming as otherPhone sets up the precondition checked next: before the transfer, the
        // delivery belongs to the other installation.
        runBlocking { RemoteDeliveriesRepo(otherPhone).claimDeliveries() }
        assertEquals(otherPhone.installationId, installationOf(ticket.deliveryId!!))

        val result = TransferViewModel.Factory().create(TransferViewModel::class.java).startTransfer().await() as MiddlewareResult<*>

        assertNull(result.middlewareError)
        // The same delivery id now carries this phone's installation id.
        assertEquals(StandInApp.INSTALLATION_ID, installationOf(ticket.deliveryId!!))
    }

    @Test
    fun withoutASignedInAccountTheBackendRefusesTheTransfer() {
        StandIn.backend
        // Runs the block under a token the backend does not accept, so the transfer comes back
        // with no data and status 401.
        val result = StandInApp.signedInAs("no-such-token") {
            TransferViewModel.Factory().create(TransferViewModel::class.java).startTransfer().await() as MiddlewareResult<*>
        }

        assertNull(result.data)
        assertEquals(401, result.middlewareError!!.status)
    }

    private companion object {
        val NONE = Any()
    }
}
