package dk.valviza.nda.core.feature.order.common.done

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import dk.valviza.nda.core.ConsentStateManager
import dk.valviza.nda.core.tickets.Tickets
import dk.valviza.nda.repo.StandIn
import dk.valviza.nda.repo.model.order.Delivery
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The purchase done state of an order's delivered tickets bought at the backend stand-in: the paid
 * amount is the order's, and a bonus (earned at the journey's end for tickets) only comes with the
 * user's bonus consent.
 */
@RunWith(RobolectricTestRunner::class)
class FlowPurchaseDoneViewModelTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            StandIn.backend
        }
    }

    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun withdrawConsent() {
        ConsentStateManager.getInstance().writeConsentBonusState(false, app)
    }

    private fun done(deliveries: List<Delivery>): FlowPurchaseDoneViewModel.State {
        val viewModel = FlowPurchaseDoneViewModel()
        viewModel.loadInitialState(deliveries, null)
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.state.value!!
    }

    @Test
    fun theOrdersAmountIsPaidAndItsBonusComesOnlyWithTheConsent() {
        val tickets = listOf(Tickets.buy(), Tickets.buy())

        val withoutConsent = done(tickets)
        assertEquals(tickets.sumOf { it.ticket!!.price!! }, withoutConsent.paidAmount)
        assertNull(withoutConsent.bonus)

        ConsentStateManager.getInstance().writeConsentBonusState(true, app)
        assertEquals(BonusResolution.END_OF_JOURNEY, done(tickets).bonus!!.resolution)
    }
}
