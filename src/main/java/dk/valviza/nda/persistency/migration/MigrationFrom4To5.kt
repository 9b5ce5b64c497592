/*
 * Upgrades the schema from 4 to 5 by adding two NOT NULL text columns to TicketZoneRecord: oeZone
 * defaults to an empty string and country defaults to 'DK'.
 */
package dk.valviza.nda.persistency.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom4To5: Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE TicketZoneRecord ADD COLUMN 'oeZone' TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE TicketZoneRecord ADD COLUMN 'country' TEXT NOT NULL DEFAULT 'DK'")
    }
}
