/*
 * Supplies the location search screen with server search results turned into
 * PersistedLocationRecord objects, and with favourite and recent places from the local database.
 * searchLocation sets searchInput, and a switchMap then runs locationRepo.searchByName in a
 * liveData coroutine for each new text. getSearchLocationWithFavoriteResult feeds each server
 * answer to mapLocationResultToFavoriteJourneyLocation, which builds records on a new thread and
 * copies creationDate from stored favourites with the same id. setIsOresundsTicket changes both
 * the recent-places query and the search call, so it has to be set before either is used.
 */
package dk.valviza.nda.core.search.locationsearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import dk.valviza.nda.logging.Logger
import dk.valviza.nda.persistency.AppDatabase
import dk.valviza.nda.persistency.entity.PersistedLocationRecord
import dk.valviza.nda.repo.LocationRepo
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.location.Location

class SearchLocationViewModel() : ViewModel() {

    internal val locationRepo: LocationRepo = RepoManager.getInstance().locationRepo
    private val clientDatabaseRepo: AppDatabase = RepoManager.getInstance().database

    private val searchInput: MutableLiveData<String> = MutableLiveData<String>()

    /**
     * Replaced on each call to getSearchLocationWithFavoriteResult, and its first empty value
     * never emits.
     */
    private var searchWithSavedLocationLiveData: LiveData<MiddlewareResult<List<PersistedLocationRecord>>> = MutableLiveData()

    // Deals with input from user
    // and hook up to search result
    private val serverLocationRepoResults = searchInput.switchMap { inp ->
        liveData {
            // The flag is read when this block runs, after construction, so declaring it below
            // this property does no harm.
            emit(locationRepo.searchByName(inp, isOresundsTicket))
        }
    }

    private var isOresundsTicket: Boolean = false

    @JvmOverloads
    fun getRecentLocations(maxLocationCount: Int = Integer.MAX_VALUE): LiveData<List<PersistedLocationRecord>> {
        return if (isOresundsTicket)
            clientDatabaseRepo.persistedLocationRecordDao().loadRecentOresundAsync(maxLocationCount)
        else
            clientDatabaseRepo.persistedLocationRecordDao().loadRecentAsync(maxLocationCount)
    }

    /**
     * loadFavorites returns a list directly, so it runs on its own thread. postValue then hands
     * the merged list to main-thread observers.
     */
    internal fun mapLocationResultToFavoriteJourneyLocation(locationResults: MiddlewareResult<List<Location>>):
            LiveData<MiddlewareResult<List<PersistedLocationRecord>>> {
        val favoriteLocationsLiveData: MutableLiveData<MiddlewareResult<List<PersistedLocationRecord>>> = MutableLiveData()

        Thread {
            val savedLocationsFromDb = clientDatabaseRepo.persistedLocationRecordDao().loadFavorites(Integer.MAX_VALUE)
            savedLocationsFromDb.forEach { savedLocationFromDb ->
                Logger.logVerbose("UI", "DB Location -> $savedLocationFromDb")
            }
            val favoriteLocationResultToFavoriteJourneyLocations = mutableListOf<PersistedLocationRecord>()
            locationResults.data?.forEach { locationResult ->

                //here we compare with what we already have saved in db
                //and take the creationDate from the locally stored favorite
                Logger.logVerbose("UI", "Web Location -> $locationResult")
                // A null id, latitude or longitude from the server leaves the record's default in
                // place.
                val favoriteJourneyLocation = PersistedLocationRecord("")
                locationResult.id?.let { favoriteJourneyLocation.id = it }
                locationResult.latitude?.let { favoriteJourneyLocation.latitude = it.toDouble() }
                locationResult.longitude?.let { favoriteJourneyLocation.longitude = it.toDouble() }
                favoriteJourneyLocation.name = locationResult.name
                favoriteJourneyLocation.type = locationResult.type
                // search is set only in Øresund mode and is otherwise left as constructed.
                if (isOresundsTicket) favoriteJourneyLocation.search = "ORESUND"
                // If several stored favourites share the id, the last one's creationDate wins.
                savedLocationsFromDb.forEach { locationFromDb ->
                    if (locationFromDb.id == favoriteJourneyLocation.id) {
                        favoriteJourneyLocation.creationDate = locationFromDb.creationDate
                    }
                }

                Logger.logVerbose("UI", "Merged Location -> $favoriteJourneyLocation")

                favoriteLocationResultToFavoriteJourneyLocations.add(favoriteJourneyLocation)
            }

            // The server error is passed on with the list, so an error with no data gives an empty
            // list plus the error.
            favoriteLocationsLiveData.postValue(MiddlewareResult(favoriteLocationResultToFavoriteJourneyLocations.toList(), locationResults.middlewareError))
        }.start()

        return favoriteLocationsLiveData
    }

    fun getFavoriteLocations(): LiveData<List<PersistedLocationRecord>> {
        return clientDatabaseRepo.persistedLocationRecordDao().loadFavoritesAsync(Integer.MAX_VALUE)
    }

    fun getSearchLocationWithFavoriteResult(): LiveData<MiddlewareResult<List<PersistedLocationRecord>>> {

        // Each call builds a new chain, and observers of an earlier returned LiveData stay on the
        // old chain.
        searchWithSavedLocationLiveData = serverLocationRepoResults.switchMap { locationResult ->
            mapLocationResultToFavoriteJourneyLocation(locationResult)
        }
        return searchWithSavedLocationLiveData
    }

    fun searchLocation(text: String) {
        // setValue has to be called on the main thread.
        searchInput.value = text
    }

    fun setIsOresundsTicket(it: Boolean) {
        isOresundsTicket = it
    }
}
