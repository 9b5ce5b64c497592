/*
 * Reads GisZone rows as GisZoneWithCoordinates results, either all zones, Danish ones, or those
 * whose zoneId is in a given set.
 */
package dk.valviza.nda.persistency

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface GisZoneDao {
    /**
     * Zones with a null country count as Danish here.
     */
    @Transaction
    @Query("SELECT * FROM GisZone WHERE country = 'DK' or country is null")
    suspend fun getAllDanishGisZonesWithCoordinates(): List<GisZoneWithCoordinates>

    @Transaction
    @Query("SELECT * FROM GisZone")
    suspend fun getAllGisZonesWithCoordinates(): List<GisZoneWithCoordinates>

    /**
     * Blocking variant: it runs on the caller's thread, which by default Room rejects on the main
     * thread.
     */
    @Transaction
    @Query("SELECT * FROM GisZone WHERE zoneId IN (:zoneIds)")
    fun getGisZonesWithCoordinates(zoneIds: Set<String>): List<GisZoneWithCoordinates>

    @Transaction
    @Query("SELECT * FROM GisZone WHERE zoneId IN (:zoneIds)")
    suspend fun getGisZonesWithCoordinatesAsync(zoneIds: Set<String>): List<GisZoneWithCoordinates>
}
