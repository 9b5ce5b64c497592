package dk.valviza.nda.persistency.migration

import androidx.room.migration.Migration as gl5
import androidx.sqlite.db.SupportSQLiteDatabase as jg8

class MigrationFrom14To15: gl5(14, 15) {
    override fun migrate(database: jg8) {
        // The explicit DEFAULT NULL gives the same result as leaving the default out.
        database.execSQL("ALTER TABLE TicketRecord ADD COLUMN 'journey_recon_context' TEXT DEFAULT NULL")
    }
}
