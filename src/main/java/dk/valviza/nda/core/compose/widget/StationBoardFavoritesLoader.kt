/*
 * load() suspends while LoadFavoritesBlock runs on Dispatchers.IO. It resumes in the caller's
 * context only after the favorites state has been written.
 */
package dk.valviza.nda.core.compose.widget

import dk.valviza.nda.persistency.AppDatabase
import dk.valviza.nda.persistency.entity.PersistedLocationRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import m0.e1_2

internal class StationBoardFavoritesLoader(
    private val mutableFavorites: e1_2<List<PersistedLocationRecord>>,
    private val databaseRepo: AppDatabase,
) {

    suspend fun load() {
        withContext(Dispatchers.IO) {
            LoadFavoritesBlock(mutableFavorites, databaseRepo).run()
        }
    }
}
