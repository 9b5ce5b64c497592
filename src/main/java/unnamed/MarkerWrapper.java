/*
 * Wraps a map marker item with a copy of its position taken at construction. Equality and hashing
 * go by the marker alone, so two wrappers of equal markers match in sets and maps even if their
 * stored positions differ.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

public final class MarkerWrapper {
    public final MarkerItem marker;

    /**
     * Set once from the marker in the constructor; it is not final, and it plays no part in equals
     * or hashCode.
     */
    public LatLng position;

    public MarkerWrapper(MarkerItem marker) {
        this.marker = marker;
        this.position = marker.getPosition();
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof MarkerWrapper) {
            MarkerWrapper that = (MarkerWrapper) other;
            return this.marker.equals(that.marker);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.marker.hashCode();
    }
}
