/*
 * Declares the operations on saved journey searches: saving and updating single records, trimming
 * to a maximum count, deleting chosen or all records, and reading them by id or with their
 * relations as LiveData, as a list or from a suspend call.
 */
package dk.valviza.nda.persistency.dao

import dk.valviza.nda.persistency.entity.JourneySearchRecord
import dk.valviza.nda.persistency.pojo.JourneySearchWithRelations
import androidx.lifecycle.LiveData

interface JourneySearchRecordDao {
    fun deleteAllSavedJourneySearches()

    fun allWithRelations(): LiveData<List<JourneySearchWithRelations>>

    suspend fun getAllWithRelations(): List<JourneySearchWithRelations>

    fun getJourneyFromId(journeyId: String): JourneySearchWithRelations

    fun save(jsr: JourneySearchRecord): Long

    fun updateJourneyRecord(jsr: JourneySearchRecord): Int

    fun trimJourneyRecords(maxJourneyCount: Int)

    fun deleteJourneyRecords(journeySearchRecords: List<JourneySearchRecord>)

    fun getJourneyRecordsFromIds(ids: Array<String>) : List<JourneySearchRecord>
}
