/*
 * Upgrades the schema from 12 to 13 by giving TicketRecord a nullable maxActivations and creating
 * ActivationRecord, a child table of validity periods per ticket.
 */
package dk.valviza.nda.persistency.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom12To13 : Migration(12, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE TicketRecord ADD COLUMN 'maxActivations' INTEGER")
        // ON DELETE CASCADE removes a ticket's activations along with the ticket.
        database.execSQL("CREATE TABLE ActivationRecord ('id' TEXT NOT NULL, 'ticketRecordId' TEXT, 'validFrom' TEXT, 'validTo' TEXT, PRIMARY KEY('id'), FOREIGN KEY('ticketRecordId') REFERENCES 'TicketRecord'('id') ON UPDATE NO ACTION ON DELETE CASCADE )")
        database.execSQL("CREATE INDEX IF NOT EXISTS index_ActivationRecord_ticketRecordId ON ActivationRecord (ticketRecordId) ")
    }
}
