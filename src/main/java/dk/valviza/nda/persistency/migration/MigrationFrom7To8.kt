/*
 * Upgrades the schema from 7 to 8 by adding a nullable integer bonus column to both TicketRecord
 * and AddOnRecord, so existing rows read NULL.
 */
package dk.valviza.nda.persistency.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom7To8: Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE TicketRecord ADD COLUMN bonus INTEGER")
        database.execSQL("ALTER TABLE AddOnRecord ADD COLUMN bonus INTEGER")
    }
}
