/*
 * Turns device positions into a list of nearby stations with favorites sorted first, and fetches
 * traffic for stations one request at a time. A new position goes through updateUserLocation,
 * which clears cached traffic and pushes coordinates into locationInput. A switchMap then runs the
 * repository search, and a mediator sorts the result against the stored favorites. Traffic
 * requests wait in a queue, and only one is fed into trafficUpdatesInput at a time. When its
 * result arrives, the traffic mediator records LOADED or ERROR in cachedTrafficUpdates and starts
 * the next queued request.
 */
package dk.valviza.nda.core.viewmodel

import android.app.Application
import android.location.Location as AndroidLocation
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.TrafficDataLoadStatus
import dk.valviza.nda.core.extension.formatAsDDMMYY
import dk.valviza.nda.core.extension.formatAsHHMM
import dk.valviza.nda.core.extension.location.isSame
import dk.valviza.nda.core.utils.DistanceCalculator
import dk.valviza.nda.core.utils.FavoriteUtils
import dk.valviza.nda.persistency.entity.PersistedLocationRecord
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.location.Location
import dk.valviza.nda.repo.model.location.Traffic
import dk.valviza.nda.repo.model.traffic.TrafficDataCombined
import dk.valviza.nda.repo.model.traffic.TrafficUpdateData
import dk.valviza.nda.utils.NetworkUtils
import kotlin.random.Random
import java.time.OffsetDateTime
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.concurrent.fixedRateTimer

class StationsNearbyViewModel(application: Application) : AndroidViewModel(application) {

    private val locationRepo = RepoManager.getInstance().locationRepo

    private val databaseRepo = RepoManager.getInstance().databaseRepo

    private val clientDatabaseRepo = RepoManager.getInstance().database

    private val locationInput = MutableLiveData<Pair<Double, Double>>()
    /**
     * Each new coordinate pair starts a coroutine that emits the search result, and switchMap
     * drops the previous source, so results from an older search are not delivered.
     */
    private val locationList: LiveData<List<Location>?> = locationInput.switchMap { (latitude, longitude) ->
        liveData {
            emit(findLocations(Pair(latitude, longitude)))
        }
    }

    private val trafficUpdatesInput = MutableLiveData<TrafficUpdateData>()
    /**
     * The date and time strings are taken when the request arrives. The request key is emitted
     * with the result so the mediator knows which cache entry to update.
     */
    private val trafficUpdates = trafficUpdatesInput.switchMap { trafficData ->
        val currentTime = OffsetDateTime.now()
        val currentDateAsString = currentTime.formatAsDDMMYY(application)
        val currentTimeAsString = currentTime.formatAsHHMM(application)
        liveData {
            emit(TrafficDataCombined(locationRepo.getStationTraffic(currentTimeAsString, currentDateAsString, trafficData).data, trafficData))
        }
    }

    /**
     * Holds one status per request: LOADING when queued, then LOADED or ERROR. It is cleared when
     * the user location changes, so stations can be fetched again.
     */
    private val cachedTrafficUpdates = mutableMapOf<TrafficUpdateData, Pair<TrafficDataLoadStatus, Traffic?>>()
    private val favoriteLocationsLiveData = clientDatabaseRepo.persistedLocationRecordDao().loadFavoritesAsync(Int.MAX_VALUE)

    private var newestUserLocation: AndroidLocation? = null
    private var currentlyExecutingLocationRequest = false
    private var currentlyExecutingTrafficRequest = false

    /**
     * Pending traffic requests; one is taken each time the previous response has been handled.
     */
    private val trafficUpdateQueue: Queue<TrafficUpdateData> = ConcurrentLinkedQueue()

    val favoriteLocations: LiveData<List<PersistedLocationRecord>> = favoriteLocationsLiveData

    val locationsNearUserSortedWithFavorites: LiveData<List<Location>?> = MediatorLiveData<List<Location>?>().apply {
        var listOfLocations: List<Location>? = listOf()
        var listOfFavorites: List<PersistedLocationRecord> = listOf()

        // Sorts favorite locations before the other locations
        fun update() {
            // sortedWith is stable and the comparator returns 0 within each group, so each group
            // keeps its search order. For example, [A, B, C] with only C a favorite becomes [C, A,
            // B]. A null result stays null.
            value = listOfLocations?.sortedWith { firstLocation: Location, secondLocation: Location ->
                var firstLocationIsFavorite = false
                var secondLocationIsFavorite = false
                // Each record is checked against both locations, so two locations matching one
                // record are both favorites.
                listOfFavorites.forEach { favorite ->
                    if (firstLocation.isSame(favorite)) {
                        firstLocationIsFavorite = true
                    }
                    if (secondLocation.isSame(favorite)) {
                        secondLocationIsFavorite = true
                    }
                }

                when {
                    firstLocationIsFavorite && !secondLocationIsFavorite -> -1
                    !firstLocationIsFavorite && secondLocationIsFavorite -> 1
                    else -> 0
                }
            }
        }

        addSource(locationList) {
            // Marks the location load as finished whenever the source emits, including when the
            // search returned null.
            currentlyExecutingLocationRequest = false
            listOfLocations = it
            update()
        }
        addSource(favoriteLocationsLiveData) {
            // Stores the favorites for the next sort only; update is not called here, so the shown
            // list keeps its order until new locations arrive.
            listOfFavorites = it
        }
    }

    val trafficForStationUpdates: LiveData<Map<TrafficUpdateData, Pair<TrafficDataLoadStatus, Traffic?>>> = MediatorLiveData<Map<TrafficUpdateData, Pair<TrafficDataLoadStatus, Traffic?>>>().apply {
        addSource(trafficUpdates) {
            // A null traffic result is recorded as ERROR. Both branches publish the same map
            // instance.
            val trafficData = it?.traffic
            if (trafficData != null) {
                cachedTrafficUpdates[it.trafficUpdateData] = Pair(TrafficDataLoadStatus.LOADED, trafficData)
                value = cachedTrafficUpdates
            } else {
                cachedTrafficUpdates[it!!.trafficUpdateData] = Pair(TrafficDataLoadStatus.ERROR, null)
                value = cachedTrafficUpdates
            }

            // The flag must be cleared first, or executeNextTrafficRequest would refuse to start
            // the next queued request.
            currentlyExecutingTrafficRequest = false
            executeNextTrafficRequest()
        }
    }

    /**
     * True from a location request started with a data connection until locationList emits.
     */
    val isCurrentlyLoadingLocationData get() = currentlyExecutingLocationRequest

    private fun addTrafficRequestToQueueAndExecute(trafficUpdateData: TrafficUpdateData) {
        trafficUpdateQueue.offer(trafficUpdateData)
        executeNextTrafficRequest()
    }

    private fun executeNextTrafficRequest() {
        // While a request is in flight, new requests only wait in the queue. This keeps at most
        // one request in trafficUpdatesInput at a time.
        if (!currentlyExecutingTrafficRequest) {
            val trafficData = trafficUpdateQueue.poll()

            if (trafficData != null) {
                currentlyExecutingTrafficRequest = true
                trafficUpdatesInput.value = trafficData
            }
        }
    }

    private suspend fun findLocations(pair: Pair<Double, Double>): List<Location>? {
        return locationRepo.searchByCoordinates(pair.first, pair.second).data
    }

    private fun requestLocationsFromUserLocation() {
        val userLocationCopy = newestUserLocation

        if (userLocationCopy != null) {
            // The loading flag is set only when a connection is available, but the search is
            // requested either way.
            if (NetworkUtils.isDataConnectionAvailable(NdaApplication.getInstance())) {
                currentlyExecutingLocationRequest = true
            }

            locationInput.value = Pair(userLocationCopy.latitude, userLocationCopy.longitude)
        }
    }

    private fun timeSource(): LiveData<Any> {
        val liveData = MutableLiveData<Any>()

        // Posts a random value every 300000 ms, with the first post after the same delay.
        // postValue is used because the timer runs on its own thread.
        fixedRateTimer("TimeSource", false, 300000, 300000) {
            liveData.postValue(Random.nextLong())
        }

        return liveData
    }

    fun deleteFavoritePersistedLocation(persistedLocationRecord: PersistedLocationRecord) {
        FavoriteUtils.deleteFavoritePersistedLocation(databaseRepo, persistedLocationRecord)
    }

    fun fetchTrafficInformationForStation(trafficUpdateData: TrafficUpdateData) {
        val existingRequestData = cachedTrafficUpdates[trafficUpdateData]

        // LOADED or ERROR entries are never fetched again until updateUserLocation clears the
        // cache. A missing entry or a LOADING entry passes through.
        if (existingRequestData?.first == TrafficDataLoadStatus.LOADED || existingRequestData?.first == TrafficDataLoadStatus.ERROR) {
            return
        }

        addTrafficRequestToQueueAndExecute(trafficUpdateData)
        // Publishes the LOADING state at once so observers can show it before the result arrives.
        cachedTrafficUpdates[trafficUpdateData] = Pair(TrafficDataLoadStatus.LOADING, null)
        (this.trafficForStationUpdates as MediatorLiveData).value = cachedTrafficUpdates
    }

    fun updateUserLocation(location: AndroidLocation) {
        newestUserLocation = location
        // Traffic cached for the old position is dropped before the new station search starts.
        cachedTrafficUpdates.clear()

        requestLocationsFromUserLocation()
    }

    fun saveFavoriteLocation(location: Location) {
        FavoriteUtils.saveFavoriteLocation(databaseRepo, location)
    }

    /**
     * The first call always updates and returns true. After that, a move of 30 m returns false
     * without a refresh, while 50 m or more updates the location and returns true. A null distance
     * counts as no change.
     */
    fun updateUserLocationIfDifferent(location: AndroidLocation): Boolean {
        val currentUserLocation = newestUserLocation

        if (currentUserLocation !== null) {
            val distanceInMeters = DistanceCalculator.getDistanceInMeters(
                    currentUserLocation.latitude,
                    currentUserLocation.longitude,
                    location.latitude,
                    location.longitude)

            return if (distanceInMeters != null && distanceInMeters >= 50) {
                updateUserLocation(location)
                true
            } else {
                false
            }
        } else {
            updateUserLocation(location)
            return true
        }
    }
}
