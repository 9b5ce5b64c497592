/*
 * Upgrades the schema from 8 to 9 by adding a nullable integer refundBonus column to TicketRecord.
 */
package dk.valviza.nda.persistency.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom8To9: Migration(8, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE TicketRecord ADD COLUMN refundBonus INTEGER")
    }
}
