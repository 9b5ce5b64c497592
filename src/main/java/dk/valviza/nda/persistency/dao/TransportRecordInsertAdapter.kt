/*
 * Turns a TransportRecord into one INSERT OR REPLACE statement over the table's ten columns, so a
 * row that clashes with an existing key is overwritten instead of causing a failure. bind fills
 * the placeholders by position: id comes first and is bound unconditionally, and each nullable
 * field follows as either text or NULL.
 */
package dk.valviza.nda.persistency.dao

import dk.valviza.nda.persistency.entity.TransportRecord
import androidx.sqlite.SQLiteStatement
import androidx.room.EntityInsertAdapter

internal class TransportRecordInsertAdapter : EntityInsertAdapter<TransportRecord>() {
  /**
   * The column list must stay in the same order as bind's indices. For example, direction is the
   * tenth name and is bound at index 10.
   */
  public override fun createQuery(): String =
      "INSERT OR REPLACE INTO `TransportRecord` (`id`,`journeySearchRecordId`,`transportId`,`icon`,`shortBadgeText`,`longBadgeText`,`badgeTextColor`,`colorCode`,`badgeType`,`direction`) VALUES (?,?,?,?,?,?,?,?,?,?)"

  /**
   * All ten placeholders are set on every call, null fields included, so every value in the row
   * comes from this entity.
   */
  public override fun bind(statement: SQLiteStatement, entity: TransportRecord) {
    statement.bindText(1, entity.id)
    val _tmpJourneySearchRecordId: String? = entity.journeySearchRecordId
    if (_tmpJourneySearchRecordId == null) {
      statement.bindNull(2)
    } else {
      statement.bindText(2, _tmpJourneySearchRecordId)
    }
    val _tmpTransportId: String? = entity.transportId
    if (_tmpTransportId == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpTransportId)
    }
    val _tmpIcon: String? = entity.icon
    if (_tmpIcon == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpIcon)
    }
    val _tmpShortBadgeText: String? = entity.shortBadgeText
    if (_tmpShortBadgeText == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpShortBadgeText)
    }
    val _tmpLongBadgeText: String? = entity.longBadgeText
    if (_tmpLongBadgeText == null) {
      statement.bindNull(6)
    } else {
      statement.bindText(6, _tmpLongBadgeText)
    }
    val _tmpBadgeTextColor: String? = entity.badgeTextColor
    if (_tmpBadgeTextColor == null) {
      statement.bindNull(7)
    } else {
      statement.bindText(7, _tmpBadgeTextColor)
    }
    val _tmpColorCode: String? = entity.colorCode
    if (_tmpColorCode == null) {
      statement.bindNull(8)
    } else {
      statement.bindText(8, _tmpColorCode)
    }
    val _tmpBadgeType: String? = entity.badgeType
    if (_tmpBadgeType == null) {
      statement.bindNull(9)
    } else {
      statement.bindText(9, _tmpBadgeType)
    }
    val _tmpDirection: String? = entity.direction
    if (_tmpDirection == null) {
      statement.bindNull(10)
    } else {
      statement.bindText(10, _tmpDirection)
    }
  }
}
