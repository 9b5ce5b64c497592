package dk.valviza.nda.core.feature.journey

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import dk.valviza.nda.core.extension.journey.toLatLng
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.journey.Trip

private fun Journey.createBounds(): LatLngBounds? = trips.flatMap {
    getPolylineLatLng(it) + getOriginDestinationLatLng(it)
}.takeUnless {
    // Fewer than two points cannot make useful bounds, so null is returned; e.g. one trip without
    // a polyline and with only an origin gives one point.
    it.size < 2
}?.let {
    LatLngBounds.Builder().apply { it.forEach { latLng -> include(latLng) } }.build()
}

/**
 * Null origin or destination coordinates are left out.
 */
private fun getOriginDestinationLatLng(it: Trip): List<LatLng> =
    listOfNotNull(it.origin.toLatLng(), it.destination.toLatLng())

private fun getPolylineLatLng(it: Trip): List<LatLng> =
    it.polyline.map { coord -> coord.toLatLng() }
