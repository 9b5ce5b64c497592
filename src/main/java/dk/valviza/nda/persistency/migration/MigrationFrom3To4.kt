package dk.valviza.nda.persistency.migration

import androidx.room.migration.Migration as gl5
import androidx.sqlite.db.SupportSQLiteDatabase as jg8

class MigrationFrom3To4: gl5(3, 4) {
    override fun migrate(database: jg8) {
        // Existing rows get an empty string for search.
        database.execSQL("ALTER TABLE persisted_locations ADD COLUMN 'search' TEXT NOT NULL DEFAULT ''")
    }
}
