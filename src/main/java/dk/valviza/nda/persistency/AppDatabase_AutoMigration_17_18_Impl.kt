package dk.valviza.nda.persistency

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

// Schema version 18: Add `checkInId` column to TicketRecord (nullable, default null).
class AppDatabase_AutoMigration_17_18_Impl : Migration(17, 18) {
    override fun migrate(connection: SQLiteConnection) {
        // A nullable column added with ALTER TABLE leaves existing tickets with a null checkInId.
        connection.execSQL("ALTER TABLE `TicketRecord` ADD COLUMN `checkInId` TEXT DEFAULT NULL")
    }
}
