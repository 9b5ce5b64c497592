/*
 * Room table for one stop of a trip, keyed by transit_record_id, whose location and schedule
 * objects add their columns to the same row; TripRecord also embeds this class twice, under the
 * origin_ and destination_ prefixes.
 */
package dk.valviza.nda.persistency.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "transit_record")
class TransitRecord {

    @PrimaryKey
    @ColumnInfo(name = "transit_record_id")
    var transitRecordId: String = ""

    @ColumnInfo(name = "trip_record_id", index = true)
    var tripRecordId: String? = null

    @ColumnInfo(name = "platform_change")
    var platformChange: String? = null

    @ColumnInfo(name = "platform")
    var platform: String? = null

    @Embedded
    var ticketLocation: TicketLocationRecord? = null

    @Embedded
    var schedule: ScheduleRecord? = null
}
