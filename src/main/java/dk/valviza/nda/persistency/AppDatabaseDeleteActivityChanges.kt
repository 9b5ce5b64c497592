/*
 * Hands the check-in id to the activity change record DAO's delete.
 */
package dk.valviza.nda.persistency

internal fun AppDatabase.deleteActivityChangeRecords(filterCheckinId: String) {
    database.activityChangeRecordDao().delete(filterCheckinId)
}
