package dk.valviza.nda.persistency.migration

import androidx.room.migration.Migration as gl5
import androidx.sqlite.db.SupportSQLiteDatabase as jg8

class MigrationFrom6To7: gl5(6, 7) {
    override fun migrate(database: jg8) {
        // subscriptionId is nullable, so journeys saved before version 7 have none.
        database.execSQL("ALTER TABLE JourneyRecord ADD COLUMN subscriptionId TEXT")
    }
}
