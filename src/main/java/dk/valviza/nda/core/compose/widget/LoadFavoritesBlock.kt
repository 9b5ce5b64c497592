/*
 * Overwrites the shared favorites state with whatever the DAO's loadFavorites(5) returns. run()
 * does not switch threads itself; StationBoardFavoritesLoader calls it on Dispatchers.IO.
 */
package dk.valviza.nda.core.compose.widget

import dk.valviza.nda.persistency.AppDatabase
import dk.valviza.nda.persistency.entity.PersistedLocationRecord
import m0.e1_2

internal class LoadFavoritesBlock(
    private val mutableFavorites: e1_2<List<PersistedLocationRecord>>,
    private val databaseRepo: AppDatabase,
) {

    suspend fun run() {
        mutableFavorites.value = databaseRepo.persistedLocationRecordDao().loadFavorites(5)
    }
}
