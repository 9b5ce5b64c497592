/*
 * UI event that pairs a required middleware result with an optional location fix. It has value
 * semantics over both fields. A null response is rejected at construction.
 */
package unnamed;

import dk.valviza.nda.repo.MiddlewareResult;

public final class LocationResponseEvent extends UiEvent {
    public final MiddlewareResult response;
    public final LocationFix location;

    public LocationResponseEvent(MiddlewareResult response, LocationFix location) {
        super();
        // A null response throws NullPointerException here, before any field is set.
        response.getClass();
        this.response = response;
        this.location = location;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof LocationResponseEvent that)) {
            return false;
        } else {
            // Location may be null when the event is built; equals, hashCode and toString
            // accept a null location.
            return Equality.areEqual(this.response, that.response) && Equality.areEqual(this.location, that.location);
        }
    }

    @Override
    public final int hashCode() {
        // Combines the fields as response hash * 31 + location hash, where a null location counts
        // as 0. For example, response hash 2 with a null location gives 62.
        int h = this.response.hashCode() * 31;
        return (this.location == null ? 0 : this.location.hashCode()) + h;
    }

    @Override
    public final String toString() {
        return "LocationResponseEvent(response=" + this.response + ", location=" + this.location + ")";
    }
}
