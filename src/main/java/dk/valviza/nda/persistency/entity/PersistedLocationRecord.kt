/*
 * Holds a stored location with its coordinates, favourite state and search text, and derives a
 * numeric string id from its name, type and coordinates. The same id can be built from a search
 * result Location or an Android Address.
 */
package dk.valviza.nda.persistency.entity

import android.location.Address
import dk.valviza.nda.repo.model.search.Location
import java.time.OffsetDateTime

data class PersistedLocationRecord(
    var id: String,
    var stopId: String?,
    var name: String,
    var type: String,
    var latitude: Double?,
    var longitude: Double?,
    var creationDate: OffsetDateTime = OffsetDateTime.now(),
    var favorite: Boolean = false,
    var favoriteIndex: Int = Int.MAX_VALUE,
    var search: String = "",
    var transports: List<String>? = null,
) {
    /**
     * Builds a record from an id alone, with empty name and type, no coordinates and the primary
     * constructor's defaults.
     */
    constructor(id: String) : this(
        id, null, "", "", null, null, OffsetDateTime.now(), false, Int.MAX_VALUE, "", null
    )

    // Hashes only name, type and coordinates, the same values used to build location ids.
    override fun hashCode(): Int {
        return hash(this.name, this.type, this.latitude, this.longitude)
    }

    companion object {
        const val LOCATION_TYPE_ADDRESS = "Adresse"
        const val LOCATION_TYPE_POI = "POI"
        const val LOCATION_TYPE_STATION = "Station"
        const val LOCATION_TYPE_STOP = "Stoppested"

        fun generateLocationId(location: Location): String {
            // A null geoCoordinate gives null latitude and longitude, so the id then depends only
            // on the name and the string form of the type.
            return hash(location.name, location.type.toString(), location.geoCoordinate?.latitude, location.geoCoordinate?.longitude).toString()
        }

        fun generateLocationId(address: Address, name: String): String {
            // Takes the name from the caller rather than from the Address, passes an empty type
            // and uses the Address coordinates.
            return hash(name, "", address.latitude, address.longitude).toString()
        }

        // Coordinates only count when both are present.
        fun hash(name: String, type: String, latitude: Double?, longitude: Double?): Int {
            return if (latitude != null && longitude != null) {
                // Adds the Int hash codes, which wraps on overflow, and swapping name with type
                // gives the same sum; a single null coordinate takes the branch below.
                name.hashCode() + type.hashCode() + latitude.hashCode() + longitude.hashCode()
            } else {
                name.hashCode() + type.hashCode()
            }
        }
    }
}
