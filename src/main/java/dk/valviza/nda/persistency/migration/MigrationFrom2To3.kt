/*
 * Upgrades the schema from 2 to 3 by adding a NOT NULL favorite_index to persisted_locations,
 * where existing rows get Int.MAX_VALUE (2147483647) through string interpolation.
 */
package dk.valviza.nda.persistency.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom2To3: Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE persisted_locations ADD COLUMN 'favorite_index' INTEGER NOT NULL DEFAULT(${Int.MAX_VALUE})")
    }
}
