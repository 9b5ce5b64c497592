/*
 * Upgrades the schema from 13 to 14 by adding a nullable platformChange text column to
 * TransitRecord and to TripRecord's origin_ and destination_ column groups.
 */
package dk.valviza.nda.persistency.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom13To14: Migration(13, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE TransitRecord ADD COLUMN 'platformChange' TEXT")
        database.execSQL("ALTER TABLE TripRecord ADD COLUMN 'origin_platformChange' TEXT")
        database.execSQL("ALTER TABLE TripRecord ADD COLUMN 'destination_platformChange' TEXT")
    }
}
