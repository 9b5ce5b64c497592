/*
 * Room table of transport badge data found through the indexed journey_search_record_id; unlike
 * TicketTransportRecord, its key is a string the caller supplies.
 */
package dk.valviza.nda.persistency.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "transport")
class TransportRecord {
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: String = ""

    @ColumnInfo(name = "journey_search_record_id", index = true)
    var journeySearchRecordId: String? = null

    @ColumnInfo(name = "icon")
    var icon: String? = null

    @ColumnInfo(name = "short_badge_text")
    var shortBadgeText: String? = null

    @ColumnInfo(name = "long_badge_text")
    var longBadgeText: String? = null

    @ColumnInfo(name = "badge_text_color")
    var badgeTextColor: String? = null

    @ColumnInfo(name = "color_code")
    var colorCode: String? = null

    @ColumnInfo(name = "badge_type")
    var badgeType: String? = null

    @ColumnInfo(name = "direction")
    var direction: String? = null

    /**
     * The column name keeps camelCase, so raw queries must name it transportId; when TripRecord
     * embeds this class, the column becomes transport_transportId.
     */
    @ColumnInfo(name = "transportId")
    var transportId: String? = null
}
