/*
 * Launches a ticket-related screen from a captured Context and Delivery when invoked with no
 * arguments. The constructor that built the action decides the path. State 0 logs a dashboard tap
 * and opens GenericActivity in journey ticket assistant mode for the delivery id. State 1 removes
 * matching menu options from the ticket's product description, then opens the ticket intent with
 * the live extra set to false. Both paths return Unit after startActivity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import dk.valviza.nda.core.GenericActivity;
import dk.valviza.nda.core.TicketFullscreenActivity;
import dk.valviza.nda.repo.model.order.Delivery;
import dk.valviza.nda.repo.model.order.ProductDescription;
import dk.valviza.nda.repo.model.order.Ticket;

import java.util.Collection;

public final class TicketLaunchAction implements NoArgFunction {
    public final int state;
    public final Context context;
    public final Delivery delivery;

    /**
     * Passing the Context first selects state 0; the next constructor, which takes the Delivery
     * first, selects state 1.
     */
    public TicketLaunchAction(Context context, Delivery delivery) {
        this.state = 0;
        this.context = context;
        this.delivery = delivery;
    }

    public TicketLaunchAction(Delivery delivery, Context context) {
        this.state = 1;
        this.delivery = delivery;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        Context context = this.context;
        Delivery delivery = this.delivery;
        switch (this.state) {
            case 0:
                AnalyticsEvents.logReportEvent(AnalyticsScreen.DASHBOARD, ElementType.JOURNEY_THUMB, AnalyticsAction.TAP, null, new String[0]);
                int i = GenericActivity.DEFAULT_FLAG;
                Intent intent = new Intent(context, GenericActivity.class);
                intent.putExtra("TYPE_EXTRA", LaunchType.JOURNEY_TICKET_ASSISTANT);
                // Only the delivery id goes into the intent, so the opened screen receives the id
                // and not the Delivery object.
                intent.putExtra("DELIVERY_EXTRA", delivery.getDeliveryId());
                context.startActivity(intent);
                return unit;
            default:
                Ticket ticket = delivery.getTicket();
                // A null ticket, product description or menu option collection skips the
                // filtering, but the ticket screen still opens.
                if (ticket != null) {
                    ProductDescription productDescription = ticket.getProductDescription();
                    if (productDescription != null) {
                        Collection menuOptions = productDescription.getMenuOptions();
                        if (menuOptions != null) {
                            // drops the menu options matched by the condition before showing the ticket
                            MenuOptionCondition condition = new MenuOptionCondition(20);
                            menuOptions.removeIf(new ConditionPredicate(condition, 0));
                        }
                    }
                }
                int i3 = TicketFullscreenActivity.TICKET_DEFAULT_INT;
                // The ticket intent comes from createTicketIntent, and the live extra is then
                // forced to false before launch.
                Intent intent2 = AppUtils.createTicketIntent(context, delivery);
                intent2.putExtra("INTENT_EXTRA_LIVE", false);
                context.startActivity(intent2);
                return unit;
        }
    }
}
