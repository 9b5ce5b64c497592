/*
 * Upgrades the schema from 3 to 4 by adding a NOT NULL search text column to persisted_locations,
 * set to an empty string for existing rows.
 */
package dk.valviza.nda.persistency.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom3To4: Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE persisted_locations ADD COLUMN 'search' TEXT NOT NULL DEFAULT ''")
    }
}
