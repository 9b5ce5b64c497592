package dk.valviza.nda.persistency

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room loads the zone and every ZoneCoordinate whose zoneId equals the zone's zoneId.
 */
data class GisZoneWithCoordinates(
    @Embedded val gisZone: GisZone,
    @Relation(
        parentColumn = "zoneId",
        entityColumn = "zoneId"
    )
    val coordinates: List<ZoneCoordinate>
)
