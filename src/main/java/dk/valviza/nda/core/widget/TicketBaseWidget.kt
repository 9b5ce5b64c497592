/*
 * Abstract base for ticket views: subclasses supply five layout builders and must set ticket and
 * delivery before they call the header and count helpers. The header views are looked up by id on
 * first use, so the subclass's layout must already contain them.
 */
package dk.valviza.nda.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import dk.valviza.nda.core.R
import dk.valviza.nda.core.extension.order.getTotalPassengerCount
import dk.valviza.nda.core.feature.common.ticket.TicketHeaderGradientHelper
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.Ticket

abstract class TicketBaseWidget : RelativeLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Reading either property before a subclass sets it throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var ticket: Ticket
    protected lateinit var delivery: Delivery

    abstract fun createTicketLayout()
    abstract fun createSwipeTicketLayout()
    abstract fun createSeatLayout()
    abstract fun createCommuterCardLayout()
    abstract fun createYouthCardLayout()

    /**
     * Looked up once and then cached; the !! throws if the inflated layout has no view with this
     * id when it is first used.
     */
    private val widgetTicketHeaderLayout: View by lazy {
        findViewById<View>(R.id.widget_ticket_header_layout)!!
    }
    private val ticketThumbHeaderTv: TextView by lazy {
        findViewById<TextView>(R.id.ticket_thumb_header_tv)!!
    }

    protected fun setTicketHeader() {
        TicketHeaderGradientHelper.applyTo(
            widgetTicketHeaderLayout,
            ticketThumbHeaderTv,
            delivery
        )
    }

    /**
     * With three passengers and product name N this gives "3 x N"; a missing ticket gives "0 x ".
     */
    protected fun ticketCountText() =
        "${delivery.ticket?.passengers?.getTotalPassengerCount() ?: 0} x ${delivery.ticket?.productDescription?.name ?: ""}"

    companion object {
        const val DELIVERY_OBJECT = "DELIVERY_OBJECT"
    }
}
