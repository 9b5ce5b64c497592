/*
 * Upgrades the schema from 11 to 12 by adding nullable id, latitude and longitude columns for both
 * origin and destination to JourneySearchRecord.
 */
package dk.valviza.nda.persistency.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom11To12: Migration(11, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // No defaults are given, so rows stored before the upgrade read NULL in all six new
        // columns, and coordinates are stored as TEXT.
        database.execSQL("ALTER TABLE JourneySearchRecord ADD COLUMN 'originId' TEXT")
        database.execSQL("ALTER TABLE JourneySearchRecord ADD COLUMN 'originLatitude' TEXT")
        database.execSQL("ALTER TABLE JourneySearchRecord ADD COLUMN 'originLongitude' TEXT")
        database.execSQL("ALTER TABLE JourneySearchRecord ADD COLUMN 'destinationId' TEXT")
        database.execSQL("ALTER TABLE JourneySearchRecord ADD COLUMN 'destinationLatitude' TEXT")
        database.execSQL("ALTER TABLE JourneySearchRecord ADD COLUMN 'destinationLongitude' TEXT")
    }
}
