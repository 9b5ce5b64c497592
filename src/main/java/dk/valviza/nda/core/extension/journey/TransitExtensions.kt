/*
 * Converts a Transit to map coordinates through its location, or null without one.
 */
package dk.valviza.nda.core.extension.journey

import com.google.android.gms.maps.model.LatLng
import dk.valviza.nda.repo.model.journey.Transit

fun Transit.toLatLng(): LatLng? =
    location?.toLatLng()
