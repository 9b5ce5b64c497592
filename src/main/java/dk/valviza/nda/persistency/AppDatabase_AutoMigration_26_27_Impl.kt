/*
 * Upgrades a version 26 database to 27 by appending three nullable beacon columns to
 * LocationChangeRecord, so rows saved earlier hold NULL in all three.
 */
package dk.valviza.nda.persistency

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AppDatabase_AutoMigration_26_27_Impl : Migration(26, 27) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `LocationChangeRecord` ADD COLUMN `beaconKey` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `LocationChangeRecord` ADD COLUMN `beaconOperator` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `LocationChangeRecord` ADD COLUMN `beaconStopId` INTEGER DEFAULT NULL")
    }
}
