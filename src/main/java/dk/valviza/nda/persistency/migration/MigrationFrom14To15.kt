package dk.valviza.nda.persistency.migration

import unnamed.gl5
import unnamed.jg8

class MigrationFrom14To15: gl5(14, 15) {
    override fun migrate(database: jg8) {
        // The explicit DEFAULT NULL gives the same result as leaving the default out.
        database.execSQL("ALTER TABLE TicketRecord ADD COLUMN 'journey_recon_context' TEXT DEFAULT NULL")
    }
}
