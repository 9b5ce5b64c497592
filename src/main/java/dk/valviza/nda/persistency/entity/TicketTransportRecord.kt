/*
 * Room table of transport badge data, one row per transport, linked to a ticket by the indexed
 * ticket_record_id string, with no foreign key declared.
 */
package dk.valviza.nda.persistency.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leave id null on insert and SQLite assigns the next rowid; every other field defaults to null.
 */
@Entity(tableName = "ticket_transport")
data class TicketTransportRecord(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    @ColumnInfo(name = "ticket_record_id", index = true)
    val ticketRecordId: String?  = null,
    @ColumnInfo(name = "transport_id")
    val transportId: String?  = null,
    @ColumnInfo(name = "icon")
    val icon: String?  = null,
    @ColumnInfo(name = "short_badge_text")
    val shortBadgeText: String? = null,
    @ColumnInfo(name = "long_badge_text")
    val longBadgeText: String? = null,
    @ColumnInfo(name = "badge_text_color")
    val badgeTextColor: String? = null,
    @ColumnInfo(name = "color_code")
    val colorCode: String?  = null,
    @ColumnInfo(name = "badge_type")
    val badgeType: String?  = null,
    @ColumnInfo(name = "direction")
    val direction: String?  = null,

)
