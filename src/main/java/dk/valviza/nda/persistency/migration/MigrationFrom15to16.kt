/*
 * Upgrades the schema from 15 to 16 by creating TicketTransportRecord, a child table of
 * TicketRecord that holds transport and badge display fields.
 */
package dk.valviza.nda.persistency.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom15to16 : Migration(15, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // An INTEGER PRIMARY KEY aliases the SQLite rowid, so inserting a NULL id assigns the next
        // one, and deleting a ticket cascades to its rows.
        database.execSQL("""CREATE TABLE IF NOT EXISTS `TicketTransportRecord` (
            `id` INTEGER, 
            `ticketRecordId` TEXT, 
            `transportId` TEXT, 
            `icon` TEXT, 
            `shortBadgeText` TEXT, 
            `longBadgeText` TEXT, 
            `badgeTextColor` TEXT, 
            `colorCode` TEXT, 
            `badgeType` TEXT, 
            `direction` TEXT, 
            PRIMARY KEY(`id`), 
            FOREIGN KEY(`ticketRecordId`) REFERENCES `TicketRecord`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )""")
        // This index covers the foreign key column for cascades and per-ticket lookups.
        database.execSQL("""CREATE INDEX IF NOT EXISTS index_TicketTransportRecord_ticketRecordId ON TicketTransportRecord (ticketRecordId)""")
    }
}
