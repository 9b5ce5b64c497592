/*
 * Runs two schema migrations against a raw SQLite database and checks the rows and indexes they
 * leave. Each test first creates the old tables with its own SQL and inserts rows. It then calls
 * migrate on the migration object directly and reads the result back from the table and from
 * sqlite_master. No Room schema is involved, so the hand-written CREATE statements alone define
 * the starting point.
 */
package dk.valviza.nda.persistency

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import dk.valviza.nda.persistency.migration.MigrationFrom5To6
import dk.valviza.nda.persistency.migration.TestMigrationFrom15to16
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MigrationDataTest {

    /**
     * The configuration sets no database name, so the helper opens an in-memory database. Each
     * call therefore starts from an empty schema.
     */
    private fun database(): SupportSQLiteDatabase = FrameworkSQLiteOpenHelperFactory().create(
        SupportSQLiteOpenHelper.Configuration.builder(ApplicationProvider.getApplicationContext())
            .callback(object : SupportSQLiteOpenHelper.Callback(5) {
                // The version-5 callbacks do nothing, so only the tests' execSQL calls create
                // tables.
                override fun onCreate(db: SupportSQLiteDatabase) {}
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
            }).build()
    ).writableDatabase

    @Test
    fun zonesWithoutOeZoneOrCountryGetTheDefaultsWhenTheTableIsRebuilt() {
        val db = database()
        db.execSQL("CREATE TABLE TicketRecord (id TEXT NOT NULL PRIMARY KEY)")
        db.execSQL("CREATE TABLE TicketZoneRecord (id TEXT NOT NULL, ticketRecordId TEXT, code TEXT, number TEXT, name TEXT, oeZone TEXT, country TEXT, PRIMARY KEY(id))")
        // z1 has NULL in oeZone and country, while z2 has real values. After the migration, z1
        // must read "" and "DK", and z2 must keep "OE" and "SE".
        db.execSQL("INSERT INTO TicketZoneRecord VALUES ('z1', 't', 'C', '1', 'One', NULL, NULL), ('z2', 't', 'C', '2', 'Two', 'OE', 'SE')")

        MigrationFrom5To6().migrate(db)

        db.query("SELECT id, oeZone, country FROM TicketZoneRecord ORDER BY id").use { c ->
            val rows = generateSequence { if (c.moveToNext()) Triple(c.getString(0), c.getString(1), c.getString(2)) else null }.toList()
            assertEquals(listOf(Triple("z1", "", "DK"), Triple("z2", "OE", "SE")), rows)
        }
        // A count of 1 means the rebuilt table again has exactly one index under that name.
        db.query("SELECT name FROM sqlite_master WHERE name = 'index_TicketZoneRecord_ticketRecordId'").use { assertEquals(1, it.count) }
    }

    @Test
    fun theRebuiltTransportTableKeepsItsRowsAndGetsBothIndexes() {
        val db = database()
        db.execSQL("CREATE TABLE TransportRecord (id TEXT NOT NULL, journeySearchRecordId TEXT, transportId TEXT, icon TEXT, shortBadgeText TEXT, longBadgeText TEXT, badgeTextColor TEXT, colorCode TEXT, badgeType TEXT, direction TEXT, PRIMARY KEY(id))")
        // This index exists before the migration. The rebuilt table must still have it, next to
        // the new ticketRecordId index.
        db.execSQL("CREATE INDEX index_TransportRecord_journeySearchRecordId ON TransportRecord (journeySearchRecordId)")
        // Only three columns are set and the rest stay NULL. transportId must survive the copy
        // into the rebuilt table.
        db.execSQL("INSERT INTO TransportRecord (id, journeySearchRecordId, transportId) VALUES ('r', 's', 'BUS')")

        TestMigrationFrom15to16().migrate(db)

        db.query("SELECT transportId FROM TransportRecord").use { it.moveToFirst(); assertEquals("BUS", it.getString(0)) }
        // The name filter leaves out the sqlite_autoindex entry created by the TEXT primary key.
        // ORDER BY name makes the comparison with the expected list deterministic.
        db.query("SELECT name FROM sqlite_master WHERE type = 'index' AND tbl_name = 'TransportRecord' AND name LIKE 'index_%' ORDER BY name").use { c ->
            val names = generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
            assertEquals(listOf("index_TransportRecord_journeySearchRecordId", "index_TransportRecord_ticketRecordId"), names)
        }
    }
}
