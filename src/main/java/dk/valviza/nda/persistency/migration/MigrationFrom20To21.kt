/*
 * Upgrades the schema from 20 to 21 by rebuilding persisted_locations: it creates a replacement
 * table, copies the rows, drops the old table and renames the copy into place.
 */
package dk.valviza.nda.persistency.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom20To21 : Migration(20, 21) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("PRAGMA foreign_keys=off")
        database.execSQL("BEGIN TRANSACTION")

        // The new table adds a nullable stop_id and declares id as a NOT NULL primary key.
        database.execSQL("CREATE TABLE IF NOT EXISTS temp_persisted_locations(id TEXT NOT NULL, stop_id TEXT, name TEXT NOT NULL, type TEXT NOT NULL, latitude REAL, longitude REAL, creation_date TEXT NOT NULL, favorite INTEGER NOT NULL, favorite_index INTEGER NOT NULL, search TEXT NOT NULL, PRIMARY KEY('id'))")

        // stop_id is not in the copy list, so every migrated row has it NULL, and IFNULL replaces
        // a NULL id with a RANDOM() integer to meet NOT NULL.
        database.execSQL("INSERT INTO temp_persisted_locations(id, name, type, latitude, longitude, creation_date, favorite, favorite_index, search) SELECT IFNULL(id, RANDOM()), name, type, latitude, longitude, creation_date, favorite, favorite_index, search FROM persisted_locations")

        database.execSQL("DROP TABLE persisted_locations")

        database.execSQL("ALTER TABLE temp_persisted_locations RENAME TO persisted_locations")

        // The old table's index was dropped with it, so the index is built on the renamed table.
        database.execSQL("CREATE INDEX index_persisted_locations_id_name ON persisted_locations (id, name)")

        database.execSQL("COMMIT")
        database.execSQL("PRAGMA foreign_keys=on")
    }
}
