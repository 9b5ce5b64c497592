/*
 * Runs the order flow's view models without an activity. OrderFlowViewModel holds the State,
 * ProductCategorySelectionViewModel reads that state and picks a category, and
 * ConfirmOrderViewModel confirms the result. Each LiveData is waited on with await, which idles
 * the main looper so that posted values get delivered.
 */
package dk.valviza.nda.core.feature.order.single

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import dk.valviza.nda.core.common.AsyncState
import dk.valviza.nda.core.feature.order.ConfirmedOrder
import dk.valviza.nda.core.feature.order.single.confirm.ConfirmOrderViewModel
import dk.valviza.nda.core.feature.order.single.product.ProductCategorySelectionViewModel
import dk.valviza.nda.core.search.SearchType
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.StandIn
import dk.valviza.nda.repo.StandInApp
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.journey.JourneysResult
import dk.valviza.nda.repo.model.journey.LocationRequest
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A single ticket ordered through the order flow's view models, as its steps hand the state on,
 * against the backend stand-in: the journey's only category is chosen for the user, and the
 * confirmation turns it into an order draft that waits for payment.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class SingleTicketOrderTest {
    init {
        // JUnit builds a new instance per test, so StandIn.backend is read for its initialisation
        // before each test's repository calls.
        StandIn.backend
    }

    private val request = JourneySearchRequest(
        LocationRequest(id = "8600664"), LocationRequest(id = "8600617"),
        ZonedDateTime.now(ZoneId.of("Europe/Copenhagen")).plusDays(1).with(LocalTime.parse("09:00")).toOffsetDateTime(), true
    )

    @Suppress("UNCHECKED_CAST")
    private fun journey(): Journey = runBlocking {
        (RepoManager.getInstance().journeyRepo.searchForOneTimeJourneys(request) as MiddlewareResult<JourneysResult>).data!!.journeys.first()
    }

    /**
     * Keeps the latest value and loops until done accepts it or ten seconds pass, idling the main
     * looper and sleeping 20 ms each round. On timeout it returns the last value even if done
     * rejected it, and it throws if no value came at all. The observer is never removed.
     */
    private fun <T> LiveData<T>.await(done: (T) -> Boolean): T {
        var value: T? = null
        observeForever { value = it }
        val until = System.currentTimeMillis() + 10_000
        while ((value == null || !done(value!!)) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return value!!
    }

    /** The flow's state once the product step has chosen the journey's category. */
    private fun chosen(journey: Journey): OrderFlowViewModel.State {
        // The flow starts from the search request and the journey, with the remaining state fields
        // null or false.
        val order = OrderFlowViewModel(
            OrderFlowViewModel.State(request, journey, null, null, false, SearchType.JOURNEY_SEARCH_SINGLE, false),
            SavedStateHandle()
        )
        val products = ProductCategorySelectionViewModel(SavedStateHandle())
        products.loadInitialSharedState(order.state)
        // The product view model selects a category itself. Once it has, that item's model is
        // handed to the order view model.
        val item = products.state.await { it.selectedProductCategory != null }.selectedProductCategory!!
        order.selectProductCategory(products.getModelForItem(item)!!)
        return order.state
    }

    private fun confirm(state: OrderFlowViewModel.State) = ConfirmOrderViewModel(SavedStateHandle()).run {
        loadSharedState(state)
        // The wait ends at the first state that is not Loading, which is the success or the
        // failure.
        confirmOrder(null).await { it !is AsyncState.Loading }
    }

    @Test
    fun theChosenTicketBecomesAnOrderDraftThatWaitsForPayment() {
        val state = chosen(journey())

        val confirmed = confirm(state) as AsyncState.Success
        val draft = (confirmed.value as ConfirmedOrder.PaymentRequired).orderDraft
        // Together the two checks require the draft amount to be the default product's price with
        // nothing added to the total.
        assertEquals(state.totalPrice, draft.amount)
        assertEquals(state.defaultProduct!!.price, draft.amount)
    }
}
