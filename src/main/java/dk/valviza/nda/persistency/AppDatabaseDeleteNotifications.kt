/*
 * Hands the check-in id to the notification record DAO's delete.
 */
package dk.valviza.nda.persistency

internal fun AppDatabase.deleteNotificationRecords(filterCheckinId: String) {
    database.notificationRecordDao().delete(filterCheckinId)
}
