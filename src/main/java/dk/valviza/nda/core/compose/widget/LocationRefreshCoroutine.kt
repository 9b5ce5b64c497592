/*
 * Refreshes the distance, location record and favorites for one location, with initializing set to
 * true while the work runs. After the pause it calls updateLocationData, then clears the flag.
 */
package dk.valviza.nda.core.compose.widget

import android.location.Location

import dk.valviza.nda.repo.LocationRepo

import m0.e1_2

import ue.t0_2

internal class LocationRefreshCoroutine(
    private val locationRepo: LocationRepo,
    private val location: Location,
    private val mutableDistance: e1_2<Any?>,
    private val mutableLocationRecord: e1_2<Any?>,
    private val mutableFavorites: e1_2<List<Any?>>,
    private val initializing: e1_2<Boolean>,
) {
    suspend operator fun invoke() {
        initializing.value = true
        // Short pause before the location data is refreshed
        t0_2.b(100L)
        updateLocationData(
            locationRepo,
            location,
            mutableDistance,
            mutableLocationRecord,
            mutableFavorites.value,
        )
        initializing.value = false
    }
}
