/*
 * Suspending wrapper that returns getActivityChanges for the given id unchanged.
 */
package dk.valviza.nda.persistency

suspend fun AppDatabase.activityRecordsFor(id: String) = getActivityChanges(id)
