/*
 * Wraps a location-search launcher in a class implementing the same (String, LocationRequest)
 * function type.
 */
package dk.valviza.nda.core.search.navigation

import dk.valviza.nda.repo.model.journey.LocationRequest

internal class LocationSearchForwarder(
    private val launchLocationSearch: (String, LocationRequest) -> Unit,
) : (String, LocationRequest) -> Unit {

    /**
     * Passes fieldId and locationRequest straight through without checking or changing them.
     */
    override fun invoke(fieldId: String, locationRequest: LocationRequest): Unit =
        launchLocationSearch.invoke(fieldId, locationRequest)
}
