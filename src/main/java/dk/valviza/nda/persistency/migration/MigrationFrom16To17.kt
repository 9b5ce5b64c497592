/*
 * Upgrades the schema from 16 to 17 by creating two tables: ActivityChangeRecord for timestamped
 * states and LocationChangeRecord for position, speed and battery samples, each indexed by
 * orderId.
 */
package dk.valviza.nda.persistency.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom16To17 : Migration(16, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Neither table has a foreign key, so no parent delete removes these rows, and every
        // column is NOT NULL with TEXT timestamps.
        database.execSQL("""CREATE TABLE IF NOT EXISTS `ActivityChangeRecord` (
            `id` INTEGER NOT NULL,
            `orderId` TEXT NOT NULL,
            `state` TEXT NOT NULL,
            `timestamp` TEXT NOT NULL,
            PRIMARY KEY(`id`)
            )""")
        // The orderId indexes let one order's rows be fetched without a table scan.
        database.execSQL("CREATE INDEX IF NOT EXISTS index_ActivityChangeRecord_orderId ON ActivityChangeRecord (orderId)")

        database.execSQL("""CREATE TABLE IF NOT EXISTS `LocationChangeRecord` (
            `id` INTEGER NOT NULL,
            `orderId` TEXT NOT NULL,
            `latitude` REAL NOT NULL,
            `longitude` REAL NOT NULL,
            `speed` REAL NOT NULL,
            `batteryLevel` REAL NOT NULL,
            `timestamp` TEXT NOT NULL,
            PRIMARY KEY (`id`)
            )""")
        database.execSQL("CREATE INDEX IF NOT EXISTS index_LocationChangeRecord_orderId ON LocationChangeRecord (orderId)")
    }
}
