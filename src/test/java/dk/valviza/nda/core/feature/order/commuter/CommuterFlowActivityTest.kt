package dk.valviza.nda.core.feature.order.commuter

import android.app.Activity
import android.content.Intent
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
import dk.valviza.nda.core.feature.order.commuter.zones.ChooseZonesFragment
import dk.valviza.nda.core.feature.order.single.confirm.SwitchButtonWidget
import dk.valviza.nda.core.search.commuter.MainCommuterActivity
import dk.valviza.nda.repo.StandIn
import dk.valviza.nda.repo.model.location.Location
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import dk.valviza.nda.until

/**
 * A commuter card bought through CommuterFlowActivity's screens as the purchase menu starts it,
 * against the backend stand-in: from and to chosen in the location search, the card, its first
 * period, the zones of the way, up to the confirmation with the card's zones and price, which
 * goes on once the terms are accepted; a user who is not signed in meets the login wall there.
 * MainActivity's commuter links open the same flow for their card.
 */
@RunWith(RobolectricTestRunner::class)
class CommuterFlowActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            StandIn.backend
        }
    }

    private fun FragmentActivity.step() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    private fun FragmentActivity.submit(): View {
        val submit = step()!!.requireView().findViewById<View>(R.id.btn_submit)!!
        until("the submit button") { submit.visibility == View.VISIBLE }
        submit.performClick()
        return submit
    }

    /** A stop chosen in the location search that the field opens. */
    private fun FragmentActivity.choose(field: Int, id: String) {
        step()!!.requireView().findViewById<View>(field)!!.performClick()
        val search = shadowOf(this).nextStartedActivityForResult
        shadowOf(this).receiveResult(search.intent, 1001, Intent().putExtra("LOCATION", Location(type = "STATION", name = id, longName = id, id = id)))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun mainActivitysSupplementLinkOpensThePurchaseFlowOfItsCard() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.invalid/deep-link/buycommutersupplement"))
        val controller = Robolectric.buildActivity(MainActivity::class.java, link.setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val started = generateSequence { shadowOf(controller.get()).nextStartedActivity }
            .first { it.component?.className == MainCommuterActivity::class.java.name }
        val commuter = Robolectric.buildActivity(MainCommuterActivity::class.java, started).setup().get()

        val flow = shadowOf(commuter).nextStartedActivity
        assertEquals(CommuterFlowActivity::class.java.name, flow.component!!.className)
        assertEquals(CommuterFlowType.DSB_1.name, flow.getStringExtra("ARG_FLOW_TYPE"))
        assertTrue(commuter.isFinishing)
        controller.destroy()
    }

    @Test
    fun aCardForTheWaysZonesIsChosenUpToItsConfirmation() {
        val menu = Robolectric.buildActivity(Activity::class.java).setup().get()
        CommuterFlowActivity.start(menu, CommuterFlowType.FULL)
        val activity = Robolectric.buildActivity(CommuterFlowActivity::class.java, shadowOf(menu).nextStartedActivity).setup().get()
        assertTrue(activity.step() is CommuterSearchFragment)
        activity.choose(R.id.searchFieldOrigin, "8600646")
        activity.choose(R.id.searchFieldDestination, "8600664")

        activity.submit()
        until("the card step") { activity.step() is ChooseCardFragment }
        val cards = activity.step()!!.requireView().findViewById<LinearLayout>(R.id.content_container)!!
        until("the cards") { cards.childCount > 0 }
        cards.getChildAt(0).performClick()
        activity.submit()
        until("the period step") { activity.step() is ChoosePeriodFragment }
        activity.submit()
        until("the zones step") { activity.step() is ChooseZonesFragment }
        activity.submit()
        until("the confirmation step") { activity.step() is CommuterConfirmFragment }

        val confirm = activity.step()!!.requireView()
        assertEquals("1 / 2 / 3 / 4", confirm.findViewById<TextView>(R.id.text_zones)!!.text.toString())
        val details = confirm.findViewById<LinearLayout>(R.id.widget_order_overview)!!
        val total = details.getChildAt(details.childCount - 1).findViewById<TextView>(R.id.value)!!.text.toString()
        assertTrue(total, total.contains((4 * 1500 * 30).formatAsAmountWithCurrency()))

        val pay = confirm.findViewById<View>(R.id.btn_submit)!!
        assertFalse(pay.isEnabled)
        confirm.findViewById<SwitchButtonWidget>(R.id.termsSwitch)!!.setState(true)
        assertTrue(pay.isEnabled)
        pay.performClick()
        assertEquals(StandaloneLoginWallActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
    }
}
