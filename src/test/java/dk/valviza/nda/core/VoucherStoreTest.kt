/*
 * Drives the bonus voucher screens under StandInApp, reading the account's points through
 * RepoManager's bonusRepo before and after a purchase. Robolectric records a started activity but
 * does not launch it. The first test therefore builds each next screen from the recorded intent
 * and hands results back by hand, from store to offer to coupon. Loads and sales are asynchronous,
 * so each step waits with until for a visible change. The second test builds offer screens
 * directly from the shop's offers, so that it can choose the wallet each screen is given.
 */
package dk.valviza.nda.core

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dk.valviza.nda.core.widget.NdaSwipeButton
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.StandIn
import dk.valviza.nda.repo.StandInApp
import dk.valviza.nda.repo.model.profile.BonusPoints
import dk.valviza.nda.repo.model.profile.ShopOffersResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import dk.valviza.nda.until
import dk.valviza.nda.startAnalytics

/**
 * The bonus voucher store against the backend stand-in: the store lists the account's points and
 * the shop's offers; an offer bought on its screen spends the points and opens the coupon, and the
 * store shows the coupon when it comes back. A purchase that the backend refuses is met as the
 * offer screen meets it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class VoucherStoreTest {
    /** The backend stand-in, and the analytics that the screens report to, as Logger.init starts them. */
    @Before
    fun start() {
        StandIn.backend
        startAnalytics(RuntimeEnvironment.getApplication())
    }

    /**
     * Blocks on the repository call. The cast is unchecked, and the !! fails the test if the
     * result has no data.
     */
    @Suppress("UNCHECKED_CAST")
    private fun points() = runBlocking {
        (RepoManager.getInstance().bonusRepo.getBonusPoints() as MiddlewareResult<BonusPoints>).data!!.creditedPoints
    }

    /**
     * Calls the slider's full delegate directly, as a swipe to the end would, without simulating
     * touch events.
     */
    private fun swipeToPay(offer: Activity) =
        offer.requireViewById<NdaSwipeButton>(R.id.payButton).sliderFullDelegate!!.onSliderFull()

    @Test
    fun anOfferBoughtInTheStoreSpendsThePointsAndGivesACoupon() {
        // Points are read before the purchase, so the later check is relative and does not depend
        // on what earlier tests spent.
        val before = points()
        val store = Robolectric.buildActivity(VoucherStoreActivity::class.java).setup().get()
        val scroll = store.requireViewById<View>(R.id.scroll)
        // The scroll view becomes visible only once the offers have loaded.
        until("the offers") { scroll.visibility == View.VISIBLE }
        val shop = store.requireViewById<RecyclerView>(R.id.shopRecyclerView)
        assertEquals(3, shop.adapter!!.itemCount)
        // No coupon has been bought yet, so the coupon list stays hidden.
        assertEquals(View.GONE, store.requireViewById<View>(R.id.couponRecyclerView).visibility)

        // A RecyclerView gets no layout pass under Robolectric. Measuring and laying it out
        // creates the view holders, without which findViewHolderForAdapterPosition returns null.
        shop.measure(0, 0)
        shop.layout(0, 0, 1000, 400)
        shop.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Taking the recorded intent also removes it from the queue. The offer screen is then
        // built from that same intent, so it gets the store's extras.
        val offerIntent = shadowOf(store).nextStartedActivityForResult.intent
        assertEquals(VoucherStoreShopOfferActivity::class.java.name, offerIntent.component!!.className)

        val offer = Robolectric.buildActivity(VoucherStoreShopOfferActivity::class.java, offerIntent).setup().get()
        swipeToPay(offer)
        // The sale completes asynchronously, and it ends when the offer screen starts the coupon
        // screen.
        until("the sale") { shadowOf(offer).peekNextStartedActivityForResult() != null }
        val coupon = shadowOf(offer).nextStartedActivityForResult.intent
        assertEquals(VoucherStoreCouponActivity::class.java.name, coupon.component!!.className)
        assertEquals("Kaffe og croissant", coupon.getStringExtra(VoucherStoreCouponActivity.TITLE))
        assertEquals(VoucherStoreShopOfferActivity.ACTIVITY_RESULT_SALE, shadowOf(offer).resultCode)
        // The first offer costs 250 points.
        assertEquals(before - 250, points())

        // Hands the sale result back to the store, as the closed offer screen would. The store
        // then shows a coupon section, whose title ends with the count (1).
        shadowOf(store).receiveResult(offerIntent, VoucherStoreShopOfferActivity.ACTIVITY_RESULT_SALE, Intent())
        until("the coupons") { store.requireViewById<View>(R.id.couponRecyclerView).visibility == View.VISIBLE }
        assertTrue(store.requireViewById<TextView>(R.id.couponTitle).text.endsWith("(1)"))
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun anOfferOverTheWalletCannotBePaidAndOneTheBackendRefusesCanBeTriedAgain() {
        // The offers come from the first category, in the order the shop gives them.
        val offers = runBlocking {
            (RepoManager.getInstance().bonusRepo.getBonusShopOffers() as MiddlewareResult<ShopOffersResponse>).data!!
        }.categories.first().shopOffers
        // Passes the same extras the store passes, but with a wallet chosen by the test.
        fun offerScreen(index: Int, wallet: Int) = Intent(RuntimeEnvironment.getApplication(), VoucherStoreShopOfferActivity::class.java)
            .putExtra(VoucherStoreShopOfferActivity.PRICE, offers[index].retailPrice)
            .putExtra(VoucherStoreShopOfferActivity.WALLET, wallet)
            .putExtra(VoucherStoreShopOfferActivity.TOKEN, offers[index].offerToken)
            .putExtra(VoucherStoreShopOfferActivity.ID, offers[index].id)
            .let { Robolectric.buildActivity(VoucherStoreShopOfferActivity::class.java, it).setup().get() }

        // The wallet equals the account's real points, and offer 2 costs more, so the pay button
        // is disabled.
        val tooDear = offerScreen(2, points())
        assertEquals(false, tooDear.requireViewById<NdaSwipeButton>(R.id.payButton).isEnabled)

        // The wallet that the screen was given is more than the account holds.
        val refused = offerScreen(2, 10_000)
        val before = points()
        swipeToPay(refused)
        // A hidden spinner means the purchase request has finished.
        until("the refusal") { refused.requireViewById<View>(R.id.trainProgressSpinner).visibility == View.GONE }
        assertEquals(VoucherStoreShopOfferActivity.ACTIVITY_RESULT_ERROR, shadowOf(refused).resultCode)
        // After the refusal the pay button is enabled again and no points are spent, so the
        // purchase can be tried again.
        assertEquals(true, refused.requireViewById<NdaSwipeButton>(R.id.payButton).isEnabled)
        assertEquals(before, points())
    }
}
