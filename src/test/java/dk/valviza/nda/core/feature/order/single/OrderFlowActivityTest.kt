/*
 * Drives OrderFlowActivity under Robolectric with journeys fetched from the journey repository.
 * Each test clicks the current step's submit button and then reads the nav host's current
 * destination to see which step is shown. Every test builds its activity from intent(), which
 * packs the journey and the search request into the extras the activity reads. confirmed() replays
 * the steps that the payment and refusal tests share. Steps are not assumed to have changed when a
 * click returns, so each click is followed by until with the expected fragment type before the
 * step is cast.
 */
package dk.valviza.nda.core.feature.order.single

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import dk.valviza.nda.core.R
import dk.valviza.nda.core.extension.formatAsAmountWithCurrency
import dk.valviza.nda.core.extension.journey.defaultProduct
import dk.valviza.nda.core.extension.putCompressed
import dk.valviza.nda.core.feature.order.ConfirmedOrder
import dk.valviza.nda.core.feature.order.common.payment.FlowPaymentFragment
import dk.valviza.nda.core.feature.order.single.activate.ImmediateActivationFragment
import dk.valviza.nda.core.feature.order.single.confirm.ConfirmOrderFragment
import dk.valviza.nda.core.feature.order.single.confirm.SwitchButtonWidget
import dk.valviza.nda.core.feature.order.single.product.ProductCategorySelectionFragment
import dk.valviza.nda.core.feature.order.single.seat.SeatSelectionFragment
import dk.valviza.nda.core.search.FlowType
import dk.valviza.nda.core.search.SearchType
import dk.valviza.nda.core.tickets.Tickets
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.StandIn
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.journey.JourneysResult
import dk.valviza.nda.repo.model.journey.LocationRequest
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import dk.valviza.nda.until

/**
 * The order flow as the journey search starts it, against the backend stand-in: the first step
 * shows the journey's ticket categories under the order's header (date and tickets); the chosen
 * category that may start at once leads on to the activation step, then to the confirmation, which
 * shows the order's details with the total price and goes on only once the terms are accepted
 * (seats chosen on an InterCity journey add their price);
 * paid by card in the provider's window (which only the test's own call pays), the flow ends with
 * the delivered ticket, which is kept for the ticket list; an offer that the backend no longer
 * knows is refused at the confirmation with the backend's error.
 */
@RunWith(RobolectricTestRunner::class)
class OrderFlowActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            // StandIn.backend is read only for the effect of its initialisation, which happens
            // once, before any test in the class makes a repository call.
            StandIn.backend
        }
    }

    /**
     * The search is for tomorrow at 09:00 Copenhagen time, converted with that day's offset. A run
     * in summer, for example, sends 09:00+02:00. The same request goes into every intent, so the
     * activity sees the search the journey came from.
     */
    private val request = JourneySearchRequest(
        LocationRequest(id = "8600664"), LocationRequest(id = "8600617"),
        ZonedDateTime.now(ZoneId.of("Europe/Copenhagen")).plusDays(1).with(LocalTime.parse("09:00")).toOffsetDateTime(), true
    )

    /**
     * Takes the first journey whose trips include (interCity true) or exclude (false) a transport
     * with id "IC". first throws if no journey matches, and data!! throws if the search returned
     * no data.
     */
    @Suppress("UNCHECKED_CAST")
    private fun journey(interCity: Boolean = false): Journey = runBlocking {
        (RepoManager.getInstance().journeyRepo.searchForOneTimeJourneys(request) as MiddlewareResult<JourneysResult>).data!!.journeys
            .first { journey -> journey.trips.any { it.transport?.id == "IC" } == interCity }
    }

    /**
     * The journey and request are put with putCompressed and the enums as Serializable. flowType
     * defaults to the single-ticket flow; the commuter seat test passes FLOW_TYPE_COMMUTERSEAT,
     * which changes the first step shown.
     */
    private fun intent(journey: Journey, flowType: FlowType = FlowType.FLOW_TYPE_SINGLE): Intent {
        val extras = Bundle().apply {
            putCompressed("ARG_JOURNEY", journey)
            putCompressed("ARG_JOURNEY_SEARCH_REQUEST", request)
            putSerializable("ARG_SEARCH_TYPE", SearchType.JOURNEY_SEARCH_SINGLE)
            putSerializable("ARG_FLOW_TYPE", flowType)
            putBoolean("ARG_RELOAD_STATE", false)
        }
        return Intent(ApplicationProvider.getApplicationContext(), OrderFlowActivity::class.java).putExtras(extras)
    }

    /**
     * setup() takes the activity through create, start and resume, so the first step's fragment
     * exists when this returns.
     */
    private fun start(journey: Journey): OrderFlowActivity =
        Robolectric.buildActivity(OrderFlowActivity::class.java, intent(journey)).setup().get()

    /**
     * The nav host's primary navigation fragment is its current destination. Tests therefore call
     * step() again after each wait instead of keeping an earlier result.
     */
    private fun OrderFlowActivity.step() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /**
     * Depth-first search of the view tree that returns the first WebView, or null while none is
     * attached. The payment wait keeps waiting on that null.
     */
    private fun View.webView(): WebView? = when (this) {
        is WebView -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).webView() }
        else -> null
    }

    /** The provider's redirect once the user has paid [charge] in its window. */
    private fun accept(charge: String) = object : WebResourceRequest {
        // The charge id goes into the invoice query parameter, so a charge "c1" gives a URL ending
        // in accept?invoice=c1.
        override fun getUrl() = Uri.parse("dsbapp://reepay/accept?invoice=$charge")
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun theJourneysCategoryLeadsThroughActivationToTheConfirmationWithItsPrice() {
        val journey = journey()
        val activity = start(journey)
        // The first step must be the category selection, or the cast fails at once.
        val products = (activity.step() as ProductCategorySelectionFragment).requireView()

        val categories = products.findViewById<LinearLayout>(R.id.product_category_container)!!
        // There is one row per product category of the journey.
        assertEquals(journey.productCategories.size, categories.childCount)
        assertEquals(2, products.findViewById<LinearLayout>(R.id.widget_order_overview)!!.childCount)
        val submit = products.findViewById<View>(R.id.btn_submit)!!
        // The submit button only becomes visible later, so it is awaited before the selection
        // check and the click. By then the first category must be the selected one.
        until("the submit button") { submit.visibility == View.VISIBLE }
        assertTrue(categories.getChildAt(0).isSelected)

        submit.performClick()
        until("the activation step") { activity.step() is ImmediateActivationFragment }
        val activation = (activity.step() as ImmediateActivationFragment).requireView()
        assertEquals(View.VISIBLE, activation.findViewById<View>(R.id.widget_journey_overview)!!.visibility)

        activation.findViewById<View>(R.id.btn_submit)!!.performClick()
        until("the confirmation step") { activity.step() is ConfirmOrderFragment }
        val confirm = (activity.step() as ConfirmOrderFragment).requireView()
        val details = confirm.findViewById<LinearLayout>(R.id.widget_order_overview)!!
        // The total is the value of the overview's last row. With no seats it must contain the
        // first category's default product price in the app's amount format. contains is used so
        // that text around the amount does not matter.
        val total = details.getChildAt(details.childCount - 1).findViewById<TextView>(R.id.value)!!.text.toString()
        assertTrue(total, total.contains(journey.productCategories.first().defaultProduct().price.formatAsAmountWithCurrency()))

        val pay = confirm.findViewById<View>(R.id.btn_submit)!!
        // Paying is disabled until the terms switch is on, and setState(true) enables it without
        // any wait.
        assertFalse(pay.isEnabled)
        confirm.findViewById<SwitchButtonWidget>(R.id.termsSwitch)!!.setState(true)
        assertTrue(pay.isEnabled)
    }

    /** The flow of [journey] up to the confirmation, whose terms are accepted and whose pay button is pressed. */
    private fun confirmed(journey: Journey): OrderFlowActivity {
        // Follows the same path as the first test without its checks. It returns right after the
        // pay click, so callers wait for whatever the backend's answer brings.
        val activity = start(journey)
        val products = (activity.step() as ProductCategorySelectionFragment).requireView()
        val submit = products.findViewById<View>(R.id.btn_submit)!!
        until("the submit button") { submit.visibility == View.VISIBLE }
        submit.performClick()
        until("the activation step") { activity.step() is ImmediateActivationFragment }
        (activity.step() as ImmediateActivationFragment).requireView().findViewById<View>(R.id.btn_submit)!!.performClick()
        until("the confirmation step") { activity.step() is ConfirmOrderFragment }
        val confirm = (activity.step() as ConfirmOrderFragment).requireView()
        confirm.findViewById<SwitchButtonWidget>(R.id.termsSwitch)!!.setState(true)
        confirm.findViewById<View>(R.id.btn_submit)!!.performClick()
        return activity
    }

    @Test
    fun paidByCardTheFlowEndsWithTheDeliveredTicketKeptForTheTicketList() {
        // The ticket store starts from Tickets.freshDatabase before the flow, so the later lookup
        // by delivery id runs against this test's store.
        Tickets.freshDatabase(ApplicationProvider.getApplicationContext())
        val journey = journey()
        val activity = confirmed(journey)

        // The payment step opens with the card, the first method, in the provider's window.
        until("the payment page") { activity.step() is FlowPaymentFragment && activity.window.decorView.webView()?.let { shadowOf(it).lastLoadedUrl } != null }
        val window = activity.window.decorView.webView()!!
        // The charge id is the part after "#/" up to any query. A loaded URL ending in
        // #/ch1?lang=da, for example, gives ch1.
        val charge = Regex("#/([^?]+)").find(shadowOf(window).lastLoadedUrl)!!.groupValues[1]
        // The order matters here: the charge is paid on StandIn.backend before the redirect
        // reaches the web view client.
        StandIn.backend.payCharge(charge)
        // A return of true means the client consumed the redirect instead of letting the web view
        // load it.
        assertTrue(shadowOf(window).webViewClient.shouldOverrideUrlLoading(window, accept(charge)))

        until("the flow finished") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result intent must hold a Delivered order with exactly one delivery; single() throws
        // on none or several.
        val result = OrderFlowActivity.getFlowResultFromIntentData(shadowOf(activity).resultIntent)!!
        val delivered = (result.confirmedOrder as ConfirmedOrder.Delivered).deliveries.single()
        assertEquals(journey.productCategories.first().defaultProduct().price, delivered.ticket!!.price)
        val tickets = RepoManager.getInstance().database.ticketRecordDao()
        // The ticket is stored after the flow finishes, so the DAO is polled. Each query runs in
        // runBlocking on Dispatchers.IO rather than on the test thread.
        until("the ticket stored") { runBlocking(Dispatchers.IO) { tickets.getTicketByDeliveryId(delivered.deliveryId!!) } != null }
        assertNotNull(runBlocking(Dispatchers.IO) { tickets.getTicketByDeliveryId(delivered.deliveryId!!) })
    }

    @Test
    fun anOfferTheBackendNoLongerKnowsIsRefusedAtTheConfirmation() {
        val journey = journey()
        // Every product of every category gets searchResultId "unknown". Whichever product the
        // flow picks therefore names an offer the backend cannot find.
        val activity = confirmed(journey.copy(productCategories = journey.productCategories.map { category ->
            category.copy(products = category.products.map { it.copy(searchResultId = "unknown") })
        }))

        until("the dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val message = ShadowDialog.getLatestDialog()!!.findViewById<TextView>(android.R.id.message)!!.text.toString()
        // Only the start and the end of the message are fixed; the middle names the offer.
        assertTrue(message, message.startsWith("No offer ") && message.endsWith(" in search result unknown"))
        // After the error the flow stays on the confirmation and the activity is not finishing.
        assertTrue(activity.step() is ConfirmOrderFragment)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun seatsOnTheInterCityAreAddedToTheTicketsPrice() {
        // The InterCity journey makes the product step lead to seat selection before activation.
        val journey = journey(interCity = true)
        val activity = start(journey)
        val submit = (activity.step() as ProductCategorySelectionFragment).requireView().findViewById<View>(R.id.btn_submit)!!
        until("the submit button") { submit.visibility == View.VISIBLE }
        submit.performClick()
        until("the seat step") { activity.step() is SeatSelectionFragment }
        val seats = (activity.step() as SeatSelectionFragment).requireView()
        // The default product must carry exactly one add-on, the seat, and the step shows a single
        // seat type row.
        val seat = journey.productCategories.first().defaultProduct().addonProducts.single()
        assertEquals(1, seats.findViewById<LinearLayout>(R.id.seat_types_container)!!.childCount)

        seats.findViewById<View>(R.id.passenger_counter)!!.findViewById<View>(R.id.btn_increment)!!.performClick()
        // Idling the main looper runs pending main-thread work, so the counter shows the new count
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("1", seats.findViewById<View>(R.id.passenger_counter)!!.findViewById<TextView>(R.id.text_count)!!.text.toString())
        seats.findViewById<View>(R.id.btn_submit)!!.performClick()
        until("the activation step") { activity.step() is ImmediateActivationFragment }
        (activity.step() as ImmediateActivationFragment).requireView().findViewById<View>(R.id.btn_submit)!!.performClick()
        until("the confirmation step") { activity.step() is ConfirmOrderFragment }
        val details = (activity.step() as ConfirmOrderFragment).requireView().findViewById<LinearLayout>(R.id.widget_order_overview)!!
        val total = details.getChildAt(details.childCount - 1).findViewById<TextView>(R.id.value)!!.text.toString()
        // The expected total is the ticket price plus one seat, because the add-on's price divided
        // by its count is the price of one seat. For example, an add-on of 40 with count 2 adds
        // 20.
        val price = journey.productCategories.first().defaultProduct().price + seat.price / seat.count
        assertTrue(total, total.contains(price.formatAsAmountWithCurrency()))
    }

    @Test
    fun aCommuterSeatsReservationIsKeptWhenTheScreenTurns() {
        // The commuter seat flow opens straight on seat selection, so no product step is clicked.
        val controller = Robolectric.buildActivity(OrderFlowActivity::class.java, intent(journey(interCity = true), FlowType.FLOW_TYPE_COMMUTERSEAT)).setup()
        val seats = (controller.get().step() as SeatSelectionFragment).requireView()
        seats.findViewById<View>(R.id.passenger_counter)!!.findViewById<View>(R.id.btn_increment)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        seats.findViewById<View>(R.id.btn_submit)!!.performClick()
        // The view model comes from the activity's ViewModelProvider, so it holds the flow's
        // shared state rather than a fragment's.
        val order = ViewModelProvider(controller.get())[OrderFlowViewModel::class.java]
        until("the seat reservation") { order.state.seating != null }

        // recreate() replaces the activity as on a configuration change. The view model fetched
        // from the new instance must still hold the seating.
        controller.recreate()
        assertNotNull(ViewModelProvider(controller.get())[OrderFlowViewModel::class.java].state.seating)
    }
}
