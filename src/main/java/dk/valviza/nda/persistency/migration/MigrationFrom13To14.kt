package dk.valviza.nda.persistency.migration

import androidx.room.migration.Migration as gl5
import androidx.sqlite.db.SupportSQLiteDatabase as jg8

class MigrationFrom13To14: gl5(13, 14) {
    override fun migrate(database: jg8) {
        // Only this column is added to TransitRecord; TripRecord gets origin and destination
        // variants.
        database.execSQL("ALTER TABLE TransitRecord ADD COLUMN 'platformChange' TEXT")
        database.execSQL("ALTER TABLE TripRecord ADD COLUMN 'origin_platformChange' TEXT")
        database.execSQL("ALTER TABLE TripRecord ADD COLUMN 'destination_platformChange' TEXT")
    }
}
