/*
 * Supplies a callback taking an input field name and a location request, ignoring both.
 */
package dk.valviza.nda.core.search

import dk.valviza.nda.repo.model.journey.LocationRequest

internal object JourneySearchViewLocationCallback : (String, LocationRequest) -> Unit {
    override fun invoke(
        inputField: String,
        locationRequest: LocationRequest,
    ) {
    }
}
