package dk.valviza.nda.persistency.migration

import androidx.room.migration.Migration as gl5
import androidx.sqlite.db.SupportSQLiteDatabase as jg8

class MigrationFrom2To3: gl5(2, 3) {
    override fun migrate(database: jg8) {
        // Existing locations get Int.MAX_VALUE, for example 2147483647, as their index, so they
        // sort after any explicit favorite position.
        database.execSQL("ALTER TABLE persisted_locations ADD COLUMN 'favorite_index' INTEGER NOT NULL DEFAULT(${Int.MAX_VALUE})")
    }
}
