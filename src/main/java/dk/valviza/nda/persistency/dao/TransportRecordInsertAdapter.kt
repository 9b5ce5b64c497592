package dk.valviza.nda.persistency.dao

import dk.valviza.nda.persistency.entity.TransportRecord
import unnamed.ak7
import unnamed.ot2

/**
 * Binds a TransportRecord to its INSERT OR REPLACE, so saving an existing id replaces that row.
 */
internal class TransportRecordInsertAdapter : ot2<TransportRecord>() {
  public override fun createQuery(): String =
      "INSERT OR REPLACE INTO `TransportRecord` (`id`,`journeySearchRecordId`,`transportId`,`icon`,`shortBadgeText`,`longBadgeText`,`badgeTextColor`,`colorCode`,`badgeType`,`direction`) VALUES (?,?,?,?,?,?,?,?,?,?)"

  /**
   * Binding indexes 1 to 10 follow the column order in createQuery; nullable fields are bound as
   * NULL when absent so every placeholder is set.
   */
  public override fun bind(statement: ak7, entity: TransportRecord) {
    // id is the primary key and is bound without a null check.
    statement.I(1, entity.id)
    val _tmpJourneySearchRecordId: String? = entity.journeySearchRecordId
    if (_tmpJourneySearchRecordId == null) {
      statement.n(2)
    } else {
      statement.I(2, _tmpJourneySearchRecordId)
    }
    val _tmpTransportId: String? = entity.transportId
    if (_tmpTransportId == null) {
      statement.n(3)
    } else {
      statement.I(3, _tmpTransportId)
    }
    val _tmpIcon: String? = entity.icon
    if (_tmpIcon == null) {
      statement.n(4)
    } else {
      statement.I(4, _tmpIcon)
    }
    val _tmpShortBadgeText: String? = entity.shortBadgeText
    if (_tmpShortBadgeText == null) {
      statement.n(5)
    } else {
      statement.I(5, _tmpShortBadgeText)
    }
    val _tmpLongBadgeText: String? = entity.longBadgeText
    if (_tmpLongBadgeText == null) {
      statement.n(6)
    } else {
      statement.I(6, _tmpLongBadgeText)
    }
    val _tmpBadgeTextColor: String? = entity.badgeTextColor
    if (_tmpBadgeTextColor == null) {
      statement.n(7)
    } else {
      statement.I(7, _tmpBadgeTextColor)
    }
    val _tmpColorCode: String? = entity.colorCode
    if (_tmpColorCode == null) {
      statement.n(8)
    } else {
      statement.I(8, _tmpColorCode)
    }
    val _tmpBadgeType: String? = entity.badgeType
    if (_tmpBadgeType == null) {
      statement.n(9)
    } else {
      statement.I(9, _tmpBadgeType)
    }
    val _tmpDirection: String? = entity.direction
    if (_tmpDirection == null) {
      statement.n(10)
    } else {
      statement.I(10, _tmpDirection)
    }
  }
}
