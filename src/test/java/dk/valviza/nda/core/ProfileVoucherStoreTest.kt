/*
 * Runs the voucher store on the profile tab of MainActivity under Robolectric, from sign-in to a
 * listed coupon. A signed-in account with the bonus consent set opens the profile tab through the
 * tab's Compose click action, then waits for the offers list to fill and show. Its first row's
 * click starts VoucherStoreShopOfferActivity for a result, whose intent builds the offer activity
 * and is later matched when the sale's result is handed back to MainActivity. The After method
 * clears auth state, the ConsentRepo values and the repositories, so no sign-in or consent carries
 * over to another test.
 */
package dk.valviza.nda.core

import android.app.Activity
import android.os.Looper
import android.util.Base64
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import dk.valviza.nda.all
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.auth.signIn
import dk.valviza.nda.core.utils.PersistedPreferencesStore
import dk.valviza.nda.core.widget.NdaSwipeButton
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.StandIn
import dk.valviza.nda.repo.forgetRepositories
import dk.valviza.nda.roots
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import dk.valviza.nda.frame
import dk.valviza.nda.texts
import dk.valviza.nda.until

/**
 * The voucher store as the profile tab shows it to a member with the bonus consent: the shop's
 * offers and the account's points; an offer's row opens its screen, where it is bought by its swipe
 * (which reads "Buy"), and back on
 * the tab the coupon bought is listed.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileVoucherStoreTest {

    /**
     * StandIn.backend is only read, once before any test, so whatever its first access sets up is
     * in place for every test in the class.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            StandIn.backend
        }
    }

    /** Signed out, with the consents that the profile tab read of Bo's account forgotten. */
    @After
    fun signOut() {
        AuthStateManager.resetState()
        ConsentRepo.getInstance().resetAll()
        forgetRepositories()
    }

    /** Signs in the stand-in's account Bo (the marketing permission given), who gives the bonus consent. */
    private fun signInBo() {
        // part writes JSON as unpadded, URL-safe Base64 on one line, the encoding of a JWT
        // segment. The token joins a header naming alg none, a payload with the profile claims,
        // and a one-character third segment.
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        val idToken = part("""{"alg":"none"}""") + "." + part(
            """{"name":"Bo Nielsen","given_name":"Bo","family_name":"Nielsen","email":"bo@example.invalid",""" +
                """"birthdate":"1955-06-01","sub":"5d6e7f80-9a1b-4c2d-8e3f-4a5b6c7d8e9f","phone_number":"+4500000001"}"""
        ) + ".x"
        // Repositories are forgotten before the sign-in, so the profileRepo reached below through
        // RepoManager.getInstance() is not one left over from an earlier test.
        forgetRepositories()
        signIn("standin-token-bo", idToken)
        // runBlocking waits for the consent call to finish before MainActivity is built.
        runBlocking { RepoManager.getInstance().profileRepo.setBonusConsent(true) }
    }

    @Test
    fun anOfferOnTheProfileTabIsBoughtOnItsScreenAndItsCouponListed() {
        signInBo()
        PersistedPreferencesStore(ApplicationProvider.getApplicationContext()).setFirstStartup(false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The decor view is framed before its semantics are searched, so the tab bar's nodes can
        // be found.
        frame(main.window.decorView)
        // The tab is found by its test tag across every Compose root, and its OnClick action is
        // invoked the way a tap would.
        nodes(main).first { it.config.getOrNull(SemanticsProperties.TestTag) == "NAV_TAB_PROFILE/{ShopItemIdArg}" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val offers = { main.findViewById<RecyclerView>(R.id.offersList) }
        // couponList must stay GONE until a coupon is bought; a single coupon appears only after
        // the sale below.
        until("the shop's offers", 20_000, { listOf(main.window.decorView) }) { (offers()?.adapter?.itemCount ?: 0) > 0 && offers()!!.isShown }
        assertEquals(View.GONE, main.findViewById<View>(R.id.couponList)!!.visibility)

        // measure(0, 0) passes UNSPECIFIED specs, and the fixed layout gives the list room to bind
        // its first row. Without them findViewHolderForAdapterPosition(0) returns null.
        offers()!!.measure(0, 0)
        offers()!!.layout(0, 0, 1000, 2000)
        offers()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The same intent is kept to build the offer activity and, later, as the request that
        // receiveResult answers.
        val offerIntent = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(VoucherStoreShopOfferActivity::class.java.name, offerIntent.component!!.className)
        val offer = Robolectric.buildActivity(VoucherStoreShopOfferActivity::class.java, offerIntent).setup().get()
        assertTrue(offer.getString(R.string.ge_action_buy_title) in offer.requireViewById<View>(R.id.payButton).texts())
        // onSliderFull is called directly, as a full swipe ends, and the sale starts.
        offer.requireViewById<NdaSwipeButton>(R.id.payButton).sliderFullDelegate!!.onSliderFull()
        until("the sale", 20_000, { listOf(offer.window.decorView) }) { shadowOf(offer).resultCode == VoucherStoreShopOfferActivity.ACTIVITY_RESULT_SALE }

        // Robolectric does not pass the offer's result back on its own, so it is handed to
        // MainActivity here, with no data, as though the offer activity had finished.
        shadowOf(main).receiveResult(offerIntent, VoucherStoreShopOfferActivity.ACTIVITY_RESULT_SALE, null)
        val coupons = { main.findViewById<RecyclerView>(R.id.couponList)!! }
        // Exactly one coupon is expected, since the list was hidden before the purchase.
        until("the coupon bought", 20_000, { listOf(main.window.decorView) }) { coupons().isShown && coupons().adapter!!.itemCount == 1 }
    }

    /**
     * Gathers the semantics nodes of every Compose root under the activity's decor view.
     */
    private fun nodes(main: Activity): List<SemanticsNode> = roots(main.window.decorView).flatMap { all(it.semanticsOwner.rootSemanticsNode) }
}
