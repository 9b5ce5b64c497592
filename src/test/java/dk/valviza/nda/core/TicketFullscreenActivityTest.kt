package dk.valviza.nda.core

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.analytics.FirebaseAnalytics
import dk.valviza.nda.core.fragment.CommuterDeliveryFragment
import dk.valviza.nda.core.fragment.ReceiptFragment
import dk.valviza.nda.core.fragment.TicketFullscreenFragment
import dk.valviza.nda.core.tickets.Tickets
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.StandIn
import dk.valviza.nda.repo.model.order.ProductDescription
import java.lang.ref.WeakReference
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
 * A bought ticket full-screen, as the trips tab and the assistants open it: its menu opens the
 * receipt and the ticket's zones on the map in place.
 */
@RunWith(RobolectricTestRunner::class)
class TicketFullscreenActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            StandIn.backend
        }
    }

    private val app = ApplicationProvider.getApplicationContext<NdaApplication>()

    @After
    fun forgetRepositories() = dk.valviza.nda.repo.forgetRepositories()

    @Test
    fun aTicketsMenuOpensItsReceiptAndItsJourney() {
        Logger::class.java.getDeclaredField("firebaseAnalytics").apply { isAccessible = true }
            .set(null, WeakReference(FirebaseAnalytics.getInstance(app)))
        val ticket = Tickets.buy()

        val activity = Robolectric.buildActivity(TicketFullscreenActivity::class.java,
            TicketFullscreenActivity.createIntent(app, ticket)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.contentContainer) is TicketFullscreenFragment)
        val menu = activity.requireViewById<LinearLayout>(R.id.fullscreen_menu_items_layout)
        fun option(option: ProductDescription.MenuOptions) = (0 until menu.childCount).map { menu.getChildAt(it) }.single { it.tag == option }

        option(ProductDescription.MenuOptions.MAP).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.contentContainer) is CommuterDeliveryFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()

        option(ProductDescription.MenuOptions.RECEIPT).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.contentContainer) is ReceiptFragment)
        assertEquals(ticket.orderId, activity.requireViewById<TextView>(R.id.receipt_ordernumber).text.toString())
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.receipts_container).visibility)
    }
}
