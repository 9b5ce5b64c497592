package dk.valviza.nda.persistency.migration

import androidx.room.migration.Migration as gl5
import androidx.sqlite.db.SupportSQLiteDatabase as jg8

class MigrationFrom9To10: gl5(9, 10) {
    override fun migrate(database: jg8) {
        // IF NOT EXISTS lets this step run even when the index is already present.
        database.execSQL("CREATE INDEX IF NOT EXISTS index_PassengerRecord_addOnRecordId ON PassengerRecord (addOnRecordId) ")
    }
}
