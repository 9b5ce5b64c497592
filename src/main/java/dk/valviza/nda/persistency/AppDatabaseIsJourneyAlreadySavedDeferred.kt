/*
 * Runs the DAO's blocking context-string lookup directly on the calling thread.
 */
package dk.valviza.nda.persistency

fun AppDatabase.isJourneyAlreadySavedDeferred(contextString: String) =
    database.journeyRecordDao().getFromContextStringBlocking(contextString)
