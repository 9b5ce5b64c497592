package dk.valviza.nda.persistency.migration

import unnamed.gl5
import unnamed.jg8

class MigrationFrom7To8: gl5(7, 8) {
    override fun migrate(database: jg8) {
        // The same nullable bonus column is added to both tickets and add-ons.
        database.execSQL("ALTER TABLE TicketRecord ADD COLUMN bonus INTEGER")
        database.execSQL("ALTER TABLE AddOnRecord ADD COLUMN bonus INTEGER")
    }
}
