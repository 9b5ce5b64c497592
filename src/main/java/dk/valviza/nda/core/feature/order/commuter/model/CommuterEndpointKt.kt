/*
 * Turns a Location into a LatLng, or null unless both coordinate strings parse as doubles.
 */
@file:JvmName("CommuterEndpointKt")

package dk.valviza.nda.core.feature.order.commuter.model

import com.google.android.gms.maps.model.LatLng
import dk.valviza.nda.repo.model.order.Location

internal fun Location.toLatLng() = latitude
    ?.toDoubleOrNull()
    ?.let { lat -> longitude?.toDoubleOrNull()?.let { lng -> LatLng(lat, lng) } }
