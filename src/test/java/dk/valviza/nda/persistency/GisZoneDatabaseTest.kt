/*
 * Reads zones from GisZoneDatabase through its DAO on Dispatchers.IO. Lookups by a set of zone ids
 * return each known zone with its outline coordinates and skip ids with no zone. The all-zones
 * queries return either every zone or only the Danish ones. JUnit makes a new test object per
 * test, so each test opens the database through getInstance, and @After closes it.
 */
package dk.valviza.nda.persistency

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GisZoneDatabaseTest {

    private val db = GisZoneDatabase.getInstance(ApplicationProvider.getApplicationContext())

    @After
    fun close() = db.close()

    @Test
    fun zonesAreLookedUpByIdWithTheirOutline() = runBlocking(Dispatchers.IO) {
        val zone = db.gisZoneDao().getGisZonesWithCoordinatesAsync(setOf("1001")).single()
        assertEquals("København C", zone.gisZone.name)
        assertEquals(listOf("1002", "1003"), zone.gisZone.neighbourZones)
        // The outline of zone 1001 has four points, all tagged with that zone's own id.
        assertEquals(4, zone.coordinates.size)
        assertEquals(setOf("1001"), zone.coordinates.map { it.zoneId }.toSet())
        // The ids are given out of order and include 9999, which has no zone; the result is sorted
        // before comparing, so only the set of found zones counts.
        assertEquals(listOf("1002", "1003"), db.gisZoneDao().getGisZonesWithCoordinates(setOf("1003", "1002", "9999")).map { it.gisZone.zoneId }.sorted())
    }

    @Test
    fun theDanishZonesLeaveOutForeignZonesAndZoneZero() = runBlocking(Dispatchers.IO) {
        assertEquals(listOf("1001", "1002", "1003", "1095"), db.gisZoneDao().getAllDanishGisZonesWithCoordinates().map { it.gisZone.zoneId }.sorted())
        // Six zones in all, of which the Danish query returns four.
        assertEquals(6, db.gisZoneDao().getAllGisZonesWithCoordinates().size)
    }
}
