/*
 * Marks a location record as a favorite, saves it, and publishes the result to the shared holders.
 * All steps run in order inside the single block given to g_2.g. The reload at the end uses
 * loadFavorites(5), so the list reflects the newly saved record.
 */
package dk.valviza.nda.core.compose.widget

import dk.valviza.nda.persistency.AppDatabase
import dk.valviza.nda.persistency.entity.PersistedLocationRecord

import m0.e1_2

import ue.g_2
import ue.x0_2

internal class FavoriteAddCoroutine(
    private val mutableLocationRecord: e1_2<PersistedLocationRecord?>,
    private val record: PersistedLocationRecord,
    private val databaseRepo: AppDatabase,
    private val mutableFavorites: e1_2<List<PersistedLocationRecord>>,
) {
    suspend operator fun invoke() {
        // Database work runs on the IO dispatcher
        g_2.g(x0_2.b()) {
            // The holder is set to null first and then back to the same, now-flagged record.
            mutableLocationRecord.value = null
            record.isFavorite = true
            databaseRepo.persistedLocationRecordDao().save(record)
            mutableLocationRecord.value = record
            mutableFavorites.value = databaseRepo.persistedLocationRecordDao().loadFavorites(5)
        }
    }
}
