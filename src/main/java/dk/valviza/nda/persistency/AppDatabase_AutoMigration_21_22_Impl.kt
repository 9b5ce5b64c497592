/*
 * Upgrades a version 21 database to 22 by creating NotificationRecord and two indexes on it,
 * without touching any existing table or row.
 */
package dk.valviza.nda.persistency

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

// Schema version 22: Add NotificationRecord table and indices.
class AppDatabase_AutoMigration_21_22_Impl : Migration(21, 22) {
    override fun migrate(connection: SQLiteConnection) {
        // IF NOT EXISTS leaves a table that is already present as it is. checkinId falls back to
        // '0' when an insert omits it.
        connection.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `NotificationRecord` (
                `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                `checkinId` TEXT NOT NULL DEFAULT '0',
                `orderId` TEXT NOT NULL,
                `timestamp` TEXT NOT NULL,
                `type` TEXT NOT NULL,
                `text` TEXT NOT NULL
            )
            """.trimIndent()
        )
        // Separate single-column indexes serve lookups by orderId and by checkinId.
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_NotificationRecord_orderId` ON `NotificationRecord` (`orderId`)"
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_NotificationRecord_checkinId` ON `NotificationRecord` (`checkinId`)"
        )
    }
}
