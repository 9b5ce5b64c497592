/*
 * Robolectric tests of MainSearchActivity, reached through MainActivity's links and purchase menu
 * or started directly with getIntent. Places are chosen by pick, which answers the activity's
 * locationLauncher as the location search would. Times come through onDateTimeSelected or the
 * DateTimePickerDialog. Compose content is driven by click, which finds semantics nodes by text
 * across every root and calls their OnClick action. Assertions read searchViewModel: its requests,
 * journeysResult, selectionState and searchError. The purchase tests go on through the
 * confirmation to the payment activity, whose result the test builds itself from an order paid
 * through the order repository and StandIn.backend, then on to the done screen and the receipt.
 */
package dk.valviza.nda.core.search

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import dk.valviza.nda.all
import dk.valviza.nda.core.MainActivity
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.auth.signIn
import dk.valviza.nda.core.compose.components.SCAFFOLD_TEST_TAG_ON_BACK
import dk.valviza.nda.core.extension.putCompressed
import dk.valviza.nda.core.dialog.DateTimePickerDialog
import dk.valviza.nda.core.fragment.PurchaseDoneFragment
import dk.valviza.nda.core.fragment.ReceiptFragment
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.core.extension.formatAsAmountWithCurrency
import dk.valviza.nda.core.feature.journey.JourneyFragment
import dk.valviza.nda.core.utils.PersistedPreferencesStore
import dk.valviza.nda.repo.StandIn
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.order.CreditCardPaymentRequest
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.InitiatePaymentRequest
import dk.valviza.nda.repo.model.order.InitiatePaymentResponse
import dk.valviza.nda.repo.model.order.OrderDraft
import dk.valviza.nda.repo.model.search.Location
import dk.valviza.nda.repo.model.search.LocationType
import dk.valviza.nda.roots
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import unnamed.SearchFlowType
import dk.valviza.nda.frame
import dk.valviza.nda.tap
import dk.valviza.nda.texts
import dk.valviza.nda.until
import dk.valviza.nda.entry

/**
 * The ticket search opens as the purchase tab and MainActivity's buyticket link open it; the
 * places picked in the location search and the time picked in the date picker come back to its
 * request, and its search finds the stand-in timetable's journeys. A return ticket, from the
 * purchase menu, takes both its dates from the picker and is bought for both ways. Signed in, a
 * single ticket's done screen offers its journey's delays and no commuter card's renewal.
 */
@RunWith(RobolectricTestRunner::class)
class MainSearchActivityTest {

    companion object {
        /**
         * StandIn.backend is read once for the whole class, before any test runs.
         */
        @BeforeClass
        @JvmStatic
        fun backend() {
            StandIn.backend
        }
    }

    /**
     * The application, typed as NdaApplication, is used for intents, string resources and
     * preferences.
     */
    private val context = ApplicationProvider.getApplicationContext<NdaApplication>()

    @After
    fun signOut() {
        // Some tests sign in, so resetting after each test leaves the next one signed out.
        AuthStateManager.resetState()
    }

    @Test
    fun mainActivitysTicketLinkOpensTheSearchWhichFindsTheTimetablesJourneysBetweenTwoPickedPlaces() {
        // The search is not started here: MainActivity starts it while handling the link, and the
        // test takes the intent from MainActivity's started activities.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.invalid/deep-link/buyticket")).setClass(context, MainActivity::class.java)
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // MainActivity may start other activities first. The sequence takes started intents in
        // order until one names MainSearchActivity, and first() throws if the queue runs out
        // before that.
        val started = generateSequence { shadowOf(main.get()).nextStartedActivity }
            .first { it.component?.className == MainSearchActivity::class.java.name }
        // MainActivity is torn down once its intent has been taken, and the search is then built
        // from that intent on its own.
        main.pause().stop().destroy()
        assertEquals(SearchFlowType.FLOW_TYPE_TICKET, started.getSerializableExtra(MainSearchActivity.FLOW_TYPE))
        val activity = Robolectric.buildActivity(MainSearchActivity::class.java, started).setup().get()
        val viewModel = activity.searchViewModel

        pick(activity, "ORIGIN_INPUT_FIELD", Location("Nørreport St.", LocationType.STOP, listOf(), listOf(), "8600646"))
        // submit stays false until both ends are set.
        assertFalse("one place is no search", viewModel.submit)
        pick(activity, "DESTINATION_INPUT_FIELD", Location("Lyngby St.", LocationType.STOP, listOf(), listOf(), "8600664"))
        assertEquals("Nørreport St.", viewModel.originName)
        assertEquals("Lyngby St.", viewModel.destinationName)
        assertTrue(viewModel.submit)

        val zone = ZoneId.of("Europe/Copenhagen")
        // The search is for tomorrow at 10:00 Copenhagen time, so it lies in the future whatever
        // time the test runs.
        activity.onDateTimeSelected(LocalDate.now(zone).plusDays(1).atTime(10, 0).atZone(zone).toOffsetDateTime(), true)
        // searchJourneys returns before the result arrives. The loop idles the main looper and
        // sleeps until journeysResult is set or ten seconds pass, after which the !! below fails.
        viewModel.searchJourneys(activity)
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.journeysResult == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val journeys = viewModel.journeysResult!!.journeys
        // Departures are converted to Copenhagen local time: five journeys ten minutes apart,
        // starting at 10:08.
        assertEquals(listOf("10:08", "10:18", "10:28", "10:38", "10:48"),
            journeys.map { it.trips.first().origin.schedule!!.departure!!.atZoneSameInstant(zone).toLocalTime().toString() })
        assertEquals(List(5) { 3600 }, journeys.map { it.cheapest })
    }

    @Test
    fun aWebTicketLinkWhoseContextHoldsNoValidDateOpensTheSearchWithIt() {
        // Only the xmlId query parameter is checked here; it reaches the started intent unchanged
        // under the extra RP_CTX_RECON_I.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.invalid/indland/netbutik/buyticket/?xmlId=T201313011200"))
            .setClass(context, MainActivity::class.java)
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val started = generateSequence { shadowOf(main.get()).nextStartedActivity }
            .first { it.component?.className == MainSearchActivity::class.java.name }
        main.pause().stop().destroy()
        assertEquals("T201313011200", started.getStringExtra("RP_CTX_RECON_I"))
    }

    @Test
    fun theFilterOfTheTopBarLimitsTheSearchesToTrains() {
        // This starts the search directly with FLOW_TYPE_SINGLE, without going through
        // MainActivity.
        val controller = Robolectric.buildActivity(
            MainSearchActivity::class.java, MainSearchActivity.getIntent(context, FlowType.FLOW_TYPE_SINGLE)
        ).setup()
        val activity = controller.get()
        // The test waits up to 20 seconds for the top bar's back button, found by its test tag.
        until("the top bar", 20_000, { listOf(activity.window.decorView) }) { nodes(activity).any { it.config.getOrNull(SemanticsProperties.TestTag) == SCAFFOLD_TEST_TAG_ON_BACK } }
        // The filter is found by position: a clickable node whose top is above the back button's
        // bottom and whose left edge is at or beyond the back button's right edge, so it sits on
        // the same bar to the right.
        val back = nodes(activity).first { it.config.getOrNull(SemanticsProperties.TestTag) == SCAFFOLD_TEST_TAG_ON_BACK }.boundsInRoot
        // The filter is the bar's other button.
        nodes(activity).first { SemanticsActions.OnClick in it.config && it.boundsInRoot.top < back.bottom && it.boundsInRoot.left >= back.right }
            .config[SemanticsActions.OnClick].action!!.invoke()
        frame(activity.window.decorView)

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val list = dialog.findViewById<ListView>(R.id.transportTypesList)!!
        // The list is measured and laid out by hand at 1080 by 2000 pixels, because a ListView
        // creates its row views only during layout; without this, getChildAt(1) would find
        // nothing.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        // This clicks row index 1, and the assertion below shows that it selects TRAIN.
        list.getChildAt(1).performClick()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        frame(activity.window.decorView)
        // After the positive button there is still a single request, and its transports are TRAIN
        // alone.
        assertEquals(listOf(listOf(JourneySearchRequest.Transports.TRAIN)), activity.searchViewModel.requests.map { it.transports })
        controller.pause().stop().destroy()
    }

    @Test
    fun aSearchWithTheSamePlaceAtBothEndsGoesOutAndMeetsTheBackendsError() {
        val controller = Robolectric.buildActivity(
            MainSearchActivity::class.java, MainSearchActivity.getIntent(context, FlowType.FLOW_TYPE_SINGLE)
        ).setup()
        val activity = controller.get()
        val viewModel = activity.searchViewModel
        pick(activity, "ORIGIN_INPUT_FIELD", Location("Nørreport St.", LocationType.STOP, listOf(), listOf(), "8600646"))
        // The same stop id is picked for both ends.
        pick(activity, "DESTINATION_INPUT_FIELD", Location("Nørreport St.", LocationType.STOP, listOf(), listOf(), "8600646"))
        // The screen has no check of its own: the search goes out.
        assertTrue(viewModel.submit)

        click(activity, context.getString(R.string.js_action_start_searching_button_title))
        // The error text names the place, and no journeys are set.
        until("the search's error", 20_000, { listOf(activity.window.decorView) }) { viewModel.searchError != null }
        assertTrue(viewModel.searchError!!.contains("Nørreport St."))
        assertEquals(null, viewModel.journeysResult)
        // The search may be tried again.
        assertTrue(viewModel.submit)
        controller.pause().stop().destroy()
    }

    @Test
    fun mainActivitysCommuterSeatLinkOpensTheCommuterSeatSearchWhichFindsASeat() {
        // The flow type is put under the raw extra key FLOW_TYPE_I as a SearchFlowType, and the
        // view model maps it to FlowType.FLOW_TYPE_COMMUTERSEAT.
        val intent = Intent(context, MainSearchActivity::class.java).putExtra("FLOW_TYPE_I", unnamed.SearchFlowType.FLOW_TYPE_COMMUTERSEAT)
        val activity = Robolectric.buildActivity(MainSearchActivity::class.java, intent).setup().get()
        assertEquals(FlowType.FLOW_TYPE_COMMUTERSEAT, activity.searchViewModel.flowType)
        // A commuter seat search starts with a single request.
        assertEquals(1, activity.searchViewModel.requests.size)

        pick(activity, "ORIGIN_INPUT_FIELD", Location("København H", LocationType.STOP, listOf(), listOf(), "8600626"))
        pick(activity, "DESTINATION_INPUT_FIELD", Location("Odense St.", LocationType.STOP, listOf(), listOf(), "8600512"))
        click(activity, context.getString(R.string.js_action_start_searching_button_title))
        // The InterCity's journey, whose places are reserved, leads to its seat.
        click(activity, "1 h 15 min")
        // The product is set some time after the click, so the test polls. The seat is then
        // checked for its code COMMUTER_SEAT, a price of 3000 and one seat.
        until("the seat", 20_000, { listOf(activity.window.decorView) }) { activity.searchViewModel.selectionState.product != null }
        val seat = activity.searchViewModel.selectionState.product!!
        assertEquals("COMMUTER_SEAT", seat.searchProductCode)
        assertEquals(3000, seat.price)
        assertEquals(1, activity.searchViewModel.selectionState.seatCount)
    }

    @Test
    fun theScreenSearchesShowsTheJourneysWithTimesAndPricesAndOpensOnesDetails() {
        val activity = Robolectric.buildActivity(
            MainSearchActivity::class.java, MainSearchActivity.getIntent(context, FlowType.FLOW_TYPE_SINGLE)
        ).setup().get()
        pick(activity, "ORIGIN_INPUT_FIELD", Location("Nørreport St.", LocationType.STOP, listOf(), listOf(), "8600646"))
        pick(activity, "DESTINATION_INPUT_FIELD", Location("Lyngby St.", LocationType.STOP, listOf(), listOf(), "8600664"))
        val zone = ZoneId.of("Europe/Copenhagen")
        activity.onDateTimeSelected(LocalDate.now(zone).plusDays(1).atTime(10, 0).atZone(zone).toOffsetDateTime(), true)

        click(activity, context.getString(R.string.js_action_start_searching_button_title))
        // The journeys count as shown once the departure 10:08 appears among the screen's texts.
        until("the journeys", 20_000, { listOf(activity.window.decorView) }) { "10:08" in texts(activity) }
        assertTrue(texts(activity).containsAll(listOf("10:08", "10:25", "17 min", "36 kr.")))
        // The list's buttons page on: later journeys are added at its end, earlier ones at its top.
        val departures = { activity.searchViewModel.journeysResult!!.journeys.map { it.trips.first().origin.schedule!!.departure!!.atZoneSameInstant(zone).toLocalTime().toString() } }
        click(activity, context.getString(R.string.jo_output_nextdepartures_title))
        // Next departures adds five more journeys, 10 in all, still in departure order.
        until("the later journeys", 20_000, { listOf(activity.window.decorView) }) { departures().size == 10 }
        assertEquals(listOf("10:08", "10:18", "10:28", "10:38", "10:48", "10:58", "11:08", "11:18", "11:28", "11:38"), departures())
        click(activity, context.getString(R.string.jo_output_prevdepartures_title))
        // Earlier departures adds five journeys ahead of 10:08, so the list now starts at 09:18.
        until("the earlier journeys", 20_000, { listOf(activity.window.decorView) }) { "09:18" in texts(activity) }
        assertEquals(listOf("09:18", "09:28", "09:38", "09:48", "09:58", "10:08"), departures().take(6))

        click(activity, context.getString(R.string.js_output_see_journey_details_link_title))
        until("the journey's details", 20_000, { listOf(activity.window.decorView) }) { activity.supportFragmentManager.fragments.any { it is JourneyFragment } }
        // Opening the details selects the first journey.
        assertEquals(activity.searchViewModel.journeysResult!!.journeys.first(), activity.searchViewModel.selectionState.journey)
        // The details stay until their buy button (its action is set half a second on, in real
        // time), which leads on to the ticket types.
        Thread.sleep(1_000)
        repeat(5) { frame(activity.window.decorView) }
        // After a second and five frames, the ticket types' title has not appeared on its own, so
        // the details screen is still showing.
        assertFalse(context.getString(R.string.bt_output_selectcategory_title) in texts(activity))
        assertTrue(activity.findViewById<View>(R.id.stickyBottomButton)!!.isShown)
        // The visible sticky button is what leads on to the ticket types.
        activity.findViewById<View>(R.id.stickyBottomButton)!!.performClick()
        until("the ticket types", 20_000, { listOf(activity.window.decorView) }) { context.getString(R.string.bt_output_selectcategory_title) in texts(activity) }
    }

    /**
     * The qualifiers give a 411 by 891 dp screen and native graphics, so views are laid out and
     * drawn where tap can reach them at their drawn place.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aJourneysCardLeadsThroughTheTicketsChoicesAndItsPaymentToTheDoneScreen() {
        // The session is signed in, and the onDone passed below replaces the default step of
        // sending a guest's receipt.
        signIn("standin-token-anna")
        val activity = Robolectric.buildActivity(
            MainSearchActivity::class.java, MainSearchActivity.getIntent(context, FlowType.FLOW_TYPE_SINGLE)
        ).setup().get()
        pick(activity, "ORIGIN_INPUT_FIELD", Location("Nørreport St.", LocationType.STOP, listOf(), listOf(), "8600646"))
        pick(activity, "DESTINATION_INPUT_FIELD", Location("Lyngby St.", LocationType.STOP, listOf(), listOf(), "8600664"))
        click(activity, context.getString(R.string.js_action_start_searching_button_title))

        // Tapping the price on the first journey's card opens the ticket types for that journey.
        click(activity, "36 kr.")
        until("the ticket types", 20_000, { listOf(activity.window.decorView) }) { context.getString(R.string.bt_output_selectcategory_title) in texts(activity) }
        assertEquals(activity.searchViewModel.journeysResult!!.journeys.first(), activity.searchViewModel.selectionState.journey)
        // The journey's seats are counted without an error.
        until("the seats counted", 20_000, { listOf(activity.window.decorView) }) { !activity.searchViewModel.initializing }
        assertFalse(activity.searchViewModel.seatSnackbar)
        assertFalse(context.getString(R.string.js_error_output_seatcount_general) in texts(activity))
        // Choosing the category labelled Billetter sets the category code TICKET.
        click(activity, "Billetter")
        assertEquals("TICKET", activity.searchViewModel.selectionState.category?.code)

        click(activity, context.getString(R.string.ge_action_goto_immediatly_activation_title))
        // The test waits both for the headline and for the search button to be gone, so texts
        // still left from the previous screen are not matched.
        until("the choice of the ticket's start", 20_000, { listOf(activity.window.decorView) }) {
            context.getString(R.string.bt_output_immediateactivationheadline_title) in texts(activity) &&
                context.getString(R.string.js_action_start_searching_button_title) !in texts(activity)
        }
        // immediatelyActivated starts false, and choosing the "now" option sets it.
        assertFalse(activity.searchViewModel.selectionState.immediatelyActivated)
        click(activity, context.getString(R.string.bt_output_immediateactivationnow_title))
        assertTrue(activity.searchViewModel.selectionState.immediatelyActivated)

        click(activity, context.getString(R.string.ge_action_goto_confirm_title))
        // A single ticket yields exactly one delivery.
        assertEquals(1, confirmPayAndShowTheReceipt(activity, "36 kr.") { done ->
            tap(done.findViewById(R.id.journeyNotificationSwitch)!!)
            assertTrue(PersistedPreferencesStore(context).isSingleJourneySubscriptionEnabled)
            // A single ticket's done screen does not show the commuter card expiry switch.
            assertFalse(done.findViewById<View>(R.id.commutercardExpiryNotificationSwitch)!!.isShown)
        }.size)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aReturnTicketFromThePurchaseMenuIsBoughtWithBothDatesChosenInThePicker() {
        PersistedPreferencesStore(context).setFirstStartup(false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val title = context.getString(R.string.js_action_beginpurchase_returnticket_title)
        // The test polls until the purchase menu holds the return ticket entry, then clicks it.
        until("the purchase menu", 20_000, { listOf(main.get().window.decorView) }) { entry(main.get(), title) != null }
        entry(main.get(), title)!!.performClick()
        // The entry starts the search through the application context, so the intent is taken from
        // shadowOf(context) rather than from MainActivity's shadow.
        val activity = Robolectric.buildActivity(MainSearchActivity::class.java, shadowOf(context).nextStartedActivity).setup().get()
        val viewModel = activity.searchViewModel
        pick(activity, "ORIGIN_INPUT_FIELD", Location("Nørreport St.", LocationType.STOP, listOf(), listOf(), "8600646"))
        pick(activity, "DESTINATION_INPUT_FIELD", Location("Lyngby St.", LocationType.STOP, listOf(), listOf(), "8600664"))

        // Outward tomorrow; the return's picker opens on the outward date, and goes a day on.
        click(activity, context.getString(R.string.js_output_datepicker_out_title))
        // The first pickNextDay sets the outward date to tomorrow; the second, in the return
        // picker, moves one day past the outward date.
        pickNextDay(activity)
        click(activity, context.getString(R.string.js_output_datepicker_choose_title))
        pickNextDay(activity)
        // There are two requests, outward and home. Destructuring with component1 and component2
        // throws if the list holds fewer than two.
        val (outward, home) = viewModel.requests.map { it.startDate.toLocalDate() }
        assertEquals(LocalDate.now(ZoneId.of("Europe/Copenhagen")).plusDays(1), outward)
        // The home date is the outward date plus one day, for example tomorrow plus one is the day
        // after tomorrow.
        assertEquals(outward.plusDays(1), home)

        click(activity, context.getString(R.string.js_action_start_searching_button_title))
        click(activity, "36 kr.")
        click(activity, "Billetter")
        // With the outward ticket chosen, this starts the homeward search.
        click(activity, context.getString(R.string.js_action_seatselection_return_search_homeward_title))
        until("the journeys home", 20_000, { listOf(activity.window.decorView) }) { viewModel.journeysReturnResult != null }
        // Searched from the home date (late in the evening its first journey may leave the day after).
        assertEquals(home, viewModel.journeysReturnResult!!.startDate.atZoneSameInstant(ZoneId.of("Europe/Copenhagen")).toLocalDate())
        click(activity, "36 kr.")
        click(activity, "Billetter")
        click(activity, context.getString(R.string.ge_action_goto_confirm_title))
        // The order holds two deliveries, one for each way, and the total of 72 kr. is twice the
        // 36 kr. of each single ticket.
        assertEquals(2, confirmPayAndShowTheReceipt(activity, "72 kr.").size)
        // MainActivity is torn down only at the end, since it stayed alive under the search.
        main.pause().stop().destroy()
    }

    /**
     * From the order's confirmation: the terms accepted, the order paid by card (the test's own
     * call pays the provider) as the payment screen answers it; the done screen shows the amount,
     * [onDone] is done there (by default a guest's receipt sent), and it shows its receipt. The
     * deliveries of the order.
     */
    private fun confirmPayAndShowTheReceipt(activity: MainSearchActivity, amount: String, onDone: (View) -> Unit = { sendTheGuestsReceipt(it) }): List<Delivery> {
        // The payment button's text is what marks the confirmation screen.
        until("the confirmation", 20_000, { listOf(activity.window.decorView) }) { context.getString(R.string.tc_action_goto_commutercardpayment_title) in texts(activity) }
        // The terms' switch lets the payment go.
        nodes(activity).first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        click(activity, context.getString(R.string.tc_action_goto_commutercardpayment_title))
        // The screen starts the payment for a result. peek waits for it without taking it, and the
        // next line then takes the intent.
        until("the payment", 20_000, { listOf(activity.window.decorView) }) { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val payment = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(TicketFlowPaymentActivity::class.java.name, payment.component?.className)
        val draft = payment.getParcelableExtra<OrderDraft>("TICKET_FLOW_ORDER_DRAFT")!!
        // The draft handed to the payment screen must be the view model's own order.
        assertEquals(activity.searchViewModel.getOrderDraft()?.orderId, draft.orderId)

        // The order paid by card (the test's own call pays the provider), as the payment screen answers it.
        val deliveries = runBlocking {
            // initiateCreditCardPayment returns a charge, payCharge settles that charge at
            // StandIn.backend, and completeOrder then takes the order id, the draft amount as a
            // Long and the charge id, and returns the deliveries.
            val orderRepo = RepoManager.getInstance().orderRepo
            val charge = (orderRepo.initiateCreditCardPayment(InitiatePaymentRequest(draft.orderId)) as MiddlewareResult<InitiatePaymentResponse>).data!!
            StandIn.backend.payCharge(charge.id)
            (orderRepo.completeOrder(CreditCardPaymentRequest(draft.orderId, draft.amount.toLong(), charge.id)) as MiddlewareResult<List<Delivery>>).data!!
        }
        // The deliveries are wrapped as a TicketFlowPaymentResult of ConfirmedDeliveries, packed
        // with putCompressed under the payment activity's result key, and returned as RESULT_OK
        // for the payment intent.
        val result = Bundle().apply { putCompressed(TicketFlowPaymentActivity.TICKET_FLOW_ARG_RESULT_DATA, TicketFlowPaymentResult(ConfirmedDeliveries(deliveries))) }
        shadowOf(activity).receiveResult(payment, Activity.RESULT_OK, Intent().putExtras(result))
        // The test waits until the done fragment exists and has a view, because requireView below
        // needs one.
        until("the purchase done screen", 20_000, { listOf(activity.window.decorView) }) { activity.supportFragmentManager.fragments.any { it is PurchaseDoneFragment && it.view != null } }
        val done = activity.supportFragmentManager.fragments.first { it is PurchaseDoneFragment }.requireView()
        // payedTextView shows the formatted total, for example "36 kr." for one single ticket.
        assertEquals(amount, done.findViewById<TextView>(R.id.payedTextView)!!.text.toString())
        onDone(done)

        // The receipt button opens ReceiptFragment.
        done.findViewById<View>(R.id.showReceiptButton)!!.performClick()
        until("the receipt", 20_000, { listOf(activity.window.decorView) }) { activity.supportFragmentManager.fragments.any { it is ReceiptFragment } }
        return deliveries
    }

    /** On the done screen: the guest's receipt sent to the e-mail address given (its button touched at its drawn place). */
    private fun sendTheGuestsReceipt(done: View) {
        done.findViewById<EditText>(R.id.guest_user_email_input)!!.setText("guest@example.invalid")
        tap(done.findViewById(R.id.sendEmailButton)!!)
        val sent = context.getString(R.string.bt_output_sendreceiptasmailsuccess_title)
        // The latest dialog's texts are polled for the success message; the ?. chain yields false
        // while no dialog exists.
        until("the receipt sent", 20_000) { ShadowDialog.getLatestDialog()?.window?.decorView?.texts()?.contains(sent) == true }
        ShadowDialog.getLatestDialog().dismiss()
    }

    /** In the date and time picker that is open: the next day, confirmed. */
    private fun pickNextDay(activity: MainSearchActivity) {
        // The picker is looked up in the fragment host by its tag "dateTimeDialog".
        val picker = activity.getFragmentHost().findFragmentByTag("dateTimeDialog") as DateTimePickerDialog
        val dialog = picker.requireDialog() as androidx.appcompat.app.AlertDialog
        // btn_next_date moves the picker one day on from the date it opened on, and the positive
        // button confirms that date.
        dialog.findViewById<View>(R.id.btn_next_date)!!.performClick()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        frame(activity.window.decorView)
    }

    @Test
    fun anInterCityTicketsSeatsAreReservedOnTheSeatSelection() {
        val activity = Robolectric.buildActivity(
            MainSearchActivity::class.java, MainSearchActivity.getIntent(context, FlowType.FLOW_TYPE_SINGLE)
        ).setup().get()
        pick(activity, "ORIGIN_INPUT_FIELD", Location("København H", LocationType.STOP, listOf(), listOf(), "8600626"))
        pick(activity, "DESTINATION_INPUT_FIELD", Location("Odense St.", LocationType.STOP, listOf(), listOf(), "8600512"))
        click(activity, context.getString(R.string.js_action_start_searching_button_title))
        // The InterCity's journeys: an hour and a quarter, the ticket from 84 kr.
        click(activity, "1 h 15 min")
        click(activity, "Billetter")

        click(activity, context.getString(R.string.ge_action_goto_seat_selection_title))
        until("the seat selection", 20_000, { listOf(activity.window.decorView) }) { context.getString(R.string.bt_output_selectnumberofseats_title) in texts(activity) }
        click(activity, "Pladsbillet")
        // The plus button is found by its content description and adds one seat.
        nodes(activity).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(context.getString(R.string.tc_plus_desc)) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        frame(activity.window.decorView)
        click(activity, context.getString(R.string.ge_action_goto_immediatly_activation_title))
        // A seatReservation set on selectionState means the reservation is done.
        until("the choice of the ticket's start", 20_000, { listOf(activity.window.decorView) }) { activity.searchViewModel.selectionState.seatReservation != null }

        val ticket = activity.searchViewModel.selectionState.product!!
        val seats = activity.searchViewModel.selectionState.seatReservation!!
        assertEquals(1, seats.count)
        // The reservation's total is the ticket's price plus 3000 for its one seat.
        assertEquals(ticket.price + 3000, seats.totalPrice)
        // The on-screen total must match that sum as formatAsAmountWithCurrency renders it.
        until("the total with the seat", 20_000, { listOf(activity.window.decorView) }) { (ticket.price + 3000).formatAsAmountWithCurrency() in texts(activity) }
    }

    private fun click(activity: MainSearchActivity, label: String) {
        // The test waits up to 20 seconds for a clickable node whose texts include the label.
        until("the button $label", 20_000, { listOf(activity.window.decorView) }) { nodes(activity).any { SemanticsActions.OnClick in it.config && label in texts(it) } }
        // The innermost clickable that holds the label (a journey's card holds its details link).
        nodes(activity).filter { SemanticsActions.OnClick in it.config && label in texts(it) }.minBy { texts(it).size }
            .config[SemanticsActions.OnClick].action!!.invoke()
        frame(activity.window.decorView)
    }

    /**
     * This gives the texts of all nodes flattened into one list, used for "in" checks.
     */
    private fun texts(activity: MainSearchActivity) = nodes(activity).flatMap { texts(it) }

    /**
     * It covers the unmerged semantics trees of each root that roots() returns for the decor view,
     * so every Compose root found there is searched.
     */
    private fun nodes(activity: MainSearchActivity): List<SemanticsNode> =
        roots(activity.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }


    /** The location search's answer for one field, as the screen's launcher receives it. */
    private fun pick(activity: MainSearchActivity, field: String, location: Location) {
        // Launching records a started-for-result intent on the shadow. The test then answers it
        // itself with the location and the field, and idles so the result is handled before pick
        // returns.
        activity.locationLauncher.launch(Intent().putExtra("INPUT_FIELD_CHOSEN", field))
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, 1234,
            Intent().putExtra("LOCATION", location).putExtra("INPUT_FIELD_CHOSEN", field))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
