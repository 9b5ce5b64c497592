/*
 * Declares storage of persisted location records. It covers plain saves, a save that applies only
 * when absent, removal by id, and reads of recent, favorite and station-or-stop lists capped by a
 * count, delivered as blocking lists, LiveData or Flow.
 */
package dk.valviza.nda.persistency.dao

import androidx.lifecycle.LiveData
import dk.valviza.nda.persistency.entity.PersistedLocationRecord
import kotlinx.coroutines.flow.Flow

interface PersistedLocationRecordDao {

    fun save(savedLocationRecord: PersistedLocationRecord)

    fun saveIfNotExists(savedLocationRecord: PersistedLocationRecord)

    /**
     * Calls save once per record in list order, so each record is written by a separate call and
     * an empty list writes nothing.
     */
    fun updateFavorites(persistedLocationRecord: List<PersistedLocationRecord>) {
        persistedLocationRecord.forEach {
            save(it)
        }
    }

    fun loadRecentAsync(maxLocationCount: Int): LiveData<List<PersistedLocationRecord>>

    fun loadRecentOresundAsync(maxLocationCount: Int): LiveData<List<PersistedLocationRecord>>

    fun loadFavoritesAsync(maxLocationCount: Int): LiveData<List<PersistedLocationRecord>>

    fun loadFavorites(maxLocationCount: Int): List<PersistedLocationRecord>

    fun loadFavoritesAsFlow(maxLocationCount: Int): Flow<List<PersistedLocationRecord>>

    fun loadByIdAsFlow(locationId: String): Flow<PersistedLocationRecord?>

    fun loadRecentStationsAndStopsAsFlow(maxLocationCount: Int): Flow<List<PersistedLocationRecord?>>

    fun loadFavoriteStationsAndStopsAsFlow(maxLocationCount: Int): Flow<List<PersistedLocationRecord?>>

    fun delete(persistedLocationRecordId: String)
}
