/*
 * Hands the check-in id to the location change record DAO's delete.
 */
package dk.valviza.nda.persistency

internal fun AppDatabase.deleteLocationChangeRecords(filterCheckinId: String) {
    database.locationChangeRecordDao().delete(filterCheckinId)
}
