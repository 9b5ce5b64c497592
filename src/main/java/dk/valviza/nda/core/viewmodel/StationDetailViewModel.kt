/*
 * Backs a station detail screen by turning a caller-supplied TrafficUpdateData into a repository
 * traffic request each time a trigger fires. A trigger is either a manual
 * requestNewTrafficUpdateData call or a timer tick every five minutes. Requests pass through a
 * switchMap, so observers of getTrafficData only see the result of the latest request.
 * setTrafficUpdateData has to be called first, or every trigger does nothing. Favorites are read
 * from and written to the local database.
 */
package dk.valviza.nda.core.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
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
import dk.valviza.nda.repo.model.traffic.TrafficUpdateData
import java.time.OffsetDateTime
import java.util.Timer
import java.util.TimerTask
import kotlin.random.Random

// Fetch new traffic data for a station every 5 minutes.
private const val RELOAD_DELAY_MS: Long = 5 * 60 * 1000

class StationDetailViewModel(application: Application) : AndroidViewModel(application) {
    private val locationRepo: LocationRepo = RepoManager.getInstance().locationRepo
    private val databaseRepo: DatabaseRepo = RepoManager.getInstance().databaseRepo
    private val clientDatabaseRepo: AppDatabase = RepoManager.getInstance().database

    /**
     * Each value set here starts one traffic fetch through trafficUpdates.
     */
    private val trafficUpdatesInput = MutableLiveData<TrafficUpdateData>()

    private var trafficLiveData: LiveData<Traffic?> = MutableLiveData()

    /**
     * switchMap detaches the previous request's LiveData when a new input arrives, so a slower
     * earlier response is never emitted. The time and date sent to the repository are taken when
     * the trigger fires, not when the result arrives.
     */
    private val trafficUpdates = trafficUpdatesInput.switchMap { trafficUpdateData ->
        val now = OffsetDateTime.now()
        val formattedTime = now.formatAsHHMM(application)
        val formattedDate = now.formatAsDDMMYY(application)

        liveData {
            val trafficData = locationRepo.getStationTraffic(formattedTime, formattedDate, trafficUpdateData)
            emit(trafficData)
        }
    }

    /**
     * Kept apart from trafficUpdatesInput so a trigger can resend the last known request. It stays
     * null until setTrafficUpdateData is called.
     */
    private var newestTrafficUpdateData: TrafficUpdateData? = null

    /**
     * Each read of this property calls the DAO again rather than returning a stored LiveData.
     */
    val favoriteLocations: LiveData<List<PersistedLocationRecord>>
        get() = clientDatabaseRepo.persistedLocationRecordDao().loadFavoritesAsync(Int.MAX_VALUE)

    fun saveFavoriteLocation(location: Location) {
        FavoriteUtils.saveFavoriteLocation(databaseRepo, location)
    }

    fun deleteFavoritePersistedLocation(persistedLocationRecord: PersistedLocationRecord) {
        dk.valviza.nda.core.utils.FavoriteUtils.deleteFavoritePersistedLocation(databaseRepo, persistedLocationRecord)
    }

    fun setTrafficUpdateData(trafficUpdateData: TrafficUpdateData) {
        this.newestTrafficUpdateData = trafficUpdateData
    }

    /**
     * Does nothing while no TrafficUpdateData has been set. Assigning value requires the main
     * thread.
     */
    fun requestNewTrafficUpdateData() {
        newestTrafficUpdateData?.let {
            this.trafficUpdatesInput.value = it
        }
    }

    /**
     * Builds a new mapped LiveData on every call and replaces trafficLiveData with it. Every such
     * LiveData reads from the same trafficUpdates source.
     */
    fun getTrafficData(): LiveData<Traffic?> {
        trafficLiveData = trafficUpdates.map {
            it.data
        }
        return trafficLiveData
    }

    /**
     * The mapping lambda, and so the refresh, only runs while the returned LiveData has an active
     * observer. The emitted number itself carries no meaning.
     */
    fun listenForDataUpdateTriggers(): LiveData<Long> {
        return timeSource().map {
            requestNewTrafficUpdateData()
            it
        }
    }

    private fun timeSource(): LiveData<Long> {
        val liveData = MutableLiveData<Long>()

        // Each call starts a new non-daemon timer thread and cancels the one started before it.
        timeSourceTimer?.cancel()
        val t: Timer = Timer("TimeSource", false)
        timeSourceTimer = t

        // The first tick fires after 300000 ms and then every 300000 ms. postValue is used because
        // the timer runs on its own thread.
        t.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                liveData.postValue(Random.nextLong())
            }
        }, RELOAD_DELAY_MS, RELOAD_DELAY_MS)

        return liveData
    }

    private var timeSourceTimer: Timer? = null

    /**
     * Cancelling here keeps the non-daemon timer thread from outliving the ViewModel.
     */
    override fun onCleared() {
        timeSourceTimer?.cancel()
        timeSourceTimer = null
        super.onCleared()
    }
}
