/*
 * Stores one geographic zone with its center point, optional neighbour zone ids and optional
 * country in a Room table.
 */
package dk.valviza.nda.persistency

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class GisZone(
    @PrimaryKey(autoGenerate = true)
    var id: Int,
    var zoneId: String,
    var name: String,
    var shortName: String,
    var centerLatitude: Double,
    var centerLongitude: Double,
    var neighbourZones: List<String>?,
    var country: String?
)
