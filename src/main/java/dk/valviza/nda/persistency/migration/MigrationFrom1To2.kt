/*
 * Upgrades the schema from 1 to 2 by adding nullable TEXT arrival and departure delay columns to
 * TransitRecord and to TripRecord.
 */
package dk.valviza.nda.persistency.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom1To2: Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE TransitRecord ADD COLUMN 'arrivalDelay' TEXT")
        database.execSQL("ALTER TABLE TransitRecord ADD COLUMN 'departureDelay' TEXT")
        // TripRecord takes four columns, one arrival delay and one departure delay for each of its
        // origin_ and destination_ groups, and existing rows read NULL.
        database.execSQL("ALTER TABLE TripRecord ADD COLUMN 'origin_arrivalDelay' TEXT")
        database.execSQL("ALTER TABLE TripRecord ADD COLUMN 'origin_departureDelay' TEXT")
        database.execSQL("ALTER TABLE TripRecord ADD COLUMN 'destination_arrivalDelay' TEXT")
        database.execSQL("ALTER TABLE TripRecord ADD COLUMN 'destination_departureDelay' TEXT")
    }
}
