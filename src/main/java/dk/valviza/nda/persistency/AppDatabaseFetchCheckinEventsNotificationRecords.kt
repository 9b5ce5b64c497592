/*
 * Suspending wrapper that returns getNotifications for the given id unchanged.
 */
package dk.valviza.nda.persistency

suspend fun AppDatabase.notificationRecordsFor(id: String) = getNotifications(id)
