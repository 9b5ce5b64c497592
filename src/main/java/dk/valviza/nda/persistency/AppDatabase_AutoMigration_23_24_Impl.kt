/*
 * Upgrades a version 23 database to 24 by appending a nullable activitySource column to
 * ActivityChangeRecord, so existing rows hold NULL there.
 */
package dk.valviza.nda.persistency

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AppDatabase_AutoMigration_23_24_Impl : Migration(23, 24) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `ActivityChangeRecord` ADD COLUMN `activitySource` TEXT DEFAULT NULL")
    }
}
