package dk.valviza.nda.core.feature.order.commuter

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import dk.valviza.nda.all
import dk.valviza.nda.core.BonusConsentActivity
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.auth.signIn
import dk.valviza.nda.core.feature.order.common.done.FlowPurchaseDoneFragment
import dk.valviza.nda.core.feature.order.common.payment.FlowPaymentFragment
import dk.valviza.nda.core.feature.order.common.payment.FlowPaymentViewModel
import dk.valviza.nda.core.feature.order.common.receipt.FlowReceiptFragment
import dk.valviza.nda.core.search.locationsearch.SearchLocationActivity
import dk.valviza.nda.core.widget.InputFieldWidget
import dk.valviza.nda.core.fragment.MainOverviewFragment
import dk.valviza.nda.core.adapter.TicketOverviewAdapter
import dk.valviza.nda.core.feature.main.overview.data.TicketOverview
import dk.valviza.nda.core.tickets.Tickets
import dk.valviza.nda.core.utils.PersistedPreferencesStore
import dk.valviza.nda.repo.forgetRepositories
import dk.valviza.nda.roots
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import dk.valviza.nda.core.MainActivity
import dk.valviza.nda.core.R
import dk.valviza.nda.core.StandaloneLoginWallActivity
import dk.valviza.nda.core.extension.formatAsAmountWithCurrency
import dk.valviza.nda.core.feature.order.commuter.confirm.CommuterConfirmFragment
import dk.valviza.nda.core.feature.order.commuter.model.CommuterFlowType
import dk.valviza.nda.core.feature.order.commuter.period.ChoosePeriodFragment
import dk.valviza.nda.core.feature.order.commuter.product.ChooseCardFragment
import dk.valviza.nda.core.feature.order.commuter.search.CommuterSearchFragment
import dk.valviza.nda.core.feature.order.single.confirm.SwitchButtonWidget
import dk.valviza.nda.core.search.commuter.MainCommuterActivity
import dk.valviza.nda.repo.StandIn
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
import dk.valviza.nda.tap
import dk.valviza.nda.until

/**
 * A commuter card bought through CommuterFlowActivity's screens as the purchase menu starts it,
 * against the backend stand-in: from and to picked in the location search, the card, its first
 * period, the zones of the way, up to the confirmation with the card's zones, price and terms
 * heading, which goes on once the terms are accepted; a user who is not signed in meets the login
 * wall there.
 * MainActivity's commuter links open the same flow for their card (commuter card, Øresund card,
 * 1st class supplement; the Øresund card's search links its information page): a signed-in user's
 * card, bought from the link, is paid by MobilePay on the flow's own payment screen (unpaid until
 * the test pays the charge), shows its receipt from the done screen and is listed in the main
 * screen's trips tab.
 * On a phone-size screen, each field, card and button is touched where it is drawn, so that one
 * hidden under another view fails (drawn natively, as then the app bar above a view takes its touch).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CommuterFlowActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            StandIn.backend
        }
    }

    @After
    fun signOut() {
        AuthStateManager.resetState()
        forgetRepositories()
    }

    private fun nodes(main: MainActivity): List<SemanticsNode> = roots(main.window.decorView).flatMap { all(it.semanticsOwner.rootSemanticsNode) }

    private fun FragmentActivity.step() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    private fun FragmentActivity.submit(): View {
        val submit = step()!!.requireView().findViewById<View>(R.id.btn_submit)!!
        until("the submit button") { submit.visibility == View.VISIBLE }
        tap(submit)
        return submit
    }

    /** The first place that the location search, opened by the field, finds for the text, picked there. */
    private fun FragmentActivity.choose(field: Int, text: String) {
        tap(step()!!.requireView().findViewById<View>(field)!!)
        val started = shadowOf(this).nextStartedActivityForResult.intent
        val search = Robolectric.buildActivity(SearchLocationActivity::class.java, started).setup().get()
        val results = search.ui.resultsRecyclerView
        InputFieldWidget.uiOf(search.ui.inputField).inputField.setText(text)
        until("the places found for $text", frameOf = { emptyList() }) { results.findViewHolderForAdapterPosition(0) != null }
        tap(results.findViewHolderForAdapterPosition(0)!!.itemView)
        shadowOf(this).receiveResult(started, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The way between the places found for the texts: the first card, its first period and the steps on, up to the confirmation. */
    private fun FragmentActivity.chooseUpToConfirmation(from: String = "Nørreport", to: String = "Lyngby") {
        choose(R.id.searchFieldOrigin, from)
        choose(R.id.searchFieldDestination, to)
        submit()
        until("the card step") { step() is ChooseCardFragment }
        val cards = step()!!.requireView().findViewById<LinearLayout>(R.id.content_container)!!
        until("the cards") { cards.childCount > 0 }
        tap(cards.getChildAt(0))
        submit()
        until("the period step") { step() is ChoosePeriodFragment }
        while (step() !is CommuterConfirmFragment) {
            val current = step()
            submit()
            until("the step after $current") { step() !== current }
        }
    }

    @Test
    fun eachCardBoughtFromMainActivitysLinkIsPaidInTheFlowShowsItsReceiptAndIsListedInTheTripsTab() {
        val app = ApplicationProvider.getApplicationContext<NdaApplication>()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "dk.danskebank.mobilepay" })
        signIn("standin-token-anna")
        forgetRepositories()
        Tickets.freshDatabase(app)
        Tickets.freshOverview(app)
        PersistedPreferencesStore(app).setFirstStartup(false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val cards = listOf(
            Triple("buycommutercard", CommuterFlowType.FULL, "Nørreport" to "Lyngby"),
            Triple("buyoeresundcard", CommuterFlowType.ORESUND, "København" to "Helsingør"),
            Triple("buycommutersupplement", CommuterFlowType.DSB_1, "København" to "Roskilde"),
        ).map { (path, kind, way) ->
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.invalid/deep-link/$path")).setClass(app, MainActivity::class.java)
            main.newIntent(link)
            shadowOf(Looper.getMainLooper()).idle()
            val started = generateSequence { shadowOf(main.get()).nextStartedActivity }
                .first { it.component?.className == MainCommuterActivity::class.java.name }
            val commuter = Robolectric.buildActivity(MainCommuterActivity::class.java, started).setup().get()
            val flowIntent = shadowOf(commuter).nextStartedActivity
            assertEquals(kind.name, flowIntent.getStringExtra("ARG_FLOW_TYPE"))
            assertTrue(commuter.isFinishing)
            val flow = Robolectric.buildActivity(CommuterFlowActivity::class.java, flowIntent).setup()
            val activity = flow.get()
            if (kind == CommuterFlowType.ORESUND) {
                // The Øresund card's search links its information page.
                tap(activity.step()!!.requireView().findViewById<View>(R.id.btn_oresund_link)!!)
                assertEquals(activity.getString(R.string.http_oresundinfo_link), shadowOf(activity).nextStartedActivity.dataString)
            }
            activity.chooseUpToConfirmation(way.first, way.second)
            activity.step()!!.requireView().findViewById<SwitchButtonWidget>(R.id.termsSwitch)!!.setState(true)
            tap(activity.step()!!.requireView().findViewById<View>(R.id.btn_submit)!!)
            var consent: Intent? = null
            until("the payment step or the bonus consent") {
                consent = consent ?: shadowOf(activity).nextStartedActivityForResult?.intent
                    ?.takeIf { it.component?.className == BonusConsentActivity::class.java.name }
                activity.step() is FlowPaymentFragment || consent != null
            }
            // The bonus consent page, offered once a draft is confirmed, answers that it was shown.
            consent?.let { shadowOf(activity).receiveResult(it, 444, null) }
            until("the payment step") { activity.step() is FlowPaymentFragment }

            val mobilePay = activity.swipeToMobilePay(activity.step()!!)
            // Unpaid until the test pays the charge that the app opened on.
            shadowOf(activity).receiveResult(mobilePay, Activity.RESULT_OK, null)
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(activity.step() is FlowPaymentFragment)
            StandIn.backend.payCharge(mobilePay.data!!.lastPathSegment!!)
            shadowOf(activity).receiveResult(mobilePay, Activity.RESULT_OK, null)
            until("the purchase done step") { activity.step() is FlowPurchaseDoneFragment }
            val card = ViewModelProvider(activity)[FlowPaymentViewModel::class.java].deliveryList!!.single()

            tap(activity.step()!!.requireView().findViewById<View>(R.id.showReceiptButton)!!)
            until("the receipt") { activity.step() is FlowReceiptFragment }
            assertEquals(1, activity.step()!!.requireView().findViewById<LinearLayout>(R.id.receipts_container)!!.childCount)
            // Back from the receipt, "Done" leads to the main screen's dashboard tab.
            tap(activity.step()!!.requireView().findViewById<View>(R.id.btn_back)!!)
            until("the purchase done step again") { activity.step() is FlowPurchaseDoneFragment }
            tap(activity.step()!!.requireView().findViewById<View>(R.id.exitButton)!!)
            val dashboard = shadowOf(activity).nextStartedActivity
            assertEquals(MainActivity::class.java.name, dashboard.component!!.className)
            assertEquals("INTENT_ACTION_SELECT_DASHBOARD_TAB", dashboard.action)
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, dashboard.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP)
            flow.destroy()
            card
        }
        assertEquals(listOf("1", "2", "3", "4"), cards.first().ticket!!.zones!!.map { it.number })

        nodes(main.get()).first { it.config.getOrNull(SemanticsProperties.TestTag) == "NAV_TAB_TRIPS" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        fun listed(): List<String?> {
            roots(main.get().window.decorView).forEach { it.measureAndLayoutForTest() }
            val overview = main.get().supportFragmentManager.findFragmentById(R.id.main_fragment_container) as? MainOverviewFragment
            val adapter = overview?.view?.findViewById<RecyclerView>(R.id.ticketRecyclerView)?.adapter ?: return emptyList()
            @Suppress("UNCHECKED_CAST")
            val tickets = TicketOverviewAdapter::class.java.getDeclaredField("ticketsOverviewList")
                .apply { isAccessible = true }.get(adapter) as List<TicketOverview>
            return tickets.map { it.delivery.deliveryId }
        }
        until("the cards in the trips tab") { listed().containsAll(cards.map { it.deliveryId }) }
        main.pause().stop().destroy()
    }

    @Test
    fun aCardForTheWaysZonesIsChosenUpToItsConfirmation() {
        val menu = Robolectric.buildActivity(Activity::class.java).setup().get()
        CommuterFlowActivity.start(menu, CommuterFlowType.FULL)
        val activity = Robolectric.buildActivity(CommuterFlowActivity::class.java, shadowOf(menu).nextStartedActivity).setup().get()
        assertTrue(activity.step() is CommuterSearchFragment)
        activity.chooseUpToConfirmation()

        val confirm = activity.step()!!.requireView()
        assertEquals("1 / 2 / 3 / 4", confirm.findViewById<TextView>(R.id.text_zones)!!.text.toString())
        val details = confirm.findViewById<LinearLayout>(R.id.widget_order_overview)!!
        val total = details.getChildAt(details.childCount - 1).findViewById<TextView>(R.id.value)!!.text.toString()
        assertTrue(total, total.contains((4 * 1500 * 30).formatAsAmountWithCurrency()))
        assertEquals(activity.getString(R.string.bt_output_confirmterms_title), confirm.findViewById<TextView>(R.id.legal_header)!!.text.toString())
        assertFalse(confirm.findViewById<View>(R.id.loadContainer)!!.isShown)

        val pay = confirm.findViewById<View>(R.id.btn_submit)!!
        assertFalse(pay.isEnabled)
        confirm.findViewById<SwitchButtonWidget>(R.id.termsSwitch)!!.setState(true)
        assertTrue(pay.isEnabled)
        tap(pay)
        assertEquals(StandaloneLoginWallActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
    }
}
