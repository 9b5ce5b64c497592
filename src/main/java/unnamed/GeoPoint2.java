/*
 * Immutable latitude and longitude pair with value equality, matching hashing and a readable
 * string form.
 */
package unnamed;

public final class GeoPoint2 {
    public final double latitude;
    public final double longitude;

    public GeoPoint2(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeoPoint2)) {
            return false;
        }
        GeoPoint2 location = (GeoPoint2) obj;
        // Double.compare rather than == treats NaN as equal to NaN and 0.0 as unequal to -0.0,
        // which keeps equals consistent with Double.hashCode.
        if (Double.compare(latitude, location.latitude) != 0) {
            return false;
        }
        return Double.compare(longitude, location.longitude) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with a multiplier of 31: hashCode(latitude) * 31 +
        // hashCode(longitude).
        int hash = Double.hashCode(latitude) * 31;
        return Double.hashCode(longitude) + hash;
    }

    @Override
    public final String toString() {
        return "Location(latitude=" + latitude + ", longitude=" + longitude + ")";
    }
}
