/*
 * Backs the favorites list by loading the saved favorite stations and stops from the database and
 * fetching live traffic for each one on request. Requests wait in a queue and run one at a time
 * through a switchMap. Each result, or an ERROR marker when the traffic is null, is stored in a
 * shared map keyed by request and republished on a MediatorLiveData. A one-minute timer clears
 * that map and signals trafficDataExpiredLiveData so the screen can fetch again. Favorite writes
 * run on a single background thread.
 */
package dk.valviza.nda.core.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import dk.valviza.nda.core.TrafficDataLoadStatus
import dk.valviza.nda.core.extension.formatAsDDMMYY
import dk.valviza.nda.core.extension.formatAsHHMM
import dk.valviza.nda.core.utils.FavoriteUtils
import dk.valviza.nda.persistency.AppDatabase
import dk.valviza.nda.persistency.entity.PersistedLocationRecord
import dk.valviza.nda.repo.DatabaseRepo
import dk.valviza.nda.repo.LocationRepo
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.location.Location
import dk.valviza.nda.repo.model.location.Traffic
import dk.valviza.nda.repo.model.traffic.TrafficDataCombined
import dk.valviza.nda.repo.model.traffic.TrafficUpdateData
import java.time.OffsetDateTime
import java.util.Queue
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.random.Random
import kotlinx.coroutines.flow.map

/**
 * Delay in milliseconds to wait for a reload iteration.
 * Default is 60 seconds.
 */
private const val RELOAD_DELAY_MS = 60000L

class StationsFavoriteViewModel(application: Application) : AndroidViewModel(application) {
    private val locationRepo: LocationRepo = RepoManager.getInstance().locationRepo
    private val databaseRepo: DatabaseRepo = RepoManager.getInstance().databaseRepo
    private val clientDatabaseRepo: AppDatabase = RepoManager.getInstance().database

    private val trafficUpdatesInput = MutableLiveData<TrafficUpdateData>()
    /**
     * Fed only by executeNextTrafficRequest. The emitted TrafficDataCombined pairs the result with
     * its request, so the mediator can tell which station the answer belongs to.
     */
    private val trafficUpdates: LiveData<TrafficDataCombined> = trafficUpdatesInput.switchMap { trafficUpdateData ->
        val now = OffsetDateTime.now()
        val formattedTime = now.formatAsHHMM(application)
        val formattedDate = now.formatAsDDMMYY(application)

        liveData {
            val trafficData = locationRepo.getStationTraffic(formattedTime, formattedDate, trafficUpdateData)
            emit(TrafficDataCombined(trafficData.data, trafficUpdateData))
        }
    }

    /**
     * This one mutable map is reused as the mediator's value on every update. Observers therefore
     * always receive the same map object, holding its latest contents.
     */
    private val cachedTrafficUpdates = mutableMapOf<TrafficUpdateData, Pair<TrafficDataLoadStatus, Traffic?>>()

    /**
     * Null entries in the flow's list are dropped before it is turned into LiveData.
     */
    private val favoriteLocationsLiveData: LiveData<List<PersistedLocationRecord>> =
        clientDatabaseRepo.persistedLocationRecordDao().loadFavoriteStationsAndStopsAsFlow(Int.MAX_VALUE)
            .map { it.filterNotNull() }.asLiveData()

    private val trafficUpdateQueue: Queue<TrafficUpdateData> = ConcurrentLinkedQueue()
    /**
     * True from the moment a request is sent into trafficUpdatesInput until its result reaches the
     * mediator. This keeps switchMap from dropping a request that is still running when the next
     * one would be set.
     */
    private var currentlyExecutingTrafficRequest = false

    /**
     * Only ever set to null. Observers treat any emission as an expiry signal.
     */
    val trafficDataExpiredLiveData = MutableLiveData<Any?>()

    private val trafficMediatorLiveData: MediatorLiveData<Map<TrafficUpdateData, Pair<TrafficDataLoadStatus, Traffic?>>> =
        MediatorLiveData()

    private val timeSourceTimer: Timer = Timer("TimeSource", false)

    private val favoritesWriteExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    init {
        // This source only emits while the mediator has an active observer. Until
        // getTrafficForStationUpdates is observed, a request can sit in flight and hold up the
        // rest of the queue.
        trafficMediatorLiveData.addSource(trafficUpdates) { trafficDataCombined ->
            val trafficData = trafficDataCombined.traffic
            // A null traffic counts as a failed load. For example, a repository call that returns
            // no data ends as ERROR instead of staying LOADING.
            if (trafficData != null) {
                cachedTrafficUpdates[trafficDataCombined.trafficUpdateData] = Pair(
                    TrafficDataLoadStatus.LOADED,
                    trafficData
                )
                trafficMediatorLiveData.value = cachedTrafficUpdates
            } else {
                cachedTrafficUpdates[trafficDataCombined.trafficUpdateData] = Pair(
                    TrafficDataLoadStatus.ERROR,
                    null
                )
                trafficMediatorLiveData.value = cachedTrafficUpdates
            }

            // Set status on current request to false so that we are able to execute next request in queue.
            currentlyExecutingTrafficRequest = false
            executeNextTrafficRequest()
        }

        // Every tick (every 60 s) empties the cache, so isTrafficDataExpired stays true until the
        // next result is stored.
        trafficMediatorLiveData.addSource(timeSource()) {
            cachedTrafficUpdates.clear()
            trafficDataExpiredLiveData.postValue(null)
        }
    }

    private fun timeSource(): LiveData<Long> {
        val liveData = MutableLiveData<Long>()

        val t: Timer = timeSourceTimer

        // Cached traffic data expires every minute.
        t.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                liveData.postValue(Random.nextLong())
            }
        }, RELOAD_DELAY_MS, RELOAD_DELAY_MS)

        return liveData
    }

    private fun addTrafficRequestToQueueAndExecute(trafficUpdateData: TrafficUpdateData) {
        trafficUpdateQueue.offer(trafficUpdateData)
        executeNextTrafficRequest()
    }

    /**
     * Keeps at most one request in flight and polls the queue head only when none is running. For
     * example, three quick fetches run one after another, each starting when the previous result
     * arrives.
     */
    private fun executeNextTrafficRequest() {
        if (!currentlyExecutingTrafficRequest) {
            val trafficUpdateData = trafficUpdateQueue.poll()
            if (trafficUpdateData != null) {
                currentlyExecutingTrafficRequest = true
                trafficUpdatesInput.value = trafficUpdateData
            }
        }
    }

    fun getFavoriteLocations(): LiveData<List<PersistedLocationRecord>> {
        return this.favoriteLocationsLiveData
    }

    fun saveFavoriteLocation(location: Location) {
        FavoriteUtils.saveFavoriteLocation(databaseRepo, location)
    }

    fun deleteFavoritePersistedLocation(favoritesRecord: PersistedLocationRecord) {
        FavoriteUtils.deleteFavoritePersistedLocation(databaseRepo, favoritesRecord)
    }

    /**
     * Each call queues its own fetch, even for a request that is already cached or loading, and
     * shows it as LOADING until its result replaces the entry.
     */
    fun fetchTrafficInformationForStation(trafficUpdateData: TrafficUpdateData) {
        this.addTrafficRequestToQueueAndExecute(trafficUpdateData)

        cachedTrafficUpdates[trafficUpdateData] = Pair(
            TrafficDataLoadStatus.LOADING,
            null
        )
        trafficMediatorLiveData.value = cachedTrafficUpdates
    }

    fun updateFavorites(persistedLocationRecord: List<PersistedLocationRecord>) {
        // A single-thread executor keeps the Room write off the main thread. Writes from repeated
        // calls run in the order they were made.
        val task = Runnable {
            clientDatabaseRepo.persistedLocationRecordDao().updateFavorites(persistedLocationRecord)
        }
        favoritesWriteExecutor.execute(task)
    }

    fun getTrafficForStationUpdates(): LiveData<Map<TrafficUpdateData, Pair<TrafficDataLoadStatus, Traffic?>>> {
        return trafficMediatorLiveData
    }

    /**
     * True before the first fetch and again after each timer tick clears the cache.
     */
    fun isTrafficDataExpired(): Boolean {
        return cachedTrafficUpdates.isEmpty()
    }

    /**
     * shutdown lets favorite writes already handed to the executor finish while refusing new ones.
     */
    override fun onCleared() {
        timeSourceTimer.cancel()
        favoritesWriteExecutor.shutdown()
        super.onCleared()
    }
}
