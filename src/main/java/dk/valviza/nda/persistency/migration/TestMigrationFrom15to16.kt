/*
 * A second 15-to-16 step rebuilds TransportRecord so that a row can belong to a TicketRecord as
 * well as a JourneySearchRecord. It creates TransportRecord_new with both foreign keys cascading
 * on delete, copies every existing row, drops the old table, renames the copy and indexes both
 * foreign key columns. The steps must run in this order because the copy reads the old table
 * before it is dropped.
 */
package dk.valviza.nda.persistency.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class TestMigrationFrom15to16: Migration(15,16) {
    override fun migrate(database: SupportSQLiteDatabase) {

        // Create new TransportRecord table for migration
        database.execSQL("""CREATE TABLE IF NOT EXISTS `TransportRecord_new` (
            `id` TEXT NOT NULL, 
            `journeySearchRecordId` TEXT, 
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
            FOREIGN KEY(`journeySearchRecordId`) REFERENCES `JourneySearchRecord`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , 
            FOREIGN KEY(`ticketRecordId`) REFERENCES `TicketRecord`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )""")
        // ticketRecordId is missing from the column lists, so every copied row starts with it NULL
        // and is tied only to its journey search.
        database.execSQL("""INSERT INTO `TransportRecord_new` (
            `id`, 
            `journeySearchRecordId`, 
            `transportId`, 
            `icon`, 
            `shortBadgeText`, 
            `longBadgeText`, 
            `badgeTextColor`, 
            `colorCode`, 
            `badgeType`, 
            `direction`
)
                SELECT 
            `id`, 
            `journeySearchRecordId`, 
            `transportId`, 
            `icon`, 
            `shortBadgeText`, 
            `longBadgeText`, 
            `badgeTextColor`, 
            `colorCode`, 
            `badgeType`, 
            `direction`
                FROM TransportRecord""")

        // The drop frees the TransportRecord name, and the rename must follow it because SQLite
        // rejects renaming to a name that already exists.
        database.execSQL("""DROP TABLE TransportRecord""")
        database.execSQL("""ALTER TABLE TransportRecord_new RENAME TO TransportRecord""")
        // The indexes are built on the renamed table, once the old one has gone with its indexes.
        database.execSQL("""CREATE INDEX index_TransportRecord_journeySearchRecordId ON TransportRecord (journeySearchRecordId)""")
        // Indexing each foreign key column lets deletes that cascade from either parent find child
        // rows without a scan.
        database.execSQL("""CREATE INDEX index_TransportRecord_ticketRecordId ON TransportRecord (ticketRecordId)""")

    }
}
