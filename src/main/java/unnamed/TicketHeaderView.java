/*
 * Relative layout for a ticket header that holds a Delivery and a Ticket and fills its header
 * views from the delivery. Two ConfigHolder3 holders wrap HeaderInitializer kinds 0 and 1 and
 * supply, through getValue, the header layout view and the thumb TextView. A delivery must be set
 * before updateHeader or buildTicketSummary runs, because getDelivery throws while that field is
 * null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dk.valviza.nda.repo.model.order.Delivery;
import dk.valviza.nda.repo.model.order.Passenger;
import dk.valviza.nda.repo.model.order.ProductDescription;
import dk.valviza.nda.repo.model.order.Ticket;

import java.util.List;

public abstract class TicketHeaderView extends RelativeLayout {

    public final ConfigHolder3 widgetTicketHeaderLazy;
    public final ConfigHolder3 ticketThumbHeaderLazy;

    public Delivery delivery;
    public Ticket ticket;

    public TicketHeaderView(Context context) {
        super(context);
        HeaderInitializer a = new HeaderInitializer(this, 0);
        widgetTicketHeaderLazy = new ConfigHolder3(a);
        HeaderInitializer b = new HeaderInitializer(this, 1);
        ticketThumbHeaderLazy = new ConfigHolder3(b);
    }

    public final void updateHeader() {
        View wdLayout = getWidget_ticket_header_layout();
        TextView ticketThumb = getTicket_thumb_header_tv();
        HeaderBinder.bind(wdLayout, ticketThumb, getDelivery());
    }

    private final TextView getTicket_thumb_header_tv() {
        return (TextView) ticketThumbHeaderLazy.getValue();
    }

    private final View getWidget_ticket_header_layout() {
        return (View) widgetTicketHeaderLazy.getValue();
    }

    /**
     * Joins the passenger total and the product name with no separator; a missing ticket,
     * passenger list or description yields "null" for that part. Example: 3 passengers and name
     * "Adult" give "3Adult", and no ticket gives "nullnull".
     */
    public final String buildTicketSummary() {
        // The ticket is read from the delivery, not from the ticket field.
        Ticket ticket = getDelivery().getTicket();
        Integer total;
        if (ticket != null) {
            List<Passenger> passengers = ticket.getPassengers();
            total = passengers != null ? PassengerLabels.totalPassengerCount(passengers) : null;
        } else {
            total = null;
        }
        Ticket ticket2 = getDelivery().getTicket();
        String ticket3 = null;
        if (ticket2 != null) {
            ProductDescription desc = ticket2.getProductDescription();
            if (desc != null) {
                ticket3 = desc.getName();
            }
        }
        return total + "" + ticket3;
    }

    public final Delivery getDelivery() {
        Delivery delivery = this.delivery;
        if (delivery != null) {
            return delivery;
        }
        ObjectUtils.throwUninitialized("delivery");
        throw null;
    }

    public final Ticket getTicket() {
        Ticket ticket = this.ticket;
        if (ticket != null) {
            return ticket;
        }
        ObjectUtils.throwUninitialized("ticket");
        throw null;
    }

    /**
     * getClass() rejects null with a NullPointerException before the field is assigned.
     */
    public final void setDelivery(Delivery delivery) {
        delivery.getClass();
        this.delivery = delivery;
    }

    public final void setTicket(Ticket ticket) {
        ticket.getClass();
        this.ticket = ticket;
    }
}
