package dk.valviza.nda.persistency.migration

import androidx.room.migration.Migration as gl5
import androidx.sqlite.db.SupportSQLiteDatabase as jg8

class MigrationFrom10To11: gl5(10, 11) {
    override fun migrate(database: jg8) {
        // Every existing row gets isFavorite = 1, because NOT NULL on an added column requires a
        // default.
        database.execSQL("ALTER TABLE JourneySearchRecord ADD COLUMN 'isFavorite' INTEGER NOT NULL DEFAULT 1")
    }
}
