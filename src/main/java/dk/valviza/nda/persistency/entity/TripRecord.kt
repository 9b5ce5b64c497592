package dk.valviza.nda.persistency.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "trip_record")
class TripRecord {
    @PrimaryKey
    @ColumnInfo(name = "trip_record_id")
    var id: String = ""

    @ColumnInfo(name = "journey_search_record_id", index = true)
    var journeyRecordId: String? = null

    @ColumnInfo(name = "duration")
    var duration: Long? = null

    @ColumnInfo(name = "distance")
    var distance: Long? = null

    /**
     * Origin and destination embed the same class, so their column names collide without a prefix.
     * Both also bring in transit_record_id and trip_record_id, kept apart by the prefixes.
     */
    @Embedded(prefix = "origin_")
    var origin: TransitRecord? = null

    @Embedded(prefix = "destination_")
    var destination: TransitRecord? = null

    /**
     * Embedding TransportRecord brings its id column into this table, clashing with no other only
     * if names stay distinct.
     */
    @Embedded(prefix = "transport_")
    var transport: TransportRecord? = null
}
