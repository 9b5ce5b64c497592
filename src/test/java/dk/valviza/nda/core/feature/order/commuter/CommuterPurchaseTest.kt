/*
 * Drives the commuter purchase mostly through its view models rather than its screens, starting
 * from the shared helpers commuterSearch and paidCommuterCard, which run each step and wait on its
 * live data through result(). Each step's view model is loaded with the step before it, and the
 * main looper is idled after each setter so that posted work lands before the next call. The
 * assertions check every price as zones times 1500 times days. The last two tests start the
 * renewal flow's activity, one of them from the ticket screen's menu, and read the current step
 * from the navigation host's primary fragment.
 */
package dk.valviza.nda.core.feature.order.commuter

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.core.TicketFullscreenActivity
import dk.valviza.nda.core.common.AsyncState
import dk.valviza.nda.core.extension.formatAsAmountWithCurrency
import dk.valviza.nda.core.feature.order.commuter.confirm.CommuterConfirmViewModel
import dk.valviza.nda.core.feature.order.commuter.period.ChoosePeriodViewModel
import dk.valviza.nda.core.feature.order.commuter.renew.CommuterRenewFlowActivity
import dk.valviza.nda.core.feature.order.commuter.renew.CommuterRenewFlowState
import dk.valviza.nda.core.feature.order.commuter.renew.CommuterRenewFlowViewModel
import dk.valviza.nda.core.feature.order.commuter.renew.confirm.CommuterRenewConfirmFragment
import dk.valviza.nda.core.feature.order.commuter.renew.period.CommuterRenewPeriodFragment
import dk.valviza.nda.core.feature.order.commuter.renew.period.CommuterRenewPeriodViewModel
import dk.valviza.nda.core.feature.order.single.confirm.SwitchButtonWidget
import dk.valviza.nda.repo.StandIn
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.ProductDescription
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import dk.valviza.nda.until
import dk.valviza.nda.startAnalytics

/**
 * The commuter card purchase through the flow's view models, as its screens hand the steps on:
 * the search from Nørreport to Lyngby finds the stand-in tariff's card for the four zones of the
 * way, for the first 30 days from the start date; its journey confirms into an order draft of the
 * card's price, which waits for payment. A longer period is searched again and priced for its
 * days. A start date in the past is refused by the backend; a way without rides finds no card.
 * A paid card is renewed for the next period, from its last day on, at its price per day; the
 * renewal's screens, as the card's ticket screen starts them from its menu, confirm it with the
 * card's zones and price.
 */
@RunWith(RobolectricTestRunner::class)
class CommuterPurchaseTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            // Only reads StandIn.backend, so whatever its first access sets up happens once,
            // before the class's first test.
            StandIn.backend
        }
    }

    @Test
    fun aCardForTheWaysZonesIsFoundAndConfirmedIntoAnOrderDraft() {
        // The start lies a few days ahead because the backend refuses a start before today, as the
        // third test shows.
        val start = LocalDate.now().plusDays(3)
        val found = commuterSearch(start) as AsyncState.Success
        val chooseCategory = found.value as CommuterFlowStep.ChooseCategory
        val category = chooseCategory.categories.single()
        assertEquals("COMMUTER_CARD", category.code)
        val chooseJourney = chooseCategory.selectCategory(category) as CommuterFlowStep.ChooseJourney
        assertEquals(start, chooseJourney.dateRange.start)
        // The default period counts its first day, so day 0 to day 29 is 30 days. A start on the
        // 3rd ends on the 32nd day counted from the same origin.
        assertEquals(start.plusDays(29), chooseJourney.dateRange.end)
        val journey = chooseJourney.category.journeys.first()
        assertEquals(listOf("1", "2", "3", "4"), journey.zoneLabels)

        val confirm = chooseJourney.selectJourney(journey) as CommuterFlowStep.Confirm
        // Four zones × 1500 × 30 days = 180,000, the figure the draft below must also carry.
        assertEquals(4 * 1500 * 30, confirm.chosenProduct.price)
        val confirmViewModel = CommuterConfirmViewModel(SavedStateHandle())
        confirmViewModel.loadInitialSharedState(confirm)
        // result() idles the looper until the state leaves Loading, for at most ten seconds. The
        // cast to Success throws if the order was refused, which fails the test.
        val draft = (confirmViewModel.confirmOrder().result() as AsyncState.Success).value
        assertEquals(4 * 1500 * 30, draft.amount)
        // A draft that still lists payment options has not been paid yet.
        assertTrue(draft.paymentMethodOptions.isNotEmpty())
    }

    @Test
    fun aLongerPeriodIsSearchedAgainAndPricedForItsDays() {
        val start = LocalDate.now().plusDays(1)
        val chooseCategory = (commuterSearch(start) as AsyncState.Success).value as CommuterFlowStep.ChooseCategory
        val chooseJourney = chooseCategory.selectCategory(chooseCategory.categories.single()) as CommuterFlowStep.ChooseJourney
        val period = ChoosePeriodViewModel(SavedStateHandle())
        // Without an observer the live state would not be updated, so the setters below would have
        // nothing to act on.
        period.state.observeForever { }
        period.loadInitialSharedState(chooseJourney)
        shadowOf(Looper.getMainLooper()).idle()
        // An end of start + 59 spans 60 days, counting both ends.
        period.setEndDate(start.plusDays(59))
        shadowOf(Looper.getMainLooper()).idle()

        // searchForJourneys returns null when no search is started, and !! turns that into a
        // failure here.
        val longer = (period.searchForJourneys()!!.result() as AsyncState.Success).value as CommuterFlowStep.ChooseJourney
        assertEquals(start.plusDays(59), longer.dateRange.end)
        // Four zones × 1500 × 60 days = 360,000: the price grows with the days, and the rate stays
        // the same.
        assertEquals(4 * 1500 * 60, longer.category.journeys.first().displayedProduct.price)
    }

    @Test
    fun aStartDateInThePastIsRefusedAndAWayWithoutRidesFindsNoCard() {
        // A start of yesterday fails with the backend's error code rather than with a step.
        val refused = commuterSearch(LocalDate.now().minusDays(1)) as AsyncState.Failure
        assertEquals("JS_INVALID_START_DATE", refused.error!!.code)
        // From an address in Aarhus to Aarhus H is a walk: no zones, so no card and no error.
        assertEquals(AsyncState.Failure<CommuterFlowStep>(null), commuterSearch(LocalDate.now(), from = "A-2", to = "8600053"))
    }

    @Test
    fun aPaidCardIsRenewedForTheNextPeriod() {
        val start = LocalDate.now().plusDays(2)
        // The helper searches, confirms a draft, starts a card payment, pays the charge and
        // completes the order. The single delivery it returns is the card.
        val card = paidCommuterCard(start)

        val period = CommuterRenewPeriodViewModel(SavedStateHandle())
        period.state.observeForever { }
        // The renewal's first state wraps the delivery, and its loaded step carries the card's
        // zones and its proposed period.
        val choosePeriod = (period.loadInitialState(CommuterRenewFlowState.Initial(card))!!.result() as AsyncState.Success).value
        assertEquals(listOf("1", "2", "3", "4"), choosePeriod.draft.zoneNumbers)
        // The renewal starts on the card's last day, start + 29, the same day that ended the
        // 30-day card above.
        assertEquals(start.plusDays(29), choosePeriod.initialDateRange.start)
        shadowOf(Looper.getMainLooper()).idle()
        // Counted from the renewal's start at start + 29, another 59 days give a 60-day renewal.
        period.setEndDate(start.plusDays(29 + 59))
        shadowOf(Looper.getMainLooper()).idle()

        val renewal = (period.createRenewDraft()!!.result() as AsyncState.Success).value as CommuterRenewFlowState.Confirm
        // Four zones × 1500 × 60 days = 360,000, matching the 60 days checked next.
        assertEquals(4 * 1500 * 60, renewal.price)
        assertEquals(60, renewal.dateRange.days)
    }

    @Test
    fun aPaidCardsRenewalIsConfirmedThroughItsScreens() {
        val card = paidCommuterCard(LocalDate.now().plusDays(1))
        val app = ApplicationProvider.getApplicationContext<NdaApplication>()
        startAnalytics(app)
        val ticket = Robolectric.buildActivity(TicketFullscreenActivity::class.java,
            TicketFullscreenActivity.createIntent(app, card)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = ticket.requireViewById<LinearLayout>(R.id.fullscreen_menu_items_layout)
        (0 until menu.childCount).map { menu.getChildAt(it) }.single { it.tag == ProductDescription.MenuOptions.RENEW }.performClick()
        val started = shadowOf(ticket).nextStartedActivity
        // The renewal activity is handed the same delivery the ticket screen was opened with.
        assertEquals(card.deliveryId, started.getParcelableExtra<Delivery>("ARG_DELIVERY")!!.deliveryId)
        val activity = Robolectric.buildActivity(CommuterRenewFlowActivity::class.java, started).setup().get()
        fun step() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
        val period = step() as CommuterRenewPeriodFragment
        val loading = period.requireView().findViewById<View>(R.id.loadContainer)!!
        // Submitting before the load container hides could act on a period that is not loaded yet.
        until("the loaded step") { loading.visibility == View.GONE }

        period.requireView().findViewById<View>(R.id.btn_submit)!!.performClick()
        until("the confirmation step") { step() is CommuterRenewConfirmFragment }
        // The flow's state lives in an activity-scoped view model that its fragments share, so it
        // is read from the activity.
        val renewal = ViewModelProvider(activity)[CommuterRenewFlowViewModel::class.java].state as CommuterRenewFlowState.Confirm
        // Whatever default period the screen proposes, its price must still be four zones × 1500
        // per day.
        assertEquals(4 * 1500 * renewal.dateRange.days, renewal.price)
        val confirm = step().requireView()
        assertEquals("1 / 2 / 3 / 4", confirm.findViewById<TextView>(R.id.text_zones)!!.text.toString())
        val details = confirm.findViewById<LinearLayout>(R.id.widget_order_overview)!!
        // The overview's last row holds the total.
        val total = details.getChildAt(details.childCount - 1).findViewById<TextView>(R.id.value)!!.text.toString()
        assertTrue(total, total.contains(renewal.price.formatAsAmountWithCurrency()))
        val pay = confirm.findViewById<View>(R.id.btn_submit)!!
        // Paying stays disabled until the terms switch is on.
        assertFalse(pay.isEnabled)
        confirm.findViewById<SwitchButtonWidget>(R.id.termsSwitch)!!.setState(true)
        assertTrue(pay.isEnabled)
    }

    @Test
    fun aRenewalsConfirmationIsKeptWhenTheScreenTurns() {
        val ticket = Robolectric.buildActivity(Activity::class.java).setup().get()
        CommuterRenewFlowActivity.start(ticket, paidCommuterCard(LocalDate.now().plusDays(1)))
        val controller = Robolectric.buildActivity(CommuterRenewFlowActivity::class.java, shadowOf(ticket).nextStartedActivity).setup()
        fun step() = (controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
        val loading = step().requireView().findViewById<View>(R.id.loadContainer)!!
        until("the loaded step") { loading.visibility == View.GONE }
        step().requireView().findViewById<View>(R.id.btn_submit)!!.performClick()
        until("the confirmation step") { step() is CommuterRenewConfirmFragment }

        // The activity is rebuilt as on a turn of the screen. Its view model store survives that,
        // so the state must still be the confirmation.
        controller.recreate()
        assertTrue(ViewModelProvider(controller.get())[CommuterRenewFlowViewModel::class.java].state is CommuterRenewFlowState.Confirm)
    }
}
