/*
 * Upgrades a version 24 database to 25 by appending a nullable transports column to
 * persisted_locations, leaving existing rows NULL in it.
 */
package dk.valviza.nda.persistency

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AppDatabase_AutoMigration_24_25_Impl : Migration(24, 25) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `persisted_locations` ADD COLUMN `transports` TEXT DEFAULT NULL")
    }
}
