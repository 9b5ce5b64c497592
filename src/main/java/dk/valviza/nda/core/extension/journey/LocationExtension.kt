/*
 * Checks and converts a Location's string coordinates; toLatLng returns null unless both parse as
 * doubles, while hasLocation only checks for non-null.
 */
package dk.valviza.nda.core.extension.journey

import com.google.android.gms.maps.model.LatLng
import dk.valviza.nda.repo.model.journey.Location

fun Location.hasLocation(): Boolean {
    return this.latitude != null && this.longitude != null
}

fun Location.toLatLng(): LatLng? {
    val lat = this.latitude?.toDoubleOrNull()
    val lng = this.longitude?.toDoubleOrNull()
    return if (lat != null && lng != null) LatLng(lat, lng)
    else null
}
