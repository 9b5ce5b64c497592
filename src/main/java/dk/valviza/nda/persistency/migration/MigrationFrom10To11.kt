/*
 * Upgrades the schema from 10 to 11 by adding a NOT NULL isFavorite column to JourneySearchRecord,
 * so every existing row gets 1.
 */
package dk.valviza.nda.persistency.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom10To11: Migration(10, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE JourneySearchRecord ADD COLUMN 'isFavorite' INTEGER NOT NULL DEFAULT 1")
    }
}
