/*
 * Upgrades the schema from 5 to 6 by rebuilding TicketZoneRecord: it creates a replacement table
 * with a cascading foreign key to TicketRecord, copies the rows, drops the old table, renames the
 * copy and recreates its index.
 */
package dk.valviza.nda.persistency.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom5To6: Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("PRAGMA foreign_keys=off")
        database.execSQL("BEGIN TRANSACTION")

        database.execSQL("CREATE TABLE IF NOT EXISTS TempTicketZoneRecord(id TEXT NOT NULL, ticketRecordId TEXT, code TEXT, number TEXT, name TEXT, oeZone TEXT NOT NULL DEFAULT '', country TEXT NOT NULL DEFAULT 'DK', PRIMARY KEY('id'), FOREIGN KEY('ticketRecordId') REFERENCES 'TicketRecord'('id') ON UPDATE NO ACTION ON DELETE CASCADE)")

        // IFNULL substitutes the same defaults the columns declare, so a NULL oeZone or country
        // becomes '' or 'DK' and does not break NOT NULL.
        database.execSQL("INSERT INTO TempTicketZoneRecord(id, ticketRecordId, code, number, name, oeZone, country) SELECT id, ticketRecordId, code, number, name, IFNULL(oeZone, ''), IFNULL(country, 'DK') FROM TicketZoneRecord")

        database.execSQL("DROP TABLE TicketZoneRecord")

        database.execSQL("ALTER TABLE TempTicketZoneRecord RENAME TO TicketZoneRecord")

        // The original index went with the dropped table, so it is created again.
        database.execSQL("CREATE INDEX index_TicketZoneRecord_ticketRecordId ON TicketZoneRecord (ticketRecordId)")

        database.execSQL("COMMIT")
        database.execSQL("PRAGMA foreign_keys=on")
    }
}
