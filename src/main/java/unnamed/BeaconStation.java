/*
 * Immutable value holding a station key, map coordinates, an integer uic and a display name, with
 * equality, hashing and text form built from all four fields.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

public final class BeaconStation {
    public final String key;
    public final LatLng coordinates;
    public final int uic;
    public final String name;

    public BeaconStation(String key, LatLng coordinates, int uic, String name) {
        this.key = key;
        this.coordinates = coordinates;
        this.uic = uic;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BeaconStation) {
            BeaconStation beaconStation = (BeaconStation) obj;
            // Two stations are equal only when key, coordinates, uic and name all match; key,
            // coordinates and name are dereferenced directly, so they must be non-null.
            return this.key.equals(beaconStation.key) && this.coordinates.equals(beaconStation.coordinates) && this.uic == beaconStation.uic && this.name.equals(beaconStation.name);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in equals order as ((key*31 + coordinates)*31 + uic)*31 + name; int
        // overflow simply wraps.
        int hashCode = this.key.hashCode() * 31;
        int hashCode2 = (this.coordinates.hashCode() + hashCode) * 31;
        int combined = (this.uic + hashCode2) * 31;
        return this.name.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "BeaconZone(key=" + this.key + ", coordinates=" + this.coordinates + ", uic=" + this.uic + ", name=" + this.name + ")";
    }
}
