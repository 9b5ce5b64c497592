package dk.valviza.nda.persistency.migration

import androidx.room.migration.Migration as gl5
import androidx.sqlite.db.SupportSQLiteDatabase as jg8

class MigrationFrom4To5: gl5(4, 5) {
    override fun migrate(database: jg8) {
        // Existing zones get an empty oeZone and the country code 'DK'.
        database.execSQL("ALTER TABLE TicketZoneRecord ADD COLUMN 'oeZone' TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE TicketZoneRecord ADD COLUMN 'country' TEXT NOT NULL DEFAULT 'DK'")
    }
}
