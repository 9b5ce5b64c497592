package dk.valviza.nda.core.feature.order.commuter.confirm

import com.google.android.gms.maps.model.LatLng

import dk.valviza.nda.repo.model.journey.LocationRequest

/**
 * Returns null when either coordinate is missing or is not a parseable number.
 */
internal fun LocationRequest.toLatLng(): LatLng? {
    val lat = this.latitude?.toDoubleOrNull() ?: return null
    val lng = this.longitude?.toDoubleOrNull() ?: return null
    return LatLng(lat, lng)
}
