/*
 * Adds a nullable reductionTypes TEXT column to PassengerRecord when a Room database moves from
 * schema version 29 to 30, leaving existing rows null.
 */
package dk.valviza.nda.persistency

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_29_30_Impl : Migration(29, 30) {
            public override fun migrate(connection: SQLiteConnection) {
                connection.execSQL("ALTER TABLE `PassengerRecord` ADD COLUMN `reductionTypes` TEXT DEFAULT NULL")
            }
        }
