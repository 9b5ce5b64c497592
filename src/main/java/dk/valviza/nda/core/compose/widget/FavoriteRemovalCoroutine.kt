/*
 * Deletes a favorite from the database and pushes the change into the shared holders. The record
 * is deleted by its id, or by its hash code when the id is null. The record is then flagged as not
 * favorite and passed through null back into the location holder. Finally, the favorites list is
 * reloaded with loadFavorites(5).
 */
package dk.valviza.nda.core.compose.widget

import dk.valviza.nda.persistency.AppDatabase
import dk.valviza.nda.persistency.entity.PersistedLocationRecord

import m0.e1_2

import ue.g_2
import ue.x0_2

internal class FavoriteRemovalCoroutine(
    private val favorite: PersistedLocationRecord,
    private val mutableLocationRecord: e1_2<PersistedLocationRecord?>,
    private val mutableFavorites: e1_2<List<PersistedLocationRecord>>,
    private val databaseRepo: AppDatabase,
) {
    suspend operator fun invoke() {
        // Database work runs on the IO dispatcher
        g_2.g(x0_2.b()) {
            val id = favorite.id
            if (id != null) {
                databaseRepo.persistedLocationRecordDao().delete(id)
            } else {
                // Fall back to the hash code when the record has no id
                databaseRepo.persistedLocationRecordDao().delete(favorite.hashCode())
            }
            favorite.isFavorite = false
            mutableLocationRecord.value = null
            mutableLocationRecord.value = favorite
            // Reloaded only after the delete, so the list is read from the updated database.
            mutableFavorites.value = databaseRepo.persistedLocationRecordDao().loadFavorites(5)
        }
    }
}
