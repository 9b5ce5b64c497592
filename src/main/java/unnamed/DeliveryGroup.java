package unnamed;

import dk.valviza.nda.repo.model.order.Delivery;

import java.util.List;

/**
 * The dashboard's tickets of one date: the date's title ("today" or the date) and its deliveries,
 * in the order they came.
 */
public final class DeliveryGroup {
    public final String title;
    public final List<Delivery> deliveries;

    public DeliveryGroup(String title, List<Delivery> deliveries) {
        this.title = title;
        this.deliveries = deliveries;
    }
}
