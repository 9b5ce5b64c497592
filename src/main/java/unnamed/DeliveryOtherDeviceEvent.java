/*
 * Event value that carries a non-null PriceInfo under the name delivery, with equality, hash and
 * string form all derived from that single field.
 */
package unnamed;

import java.util.Objects;

public final class DeliveryOtherDeviceEvent extends SequenceBuilder
{
    public final PriceInfo delivery;

    public DeliveryOtherDeviceEvent(final PriceInfo priceInfo) {
        // Rejects null up front, so hashCode can call delivery.hashCode without a null check.
        Objects.requireNonNull(priceInfo);
        this.delivery = priceInfo;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeliveryOtherDeviceEvent)) {
            return false;
        }
        final DeliveryOtherDeviceEvent deliveryOtherDeviceEvent = (DeliveryOtherDeviceEvent)o;
        // Two events are equal when their delivery values are equal, whatever their object
        // identity.
        return EqualityUtils.areEqual(this.delivery, deliveryOtherDeviceEvent.delivery);
    }

    @Override
    public int hashCode() {
        return this.delivery.hashCode();
    }

    @Override
    public String toString() {
        return "DeliveryOtherDeviceEvent(delivery=" + this.delivery + ")";
    }
}
