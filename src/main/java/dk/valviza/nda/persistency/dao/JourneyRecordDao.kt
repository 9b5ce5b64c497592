package dk.valviza.nda.persistency.dao

import dk.valviza.nda.persistency.entity.JourneyRecord
import dk.valviza.nda.persistency.pojo.JourneyWithRelations
import unnamed.Dispatcher2
import unnamed.ObservableLiveData

/**
 * Access to stored journeys, with blocking, suspending and observable read variants.
 */
interface JourneyRecordDao {
    fun save(journeyRecord: JourneyRecord)

    fun updateSubscriptionId(subId: String, entryId: String)

    fun getObsoleteJourneys(): List<JourneyRecord>

    /**
     * Returns an Int, typically the number of rows removed, so zero means no journey had that id.
     */
    fun delete(journeyId: String): Int

    fun deleteJourneys(journeyIds: List<String>)

    fun deleteAllJourneys()

    /**
     * The returned stream emits again whenever the matching rows change.
     */
    fun getFromContextStringAsFlow(contextString: String): Dispatcher2<List<JourneyWithRelations>>

    /**
     * Blocking variant; returns a single journey, so the context string is expected to match a
     * row.
     */
    fun getFromContextStringBlocking(contextString: String): JourneyWithRelations

    suspend fun getContextBySubscriptionId(subscriptionId: String): List<JourneyWithRelations>

    fun getFromContextStringAsync(contextString: String): ObservableLiveData<List<JourneyWithRelations>>

    fun allWithRelations(): ObservableLiveData<List<JourneyWithRelations>>

    fun allSavedWithRelations(): List<JourneyWithRelations>

    suspend fun getJourneyRecordFromDeliveryId(deliveryId: String): List<JourneyRecord>
}
