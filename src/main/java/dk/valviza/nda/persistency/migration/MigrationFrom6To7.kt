/*
 * Upgrades the schema from 6 to 7 by adding a nullable subscriptionId text column to
 * JourneyRecord.
 */
package dk.valviza.nda.persistency.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom6To7: Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE JourneyRecord ADD COLUMN subscriptionId TEXT")
    }
}
