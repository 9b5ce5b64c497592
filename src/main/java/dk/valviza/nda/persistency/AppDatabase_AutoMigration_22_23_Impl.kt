package dk.valviza.nda.persistency

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

// Schema version 23: Add positionSource column to LocationChangeRecord (nullable, default null).
class AppDatabase_AutoMigration_22_23_Impl : Migration(22, 23) {
    override fun migrate(connection: SQLiteConnection) {
        // Rows stored before version 23 have a null positionSource.
        connection.execSQL("ALTER TABLE `LocationChangeRecord` ADD COLUMN `positionSource` TEXT DEFAULT NULL")
    }
}
