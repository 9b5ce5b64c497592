/*
 * Upgrades a version 18 database to 19 by appending eight columns to LocationChangeRecord, using
 * one ALTER TABLE statement per column because SQLite adds only one column per statement.
 */
package dk.valviza.nda.persistency

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

// Schema version 19: Add optional location fields to LocationChangeRecord (all nullable, default null).
class AppDatabase_AutoMigration_18_19_Impl : Migration(18, 19) {
    override fun migrate(connection: SQLiteConnection) {
        // Every new column has DEFAULT NULL, so rows saved before the upgrade hold NULL in all
        // eight columns.
        connection.execSQL("ALTER TABLE `LocationChangeRecord` ADD COLUMN `gpsTimestamp` TEXT DEFAULT NULL")
        // isMock is an INTEGER column, and rows from before the upgrade hold NULL in it rather
        // than 0.
        connection.execSQL("ALTER TABLE `LocationChangeRecord` ADD COLUMN `isMock` INTEGER DEFAULT NULL")
        connection.execSQL("ALTER TABLE `LocationChangeRecord` ADD COLUMN `accuracy` REAL DEFAULT NULL")
        connection.execSQL("ALTER TABLE `LocationChangeRecord` ADD COLUMN `direction` REAL DEFAULT NULL")
        connection.execSQL("ALTER TABLE `LocationChangeRecord` ADD COLUMN `directionAccuracy` REAL DEFAULT NULL")
        connection.execSQL("ALTER TABLE `LocationChangeRecord` ADD COLUMN `speedAccuracy` REAL DEFAULT NULL")
        connection.execSQL("ALTER TABLE `LocationChangeRecord` ADD COLUMN `elevation` REAL DEFAULT NULL")
        connection.execSQL("ALTER TABLE `LocationChangeRecord` ADD COLUMN `elevationAccuracy` REAL DEFAULT NULL")
    }
}
