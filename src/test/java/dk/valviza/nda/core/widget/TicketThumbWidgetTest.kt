/*
 * Checks that TicketThumbWidget.setupWidget fills the thumb from a bought delivery: the summed
 * passenger count with the product name, the validity text, and the printed origin and
 * destination. The expected validity text comes from the same extension the widget is compared
 * against, called with the same themed context, so the test checks that the widget uses that text
 * rather than any particular wording.
 */
package dk.valviza.nda.core.widget

import android.view.ContextThemeWrapper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import dk.valviza.nda.core.R
import dk.valviza.nda.core.extension.order.validityMessageTextAndIconResId
import dk.valviza.nda.core.tickets.Tickets
import dk.valviza.nda.repo.StandIn
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The ticket thumb of the trips tab, set up with a ticket that the backend delivered. */
@RunWith(RobolectricTestRunner::class)
class TicketThumbWidgetTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            // Forces StandIn's object to initialize once, before Tickets.buy() is first called.
            StandIn.backend
        }
    }

    /**
     * The theme wrapper lets the thumb's layout resolve AppTheme attributes.
     */
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)

    @Test
    fun aDeliveredTicketShowsItsPassengersProductAndValidity() {
        val delivery = Tickets.buy()
        val thumb = TicketThumbWidget(context)

        thumb.setupWidget(delivery)

        val ticket = delivery.ticket!!
        // A passenger group with a null count adds 0 to the expected total.
        val passengers = ticket.passengers!!.sumOf { it.count ?: 0 }
        assertEquals("$passengers x ${ticket.productDescription!!.name}", thumb.findViewById<TextView>(R.id.ticket_widget_count_type)!!.text.toString())
        // first is the text half of the (text, icon) pair the extension returns.
        assertEquals(delivery.validityMessageTextAndIconResId(context).first, thumb.findViewById<TextView>(R.id.ticket_widget_validity)!!.text.toString())
        // A journey's ticket shows where it goes from and to.
        assertEquals(ticket.printedOrigin, thumb.findViewById<TextView>(R.id.main_one)!!.text.toString())
        assertEquals(ticket.printedDestination, thumb.findViewById<TextView>(R.id.main_two)!!.text.toString())
    }
}
