package dk.valviza.nda.persistency.migration

import androidx.room.migration.Migration as gl5
import androidx.sqlite.db.SupportSQLiteDatabase as jg8

class TestMigrationFrom5To6: gl5(5,6) {
    override fun migrate(database: jg8) {
        // The added column is nullable with no default, so existing passengers get NULL.
        database.execSQL("ALTER TABLE PassengerRecord ADD COLUMN testColumn TEXT")
    }
}
