/*
 * Immutable event pairing a beacon reading with price info; equality, hash and text all use both
 * fields.
 */
package unnamed;

public final class ReadyToCallWithBluetooth extends ComposeHelpers {
    public final BeaconReading beacon;
    public final PriceInfo checkinDelivery;

    public ReadyToCallWithBluetooth(BeaconReading beaconReading, PriceInfo priceInfo) {
        super();
        this.beacon = beaconReading;
        this.checkinDelivery = priceInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ReadyToCallWithBluetooth)) {
                return false;
            }
            ReadyToCallWithBluetooth readyToCallWithBluetooth = (ReadyToCallWithBluetooth) obj;
            // The beacon is compared with its own equals, and the price info through
            // Equality.areEqual.
            if (!this.beacon.equals(readyToCallWithBluetooth.beacon)) {
                return false;
            }
            if (!Equality.areEqual(this.checkinDelivery, readyToCallWithBluetooth.checkinDelivery)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Beacon hash times 31 plus price info hash; for example, hashes 2 and 5 give 67. Both
        // fields are dereferenced here, so neither may be null when hashing.
        return this.checkinDelivery.hashCode() + (this.beacon.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ReadyToCallTransportEventWithBluetooth(beacon=" + this.beacon + ", checkinDelivery=" + this.checkinDelivery + ")";
    }
}
