/*
 * Upgrades a version 25 database to 26 by appending three nullable TEXT columns to TicketRecord,
 * one statement each.
 */
package dk.valviza.nda.persistency

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

// Schema version 26: Add business fields to TicketRecord (nullable, default null).
class AppDatabase_AutoMigration_25_26_Impl : Migration(25, 26) {
    override fun migrate(connection: SQLiteConnection) {
        // Rows saved before the upgrade hold NULL in all three new columns.
        connection.execSQL("ALTER TABLE `TicketRecord` ADD COLUMN `businessDebtorNumber` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `TicketRecord` ADD COLUMN `businessDebtorName` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `TicketRecord` ADD COLUMN `businessNote` TEXT DEFAULT NULL")
    }
}
