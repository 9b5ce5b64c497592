/*
 * Finds points of interest near a coordinate pair and exposes them as LiveData. searchPOI feeds
 * coordinates into an input LiveData, and switchMap turns each pair into a coroutine-backed
 * LiveData that calls findLocations and emits the list to observers of getPOI.
 */
package dk.valviza.nda.core.search.mapsearch

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import dk.valviza.nda.repo.LocationRepo
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.location.Location

class MapSearchViewModel(application: Application) : AndroidViewModel(application) {
    private val locationRepo: LocationRepo = RepoManager.getInstance().locationRepo

    private val searchPOIInput = MutableLiveData<Pair<Double, Double>>()

    /**
     * A new input replaces the previous inner LiveData, so an older search's result is no longer
     * delivered.
     */
    private val poiLocationList = searchPOIInput.switchMap {
        liveData {
            val result = findLocations(it)
            emit(result)
        }
    }

    companion object {
        private const val POI_MAX = 50
    }

    suspend fun findLocations(coordinates: Pair<Double, Double>): List<Location> {
        // Requests at most POI_MAX (50) results, and null data becomes an empty list.
        return locationRepo.searchByCoordinates(coordinates.first, coordinates.second, POI_MAX).data.orEmpty()
    }

    fun getPOI(): LiveData<List<Location>> {
        return poiLocationList
    }

    fun searchPOI(latitude: Double, longitude: Double) {
        // Uses setValue, so callers must be on the main thread.
        searchPOIInput.value = Pair(latitude, longitude)
    }
}
