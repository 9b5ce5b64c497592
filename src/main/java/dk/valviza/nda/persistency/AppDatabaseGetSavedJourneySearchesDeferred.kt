/*
 * Suspending read of all saved journey searches with relations from their DAO.
 */
package dk.valviza.nda.persistency

suspend fun AppDatabase.savedJourneySearchesDeferred() = database.journeySearchSavedDao().getAllWithRelations()
