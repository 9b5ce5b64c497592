/*
 * Value object pairing a check-in transport response with a location fix. Equality, hashing and
 * toString are all derived from both fields.
 */
package unnamed;

import dk.valviza.nda.repo.model.checkin.CheckInTransportResponse;

public final class LocationResultEvent extends ComposeHelpers {
    public final CheckInTransportResponse transportResponse;
    public final LocationFix location;

    public LocationResultEvent(CheckInTransportResponse checkInTransportResponse, LocationFix locationFix) {
        this.transportResponse = checkInTransportResponse;
        this.location = locationFix;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Both fields must be non-null, because equals and hashCode call methods on them directly.
        return (other instanceof LocationResultEvent) && this.transportResponse.equals(((LocationResultEvent) other).transportResponse) && this.location.equals(((LocationResultEvent) other).location);
    }

    @Override
    public final int hashCode() {
        // Computes 31 * transportResponse hash + location hash. Swapping the two inputs would
        // generally change the result.
        return this.location.hashCode() + (this.transportResponse.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "LocationResultEvent(transportResponse=" + this.transportResponse + ", location=" + this.location + ")";
    }
}
