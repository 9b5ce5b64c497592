/*
 * Suspending wrapper that returns getLocationChanges for the given id unchanged.
 */
package dk.valviza.nda.persistency

suspend fun AppDatabase.locationAndActivityLocationRecordsFor(id: String) = getLocationChanges(id)
