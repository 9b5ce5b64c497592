/*
 * Holds a trip row: an int id, a non-null Trip, a fixed selected flag and a changeable subscribed
 * flag. Equality, hash and text cover all four fields.
 */
package unnamed;

import dk.valviza.nda.repo.model.search.Trip;

public final class TripItem {
    public final int id;
    /**
     * This field is not final, so changing it while the item sits in a hash set or map changes its
     * hash and equality.
     */
    public boolean isSubscribed;
    public final boolean isSelected;
    public final Trip trip;

    public TripItem(int id, Trip trip, boolean isSelected, boolean isSubscribed) {
        // A null trip throws NullPointerException here, before any field is set.
        trip.getClass();
        this.id = id;
        this.trip = trip;
        this.isSelected = isSelected;
        this.isSubscribed = isSubscribed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TripItem)) {
            return false;
        }
        TripItem item = (TripItem)other;
        if (this.id != item.id) {
            return false;
        }
        if (!ObjectUtils.equal(this.trip, item.trip)) {
            return false;
        }
        if (this.isSelected != item.isSelected) {
            return false;
        }
        return this.isSubscribed == item.isSubscribed;
    }

    @Override
    public final int hashCode() {
        // id and trip are combined as (trip + id * 31) * 31, then passed with isSelected to
        // StringUtils2.combineBoolean, and the hash of isSubscribed is added last.
        return Boolean.hashCode(this.isSubscribed) + StringUtils2.combineBoolean((this.trip.hashCode() + Integer.hashCode(this.id) * 31) * 31, this.isSelected, 31);
    }

    @Override
    public final String toString() {
        int id = this.id;
        Trip trip = this.trip;
        boolean isSelected = this.isSelected;
        boolean isSubscribed = this.isSubscribed;
        return "TripItem(id=" + id + ", trip=" + trip + ", isSelected=" + isSelected + ", isSubscribed=" + isSubscribed + ")";
    }
}
