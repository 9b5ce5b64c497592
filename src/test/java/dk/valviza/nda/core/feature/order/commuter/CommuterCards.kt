package dk.valviza.nda.core.feature.order.commuter

import dk.valviza.nda.until
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import dk.valviza.nda.core.R
import dk.valviza.nda.core.common.AsyncState
import dk.valviza.nda.core.feature.order.commuter.confirm.CommuterConfirmViewModel
import dk.valviza.nda.core.feature.order.commuter.model.CommuterFlowType
import dk.valviza.nda.core.feature.order.commuter.search.CommuterSearchViewModel
import dk.valviza.nda.core.widget.NdaSwipeButton
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.StandIn
import dk.valviza.nda.repo.model.location.Location
import dk.valviza.nda.repo.model.order.CreditCardPaymentRequest
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.InitiatePaymentRequest
import dk.valviza.nda.repo.model.order.InitiatePaymentResponse
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The state that the live data settles on once it no longer loads (or the last one after ten seconds). */
fun <T> LiveData<AsyncState<T>>.result(): AsyncState<T> {
    var last: AsyncState<T>? = null
    observeForever { last = it }
    val end = System.currentTimeMillis() + 10_000
    while ((last == null || last is AsyncState.Loading) && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    return last!!
}

/** The commuter card search's answer for the way and start date, as its screen asks it. */
fun commuterSearch(startDate: LocalDate, from: String = "8600646", to: String = "8600664"): AsyncState<CommuterFlowStep> {
    val flow = CommuterFlowViewModel(CommuterFlowType.FULL, SavedStateHandle())
    val search = CommuterSearchViewModel(SavedStateHandle())
    search.state.observeForever { }
    search.loadInitialSharedState(flow.step)
    shadowOf(Looper.getMainLooper()).idle()
    search.setOrigin(Location(type = "STATION", name = from, longName = from, id = from))
    shadowOf(Looper.getMainLooper()).idle()
    search.setDestination(Location(type = "STATION", name = to, longName = to, id = to))
    shadowOf(Looper.getMainLooper()).idle()
    search.setStartDate(startDate)
    shadowOf(Looper.getMainLooper()).idle()
    return search.searchForJourneys()!!.result()
}

/** A card from Nørreport to Lyngby bought for the first 30 days from the start and paid (by the test's own call). */
@Suppress("UNCHECKED_CAST")
fun paidCommuterCard(start: LocalDate): Delivery {
    val chooseCategory = (commuterSearch(start) as AsyncState.Success).value as CommuterFlowStep.ChooseCategory
    val chooseJourney = chooseCategory.selectCategory(chooseCategory.categories.single()) as CommuterFlowStep.ChooseJourney
    val confirm = CommuterConfirmViewModel(SavedStateHandle())
    confirm.loadInitialSharedState(chooseJourney.selectJourney(chooseJourney.category.journeys.first()))
    val draft = (confirm.confirmOrder().result() as AsyncState.Success).value
    val orderRepo = RepoManager.getInstance().orderRepo
    return runBlocking {
        val payment = (orderRepo.initiateCreditCardPayment(InitiatePaymentRequest(draft.orderId)) as MiddlewareResult<InitiatePaymentResponse>).data!!
        StandIn.backend.payCharge(payment.id)
        (orderRepo.completeOrder(CreditCardPaymentRequest(draft.orderId, draft.amount.toLong(), payment.id)) as MiddlewareResult<List<Delivery>>).data!!.single()
    }
}

/**
 * On an order flow's payment screen (the [payment] step): MobilePay chosen and the swipe made; the
 * MobilePay app's intent that it opens, on the payment's page at the provider, which stays unpaid
 * until the test pays it.
 */
fun FragmentActivity.swipeToMobilePay(payment: Fragment): Intent {
    payment.requireView().findViewById<android.view.View>(R.id.spinner)!!.performClick()
    shadowOf(Looper.getMainLooper()).idle()
    val methods = ShadowDialog.getLatestDialog() as AlertDialog
    val names = (0 until methods.listView.adapter.count).map {
        methods.listView.adapter.getView(it, null, methods.listView).findViewById<TextView>(R.id.name)!!.text.toString()
    }
    methods.listView.performItemClick(null, names.indexOf("MobilePay"), 0)
    shadowOf(Looper.getMainLooper()).idle()
    payment.requireView().findViewById<NdaSwipeButton>(R.id.payButton)!!.sliderFullDelegate!!.onSliderFull()
    // The flow's own start comes first; the app is opened on the payment's page.
    var app: Intent? = null
    until("the provider's page opened") { app = shadowOf(this).nextStartedActivityForResult?.intent?.takeIf { it.data != null }; app != null }
    return app!!
}
