/*
 * Deletes one favorite through the DAO and then reloads the favorites into the shared list, with
 * both steps inside the block passed to g_2.g with x0_2.b().
 */
package dk.valviza.nda.core.compose.widget

import dk.valviza.nda.persistency.AppDatabase
import dk.valviza.nda.persistency.entity.PersistedLocationRecord
import m0.e1_2
import ue.g_2
import ue.x0_2

private suspend fun removeFavoriteAndReload(
    favorite: PersistedLocationRecord,
    mutableFavorites: e1_2<List<PersistedLocationRecord>?>,
    databaseRepo: AppDatabase,
) {
    g_2.g(x0_2.b()) {
        val id = favorite.id
        // A record whose id is null is deleted by its hashCode() instead.
        if (id != null) {
            databaseRepo.persistedLocationRecordDao().delete(id.toInt())
        } else {
            databaseRepo.persistedLocationRecordDao().delete(favorite.hashCode())
        }
        // The reload runs after the delete, so the list that is read back is taken once the
        // removal has run.
        mutableFavorites.value = databaseRepo.persistedLocationRecordDao().loadFavorites(5)
    }
}
