/*
 * Declares the data access operations for journey records: saving, setting a subscription id,
 * finding and deleting obsolete or chosen journeys, and reading journeys with their relations by
 * context string or subscription id. Reads come as a Flow, as LiveData, as plain blocking calls or
 * as suspend functions, so each caller can pick the form that suits its thread and how it observes
 * changes.
 */
package dk.valviza.nda.persistency.dao

import dk.valviza.nda.persistency.entity.JourneyRecord
import dk.valviza.nda.persistency.pojo.JourneyWithRelations
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.LiveData

interface JourneyRecordDao {
    fun save(journeyRecord: JourneyRecord)

    fun updateSubscriptionId(subId: String?, entryId: String)

    fun getObsoleteJourneys(): List<JourneyRecord>

    fun delete(journeyId: String): Int

    fun deleteJourneys(journeyIds: List<String>)

    fun deleteAllJourneys()

    fun getFromContextStringAsFlow(contextString: String): Flow<List<JourneyWithRelations>>

    /**
     * Blocking variant; returns the first journey with this context string, or null when none is
     * stored.
     */
    fun getFromContextStringBlocking(contextString: String?): JourneyWithRelations?

    suspend fun getContextBySubscriptionId(subscriptionId: String): String?

    fun getFromContextStringAsync(contextString: String): LiveData<List<JourneyWithRelations>>

    fun allWithRelations(): LiveData<List<JourneyWithRelations>>

    fun allSavedWithRelations(): List<JourneyWithRelations>

    suspend fun getJourneyRecordFromDeliveryId(deliveryId: String): JourneyRecord?
}
