package dk.valviza.nda.persistency.migration

import androidx.room.migration.Migration as gl5
import androidx.sqlite.db.SupportSQLiteDatabase as jg8

class MigrationFrom7To8: gl5(7, 8) {
    override fun migrate(database: jg8) {
        // The same nullable bonus column is added to both tickets and add-ons.
        database.execSQL("ALTER TABLE TicketRecord ADD COLUMN bonus INTEGER")
        database.execSQL("ALTER TABLE AddOnRecord ADD COLUMN bonus INTEGER")
    }
}
