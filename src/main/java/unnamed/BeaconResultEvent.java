/*
 * Immutable event that pairs a check-in transport response with the beacon reading it belongs to,
 * and compares, hashes and prints both fields as a value.
 */
package unnamed;

import dk.valviza.nda.repo.model.checkin.CheckInTransportResponse;

import java.util.Objects;

public final class BeaconResultEvent extends BaseEvent {
    public final CheckInTransportResponse transportResponse;
    public final BeaconReading beacon;

    public BeaconResultEvent(CheckInTransportResponse transportResponse, BeaconReading beacon) {
        Objects.requireNonNull(beacon, "beacon");
        this.transportResponse = transportResponse;
        this.beacon = beacon;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BeaconResultEvent)) {
            return false;
        }
        BeaconResultEvent beaconResultEvent = (BeaconResultEvent) other;
        return this.transportResponse.equals(beaconResultEvent.transportResponse) && ObjectUtils.areEqual(this.beacon, beaconResultEvent.beacon);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 times the first plus the second, so hashes 2 and 5 give
        // 67; equal events hash alike because equals compares the same two fields.
        return (this.transportResponse.hashCode() * 31) + this.beacon.hashCode();
    }

    @Override
    public final String toString() {
        return "BeaconResultEvent(transportResponse=" + this.transportResponse + ", beacon=" + this.beacon + ')';
    }
}
