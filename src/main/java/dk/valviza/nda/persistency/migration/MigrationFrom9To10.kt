/*
 * Upgrades the schema from 9 to 10 with no column changes, adding only an index on
 * PassengerRecord.addOnRecordId when it is missing.
 */
package dk.valviza.nda.persistency.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom9To10: Migration(9, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE INDEX IF NOT EXISTS index_PassengerRecord_addOnRecordId ON PassengerRecord (addOnRecordId) ")
    }
}
