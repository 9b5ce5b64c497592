/*
 * Suspending lookup of a journey record by delivery id through its DAO.
 */
package dk.valviza.nda.persistency

suspend fun AppDatabase.journeyRecordFromDeliveryIdQuery(deliveryId: String) =
    database.journeyRecordDao().getJourneyRecordFromDeliveryId(deliveryId)
