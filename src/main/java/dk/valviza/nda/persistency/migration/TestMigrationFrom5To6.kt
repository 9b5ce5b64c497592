/*
 * A 5-to-6 step that only adds a nullable testColumn text column to PassengerRecord.
 */
package dk.valviza.nda.persistency.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class TestMigrationFrom5To6: Migration(5,6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE PassengerRecord ADD COLUMN testColumn TEXT")
    }
}
