package dk.valviza.nda.persistency.migration

import unnamed.gl5
import unnamed.jg8

class TestMigrationFrom5To6: gl5(5,6) {
    override fun migrate(database: jg8) {
        // The added column is nullable with no default, so existing passengers get NULL.
        database.execSQL("ALTER TABLE PassengerRecord ADD COLUMN testColumn TEXT")
    }
}
