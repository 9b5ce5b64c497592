/*
 * Adds a nullable positionId INTEGER column to ActivityChangeRecord when a Room database moves
 * from schema version 27 to 28, leaving existing rows with NULL there.
 */
package dk.valviza.nda.persistency

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_27_28_Impl : Migration(27, 28) {
            public override fun migrate(connection: SQLiteConnection) {
                connection.execSQL("ALTER TABLE `ActivityChangeRecord` ADD COLUMN `positionId` INTEGER DEFAULT NULL")
            }
        }
