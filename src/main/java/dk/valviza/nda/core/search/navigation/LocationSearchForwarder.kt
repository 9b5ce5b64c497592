package dk.valviza.nda.core.search.navigation

import ac.p_2

import dk.valviza.nda.repo.model.journey.LocationRequest

import nb.w_2

/**
 * Passes the input field name and location request unchanged to the wrapped callback.
 */
internal class LocationSearchForwarder(
    private val launchLocationSearch: p_2<String, LocationRequest, w_2>,
) : p_2<String, LocationRequest, w_2> {
    override fun invoke(
        inputField: String,
        locationRequest: LocationRequest,
    ) {
        launchLocationSearch(inputField, locationRequest)
    }
}
