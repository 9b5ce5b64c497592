/*
 * Upgrades the schema from 14 to 15 by adding journey_recon_context to TicketRecord, where DEFAULT
 * NULL leaves existing tickets without a value.
 */
package dk.valviza.nda.persistency.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom14To15: Migration(14, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE TicketRecord ADD COLUMN 'journey_recon_context' TEXT DEFAULT NULL")
    }
}
