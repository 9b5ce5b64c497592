package dk.valviza.nda.core.feature.journey

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

import dk.valviza.nda.core.extension.journey.toLatLng
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.journey.Trip

internal fun Journey.createBounds(): LatLngBounds? {
    // Collects every polyline point plus each trip's origin and destination, dropping an origin or
    // destination that has no LatLng.
    val latLngList = trips.flatMap { trip ->
        trip.getPolylineLatLng() + trip.getOriginDestinationLatLng()
    }

    // LatLngBounds.Builder.build() throws when no point was included, so this returns null for
    // fewer than two points instead of building bounds.
    if (latLngList.size < 2) return null

    return LatLngBounds.Builder().apply {
        latLngList.forEach { latLng ->
            include(latLng)
        }
    }.build()
}

private fun <T, R> Iterable<T>.flatMapIterable(
    transform: (T) -> Iterable<R>,
): List<R> =
    ArrayList<R>().also { flatList ->
        forEach { transformed ->
            flatList.addAll(transform(transformed))
        }
    }

private fun Trip.getOriginDestinationLatLng(): List<LatLng> =
    listOf(origin.toLatLng(), destination.toLatLng()).filterNotNull()

private fun Trip.getPolylineLatLng(): List<LatLng> =
    polyline.map { it.toLatLng() }
