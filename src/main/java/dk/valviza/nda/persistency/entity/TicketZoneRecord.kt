/*
 * Room table of zones per ticket, keyed by a caller-supplied string id and found through the
 * indexed ticket_record_id; oe_zone is non-null with an empty default, and country defaults to
 * "DK".
 */
package dk.valviza.nda.persistency.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ticket_zone")
class TicketZoneRecord {

    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: String = ""

    @ColumnInfo(name = "ticket_record_id", index = true)
    var ticketRecordId: String? = null

    @ColumnInfo(name = "code")
    var code: String? = null

    @ColumnInfo(name = "name")
    var name: String? = null

    @ColumnInfo(name = "number")
    var number: String? = null

    @ColumnInfo(name = "oe_zone")
    var oeZone: String = ""

    @ColumnInfo(name = "country")
    var country: String = "DK"
}
