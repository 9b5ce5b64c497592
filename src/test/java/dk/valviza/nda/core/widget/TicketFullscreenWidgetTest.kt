/*
 * Builds TicketFullscreenWidget in an AppTheme-wrapped context from a delivery bought through
 * Tickets.buy(), calls setData, and checks the texts it fills from the delivery's ticket: count
 * and product, ticket type, origin and destination with their times, ticket number, the hidden
 * security view and one menu button per option. The second test edits the bought delivery before
 * setData, clearing its add-ons and setting the SEAT policy, to reach the layout that puts the
 * arrival time and the printed destination in the second prefix and main views.
 */
package dk.valviza.nda.core.widget

import android.util.DisplayMetrics
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import dk.valviza.nda.core.R
import dk.valviza.nda.core.tickets.Tickets
import dk.valviza.nda.repo.model.order.ProductDescription
import dk.valviza.nda.repo.StandIn
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The full-screen ticket, set up with a ticket that the backend delivered. */
@RunWith(RobolectricTestRunner::class)
class TicketFullscreenWidgetTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            // Reading the property forces StandIn's object to initialize once, before any test of
            // the class calls Tickets.buy().
            StandIn.backend
        }
    }

    /**
     * Wrapped in R.style.AppTheme so the theme attributes used by the widget's layouts resolve
     * under Robolectric.
     */
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)

    @Test
    fun aDeliveredTicketShowsItsDetailsAndMenu() {
        val delivery = Tickets.buy()
        val widget = TicketFullscreenWidget(context)

        widget.setData(delivery, context.resources.displayMetrics, null)

        val ticket = delivery.ticket!!
        // The expected count adds up every passenger group's count, taking a null count as 0; for
        // example, groups of 2 and 1 give "3 x " followed by the product name.
        val passengers = ticket.passengers!!.sumOf { it.count ?: 0 }
        assertEquals("$passengers x ${ticket.productDescription!!.name}", widget.findViewById<TextView>(R.id.ticket_aztec_icon_text)!!.text.toString())
        assertEquals(ticket.productDescription!!.name, widget.findViewById<TextView>(R.id.ticket_detail_tickettype)!!.text.toString())
        // A journey's ticket: from and to, each at its time.
        val time = DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.of("Europe/Copenhagen"))
        // Times are formatted as HH:mm in Europe/Copenhagen, so the expected text does not depend
        // on the test machine's zone; for example, a validFrom of 06:00 UTC in summer reads 08:00.
        assertEquals("${ticket.validFrom!!.format(time)} ${ticket.origin!!.name}", widget.findViewById<TextView>(R.id.ticket_detail_origin)!!.text.toString())
        assertEquals("${ticket.validTo!!.format(time)} ${ticket.destination!!.name}", widget.findViewById<TextView>(R.id.ticket_detail_destination)!!.text.toString())
        assertEquals(delivery.ticketNumber, widget.findViewById<TextView>(R.id.ticket_detail_ticketnumber)!!.text.toString())
        // A ticket without a barcode shows no security view.
        assertEquals(View.GONE, widget.findViewById<View>(R.id.secureAztecWrapper)!!.visibility)
        // One button for each of the ticket's menu options (map, refund, receipt).
        val menu = widget.findViewById<LinearLayout>(R.id.fullscreen_menu_items_layout)!!
        // The expected count comes from the ticket's own menuOptions, so the check holds for
        // whatever options the delivery carries.
        assertEquals(ticket.productDescription!!.menuOptions!!.size, menu.childCount)
        assertEquals(true, (0 until menu.childCount).all { menu.getChildAt(it) is Button })
    }

    @Test
    fun aSeatWithoutAddOnsShowsWhereItGoes() {
        // Setting addons to null and the policy to SEAT on the bought objects themselves is what
        // leads setData into the seat layout.
        val delivery = Tickets.buy().apply { addons = null }
        // printedDestination is overwritten so that the expected main text is known whatever the
        // delivery carried.
        val ticket = delivery.ticket!!.apply { printedDestination = "Roskilde St."; productDescription!!.ticketPolicy = ProductDescription.TicketPolicy.SEAT }
        val widget = TicketFullscreenWidget(context)

        widget.setData(delivery, context.resources.displayMetrics, null)

        val time = DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.of("Europe/Copenhagen"))
        // prefix_two holds only validTo as HH:mm, and main_two holds printedDestination rather
        // than the destination location's name.
        assertEquals(ticket.validTo!!.format(time), widget.findViewById<TextView>(R.id.ticket_fullscreen_prefix_two)!!.text.toString())
        assertEquals("Roskilde St.", widget.findViewById<TextView>(R.id.ticket_fullscreen_main_two)!!.text.toString())
    }
}
