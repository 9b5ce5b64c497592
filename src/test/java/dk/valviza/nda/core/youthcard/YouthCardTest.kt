/*
 * Drives MainActivity as a signed-in user to the youth card entry and clicks it. It then catches
 * the dashboard intent that the activity starts, hands that intent back to the same activity to
 * land in the trips tab, and reads the listed card from the overview adapter by reflection. The
 * card's delivery then opens a separate TicketFullscreenActivity, whose avatar click must add a
 * CustomerPhotoFragment showing a bitmap. Sign-in, repositories, database and overview are reset
 * before the run and after it, and each activity is destroyed once it is no longer needed.
 */
package dk.valviza.nda.core.youthcard

import dk.valviza.nda.until
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import dk.valviza.nda.core.MainActivity
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.core.TicketFullscreenActivity
import dk.valviza.nda.core.adapter.TicketOverviewAdapter
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.auth.signIn
import dk.valviza.nda.core.feature.main.overview.data.TicketOverview
import dk.valviza.nda.core.fragment.CustomerPhotoFragment
import dk.valviza.nda.core.fragment.MainOverviewFragment
import dk.valviza.nda.core.tickets.Tickets
import dk.valviza.nda.core.utils.PersistedPreferencesStore
import dk.valviza.nda.repo.StandIn
import dk.valviza.nda.repo.forgetRepositories
import dk.valviza.nda.repo.model.order.ProductDescription.TicketPolicy
import dk.valviza.nda.entry
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The customer photo, which a card carries where the backend holds one with it: the purchase
 * menu's youth card entry finds the signed-in young customer's youth card at the stand-in and
 * leads to the dashboard; the card, listed in the trips tab, shows the customer's photo on its
 * ticket screen, which opens it full screen (CustomerPhotoFragment).
 */
@RunWith(RobolectricTestRunner::class)
class YouthCardTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            // Forces StandIn's object to initialize before the test starts the app.
            StandIn.backend
        }
    }

    @After
    fun signOut() {
        // Runs after the test: it clears the sign-in state and drops the cached repositories, so
        // that a later test class starts signed out with repositories built afresh.
        AuthStateManager.resetState()
        forgetRepositories()
    }

    @Test
    fun theYouthCardFoundFromThePurchaseMenuShowsTheCustomersPhoto() {
        val app = ApplicationProvider.getApplicationContext<NdaApplication>()
        signIn("standin-token-ida")
        // Dropped after signing in, so whichever repositories are built next are built after the
        // sign-in.
        forgetRepositories()
        Tickets.freshDatabase(app)
        Tickets.freshOverview(app)
        // Set before MainActivity is built, so that the activity starts with the first-startup
        // flag already false.
        PersistedPreferencesStore(app).setFirstStartup(false)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        val title = app.getString(R.string.js_action_beginpurchase_youthcard_title)
        // Polls the window until entry() finds the item titled with the youth card string, then
        // clicks it.
        until("the youth card entry", 20_000, { listOf(main.window.decorView) }) { entry(main, title) != null }
        entry(main, title)!!.performClick()
        var dashboard: android.content.Intent? = null
        // Each poll takes the next started-activity intent and keeps it only if its action is the
        // dashboard-tab action, so other started intents are taken and passed over. The assignment
        // inside the condition leaves the match in dashboard once the wait ends.
        until("the dashboard", 20_000, { listOf(main.window.decorView) }) { dashboard = shadowOf(main).nextStartedActivity?.takeIf { it.action == "INTENT_ACTION_SELECT_DASHBOARD_TAB" }; dashboard != null }
        // The intent targets MainActivity itself, so it is delivered to the running activity
        // through controller.newIntent rather than by building a new one.
        assertEquals(MainActivity::class.java.name, dashboard!!.component!!.className)

        // The dashboard is the trips tab, where the card is listed.
        controller.newIntent(dashboard)
        assertEquals("NAV_TAB_TRIPS", main.navController!!.controller.currentBackStackEntry?.destination?.route)
        // Reads the adapter's private ticketsOverviewList by reflection. It returns an empty list
        // while the overview fragment, its view or the adapter is not there yet, which lets the
        // wait below poll it safely from the start.
        fun listed(): List<TicketOverview> {
            val overview = main.supportFragmentManager.findFragmentById(R.id.main_fragment_container) as? MainOverviewFragment
            val adapter = overview?.view?.findViewById<RecyclerView>(R.id.ticketRecyclerView)?.adapter ?: return emptyList()
            @Suppress("UNCHECKED_CAST")
            return TicketOverviewAdapter::class.java.getDeclaredField("ticketsOverviewList").apply { isAccessible = true }.get(adapter) as List<TicketOverview>
        }
        until("the card in the trips tab", 20_000, { listOf(main.window.decorView) }) { listed().isNotEmpty() }
        // single() also asserts that the trips tab lists exactly one entry.
        val card = listed().single().delivery
        assertEquals(TicketPolicy.YOUTH_CARD, card.ticket!!.productDescription!!.ticketPolicy)
        // The main activity is torn down before the ticket screen is built from its own intent.
        controller.pause().stop().destroy()

        val ticket = Robolectric.buildActivity(TicketFullscreenActivity::class.java, TicketFullscreenActivity.createIntent(app, card)).setup()
        // Idling the main looper runs the work posted during setup before the avatar view's
        // visibility is read.
        shadowOf(Looper.getMainLooper()).idle()
        val avatar = ticket.get().findViewById<View>(R.id.ticket_aztec_passenger_avatar_icon_wrapper)!!
        assertEquals(View.VISIBLE, avatar.visibility)
        avatar.performClick()
        // Idles again so the fragment transaction started by the click has run before the
        // fragments are listed.
        shadowOf(Looper.getMainLooper()).idle()
        val photo = ticket.get().supportFragmentManager.fragments.filterIsInstance<CustomerPhotoFragment>().single()
        // The cast requires the photo view to hold a BitmapDrawable; the check below then reads
        // the width of its bitmap.
        val image = (photo.requireView().findViewById<ImageView>(R.id.fragment_customer_photo_imageview)!!.drawable as BitmapDrawable).bitmap
        assertEquals(16, image.width)
        ticket.pause().stop().destroy()
    }
}
