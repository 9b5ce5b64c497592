/*
 * Upgrades a version 19 database to 20 by rebuilding two tables with a copy-and-swap: create a
 * `_new_` table with the target schema, copy the old rows into it, drop the old table, rename the
 * new one into place, then create its indexes. In both tables checkinId becomes the second column.
 * Existing rows get the default '0' because the copy never supplies that column. The two rebuilds
 * are independent and run one after the other on the same connection.
 */
package dk.valviza.nda.persistency

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

// Schema version 20: Recreate ActivityChangeRecord and LocationChangeRecord with a
// non-nullable checkinId column (DEFAULT '0'), copying the existing rows.
class AppDatabase_AutoMigration_19_20_Impl : Migration(19, 20) {
    override fun migrate(connection: SQLiteConnection) {
        // ActivityChangeRecord: recreate with checkinId (non-null, default '0').
        connection.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `_new_ActivityChangeRecord` (
                `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                `checkinId` TEXT NOT NULL DEFAULT '0',
                `orderId` TEXT NOT NULL,
                `state` TEXT NOT NULL,
                `timestamp` TEXT NOT NULL
            )
            """.trimIndent()
        )
        // The column list leaves out checkinId, so each copied row takes the default. For example,
        // a row with id 7 and orderId 'A' comes across as id 7, checkinId '0', orderId 'A'.
        // Copying id keeps existing row ids unchanged.
        connection.execSQL(
            "INSERT INTO `_new_ActivityChangeRecord` (`id`,`orderId`,`state`,`timestamp`) " +
            "SELECT `id`,`orderId`,`state`,`timestamp` FROM `ActivityChangeRecord`"
        )
        // The old table must be dropped first so its name is free for the rename below. Dropping
        // it also removes its indexes.
        connection.execSQL("DROP TABLE `ActivityChangeRecord`")
        connection.execSQL("ALTER TABLE `_new_ActivityChangeRecord` RENAME TO `ActivityChangeRecord`")
        // The indexes are created after the rename so they attach to the final table name.
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_ActivityChangeRecord_orderId` ON `ActivityChangeRecord` (`orderId`)"
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_ActivityChangeRecord_checkinId` ON `ActivityChangeRecord` (`checkinId`)"
        )

        // LocationChangeRecord: recreate with checkinId (non-null, default '0').
        connection.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `_new_LocationChangeRecord` (
                `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                `checkinId` TEXT NOT NULL DEFAULT '0',
                `orderId` TEXT NOT NULL,
                `latitude` REAL NOT NULL,
                `longitude` REAL NOT NULL,
                `speed` REAL NOT NULL,
                `batteryLevel` REAL NOT NULL,
                `timestamp` TEXT NOT NULL,
                `gpsTimestamp` TEXT,
                `isMock` INTEGER,
                `accuracy` REAL,
                `direction` REAL,
                `directionAccuracy` REAL,
                `speedAccuracy` REAL,
                `elevation` REAL,
                `elevationAccuracy` REAL
            )
            """.trimIndent()
        )
        // Every version 19 column is copied, including the nullable ones, so NULLs stay NULL and
        // only checkinId falls back to '0'.
        connection.execSQL(
            "INSERT INTO `_new_LocationChangeRecord` " +
            "(`id`,`orderId`,`latitude`,`longitude`,`speed`,`batteryLevel`,`timestamp`," +
            "`gpsTimestamp`,`isMock`,`accuracy`,`direction`,`directionAccuracy`," +
            "`speedAccuracy`,`elevation`,`elevationAccuracy`) " +
            "SELECT `id`,`orderId`,`latitude`,`longitude`,`speed`,`batteryLevel`,`timestamp`," +
            "`gpsTimestamp`,`isMock`,`accuracy`,`direction`,`directionAccuracy`," +
            "`speedAccuracy`,`elevation`,`elevationAccuracy` " +
            "FROM `LocationChangeRecord`"
        )
        connection.execSQL("DROP TABLE `LocationChangeRecord`")
        connection.execSQL("ALTER TABLE `_new_LocationChangeRecord` RENAME TO `LocationChangeRecord`")
        // As above, these indexes are recreated because dropping the old table removed them.
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_LocationChangeRecord_orderId` ON `LocationChangeRecord` (`orderId`)"
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_LocationChangeRecord_checkinId` ON `LocationChangeRecord` (`checkinId`)"
        )
    }
}
