/*
 * Adds a nullable bookingCode TEXT column to TicketRecord when a Room database moves from schema
 * version 28 to 29, leaving existing rows null.
 */
package dk.valviza.nda.persistency

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_28_29_Impl : Migration(28, 29) {
            public override fun migrate(connection: SQLiteConnection) {
                connection.execSQL("ALTER TABLE `TicketRecord` ADD COLUMN `bookingCode` TEXT DEFAULT NULL")
            }
        }
