/*
 * A 6-to-7 step that rebuilds PassengerRecord with foreign keys to AddOnRecord and TicketRecord,
 * both cascading on delete, and keeps every existing row and column value.
 */
package dk.valviza.nda.persistency.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class TestMigrationFrom6To7: Migration(6,7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Create a new PassengerRecord table and copy the existing rows into it.
        database.execSQL("CREATE TABLE PassengerRecord_New(id TEXT NOT NULL, ticketRecordId TEXT, addOnRecordId TEXT, passengerType TEXT, count INTEGER, price INTEGER, currency TEXT, PRIMARY KEY(id), FOREIGN KEY(addOnRecordId) REFERENCES AddOnRecord(id) ON UPDATE NO ACTION ON DELETE CASCADE, FOREIGN KEY(ticketRecordId) REFERENCES TicketRecord(id) ON UPDATE NO ACTION ON DELETE CASCADE)")
        database.execSQL("INSERT INTO PassengerRecord_New(id, ticketRecordId, addOnRecordId, passengerType, count, price, currency) SELECT id, ticketRecordId, addOnRecordId, passengerType, count, price, currency FROM PassengerRecord")
        // The drop comes only after the copy, so no rows are lost, and the rename then restores
        // the original table name.
        database.execSQL("DROP TABLE PassengerRecord")
        database.execSQL("ALTER TABLE PassengerRecord_New RENAME TO PassengerRecord")
        // Only the ticketRecordId index is created here, and the 9-to-10 step later adds the
        // addOnRecordId index.
        database.execSQL("CREATE INDEX index_PassengerRecord_ticketRecordId ON PassengerRecord (ticketRecordId)")
    }
}
