/*
 * Builds `LocationRequest` values from the origin and destination fields of a stored journey
 * search record, or from a `Location`.
 */
package dk.valviza.nda.core.feature.order.commuter.search

import dk.valviza.nda.persistency.entity.JourneySearchRecord
import dk.valviza.nda.repo.model.journey.LocationRequest
import dk.valviza.nda.repo.model.location.Location

/**
 * Copies the four destination fields unchanged; `createOrigin` below does the same with the origin
 * fields.
 */
internal fun JourneySearchRecord.createDestination(): LocationRequest {
    return LocationRequest(
        id = destinationId,
        name = destination,
        latitude = destinationLatitude,
        longitude = destinationLongitude
    )
}

internal fun JourneySearchRecord.createOrigin(): LocationRequest {
    return LocationRequest(
        id = originId,
        name = origin,
        latitude = originLatitude,
        longitude = originLongitude
    )
}


// Convert this Location to LocationRequest
// The current-location marker name is not sent as a name
internal fun Location.toLocationRequest(): LocationRequest {
    // The match is exact and case-sensitive, so any other name passes through unchanged; id and
    // coordinates are copied in every case.
    return LocationRequest(
        id = id,
        name = if (name == "CURRENT_LOCATION_SELECTED") null else name,
        latitude = latitude,
        longitude = longitude
    )
}
