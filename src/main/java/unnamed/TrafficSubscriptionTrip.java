/*
 * Immutable value that ties a subscription id and a context string to a date-time, an optional
 * traffic-info subscription and an optional trip. Equality, hashing and the string form cover all
 * five fields.
 */
package unnamed;

import dk.valviza.nda.repo.model.search.Trip;
import dk.valviza.nda.repo.model.subscription.TrafficInfoSubscription;

import java.time.OffsetDateTime;
import java.util.Objects;

public final class TrafficSubscriptionTrip
{
    public final OffsetDateTime dateTime;
    public final long subscriptionId;
    public final String reconCtx;
    public final TrafficInfoSubscription trafficInfoSubscription;
    public final Trip trip;

    public TrafficSubscriptionTrip(final long subscriptionId, final String reconCtx, final OffsetDateTime offsetDateTime, final TrafficInfoSubscription trafficInfoSubscription, final Trip trip) {
        super();
        // Only reconCtx is checked here, although equals and hashCode also call methods on
        // dateTime.
        Objects.requireNonNull(reconCtx);
        this.subscriptionId = subscriptionId;
        this.reconCtx = reconCtx;
        this.dateTime = offsetDateTime;
        this.trafficInfoSubscription = trafficInfoSubscription;
        this.trip = trip;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TrafficSubscriptionTrip)) {
            return false;
        }
        final TrafficSubscriptionTrip trafficSubscriptionTrip = (TrafficSubscriptionTrip)o;
        // Compares the id first and then each object field. The two nullable fields use
        // Objects.equals.
        return this.subscriptionId == trafficSubscriptionTrip.subscriptionId && Objects.equals(this.reconCtx, trafficSubscriptionTrip.reconCtx) && this.dateTime.equals(trafficSubscriptionTrip.dateTime) && Objects.equals(this.trafficInfoSubscription, trafficSubscriptionTrip.trafficInfoSubscription) && Objects.equals(this.trip, trafficSubscriptionTrip.trip);
    }

    @Override
    public int hashCode() {
        // Folds fields in declaration order with the multiply-by-31 scheme, and a null
        // subscription or trip adds 0. For example, id 1 and a reconCtx hash of 0 give (1*31+0)*31
        // = 961 before dateTime is added.
        final int hash = (Long.hashCode(this.subscriptionId) * 31 + this.reconCtx.hashCode()) * 31;
        final int hashCode = (hash + this.dateTime.hashCode()) * 31;
        final TrafficInfoSubscription trafficInfoSubscription = this.trafficInfoSubscription;
        final int n = (hashCode + ((trafficInfoSubscription == null) ? 0 : trafficInfoSubscription.hashCode())) * 31;
        final Trip trip = this.trip;
        return n + ((trip != null) ? trip.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TrafficSubscriptionTrip(subscriptionId=" + this.subscriptionId + ", reconCtx=" + this.reconCtx + ", dateTime=" + this.dateTime + ", trafficInfoSubscription=" + this.trafficInfoSubscription + ", trip=" + this.trip + ')';
    }
}
