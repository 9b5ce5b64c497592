/*
 * Turns a Coordinate into a map LatLng, with both components as Double.
 */
package dk.valviza.nda.core.extension.journey

import com.google.android.gms.maps.model.LatLng
import dk.valviza.nda.repo.model.journey.Coordinate

fun Coordinate.toLatLng(): LatLng {
    return LatLng(latitude.toDouble(), longitude.toDouble())
}
