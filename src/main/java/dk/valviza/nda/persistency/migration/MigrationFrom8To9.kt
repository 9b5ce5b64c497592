package dk.valviza.nda.persistency.migration

import androidx.room.migration.Migration as gl5
import androidx.sqlite.db.SupportSQLiteDatabase as jg8

class MigrationFrom8To9: gl5(8, 9) {
    override fun migrate(database: jg8) {
        // Existing tickets get NULL for refundBonus.
        database.execSQL("ALTER TABLE TicketRecord ADD COLUMN refundBonus INTEGER")
    }
}
