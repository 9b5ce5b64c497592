package dk.valviza.nda.persistency.dao

import dk.valviza.nda.persistency.converter.ArrayConverter
import dk.valviza.nda.persistency.converter.DateConverter
import dk.valviza.nda.persistency.entity.ActivationRecord
import dk.valviza.nda.persistency.entity.PassengerRecord
import dk.valviza.nda.persistency.entity.ProductDescriptionRecord
import dk.valviza.nda.persistency.entity.TicketLocationRecord
import dk.valviza.nda.persistency.entity.TicketTransportRecord
import dk.valviza.nda.persistency.entity.TicketZoneRecord

import java.time.OffsetDateTime

import unnamed.ArrayMap
import unnamed.DbConnection
import unnamed.DbStatement
import unnamed.QueryUtil
import unnamed.StatementUtil

public class TicketRecordDao_Impl(
  private val __dateConverter: DateConverter,
  private val __arrayConverter: ArrayConverter,
) : TicketRecordDao {
  private fun __fetchRelationshipProductDescriptionRecordAsdkDsbNdaPersistencyEntityProductDescriptionRecord(_connection: DbConnection,
      _map: ArrayMap<String, MutableList<ProductDescriptionRecord>>) {
    // An empty map would build "IN ()", which is not valid SQL, so there is nothing to query and
    // the method returns at once.
    if (_map.isEmpty()) return
    // Query the keys in batches of at most 999
    if (_map.size > 999) {
      val _tmpInnerMap: ArrayMap<String, MutableList<ProductDescriptionRecord>> = ArrayMap(999)
      var _tmpIndex: Int = 0
      var _mapIndex: Int = 0
      val _limit: Int = _map.size
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex))
        _mapIndex++
        _tmpIndex++
        if (_tmpIndex == 999) {
          __fetchRelationshipProductDescriptionRecordAsdkDsbNdaPersistencyEntityProductDescriptionRecord(_connection, _tmpInnerMap)
          _tmpIndex = 0
          // The inner map is cleared only after the recursive call has filled the lists. The lists
          // are shared with the outer map, so clearing drops the references but keeps the results.
          _tmpInnerMap.clear()
        }
      }
      // This handles the leftover keys when the size is not a multiple of 999. With exactly 1998
      // keys, the count is 0 here, so no extra call is made.
      if (_tmpIndex > 0) {
        __fetchRelationshipProductDescriptionRecordAsdkDsbNdaPersistencyEntityProductDescriptionRecord(_connection, _tmpInnerMap)
      }
      return
    }
    val _sb: StringBuilder = StringBuilder()
    _sb.append("SELECT `id`,`ticketRecordId`,`code`,`name`,`legal`,`condition`,`marketing`,`headerColorCode`,`icon`,`validityPolicy`,`headerText`,`tabName`,`tabDescription`,`ticketPolicy`,`menuOptions` FROM `ProductDescriptionRecord` WHERE `ticketRecordId` IN (")
    val _inputSize: Int = _map.size
    // One placeholder is written per key, and keys are bound starting at index 1. The placeholder
    // count and the number of bind calls must match the map size exactly.
    QueryUtil.appendPlaceholders(_inputSize, _sb)
    _sb.append(")")
    val _stmt: DbStatement = _connection.prepare(_sb.toString())
    var _argIndex: Int = 1
    for (_key in _map.keys) {
      _stmt.bindText(_argIndex, _key)
      _argIndex++
    }
    try {
      // A result without a ticketRecordId column cannot be matched to a parent, so every list is
      // left as it was, and the finally block still closes the statement.
      val _itemKeyIndex: Int = StatementUtil.getColumnIndex(_stmt, "ticketRecordId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        // Rows with a null ticketRecordId, or with a key that is not in the map, are skipped. Each
        // matched row is appended to the list of its parent, and a parent with no rows keeps its
        // list unchanged.
        val _tmpKey: String? = if (_stmt.isNull(_itemKeyIndex)) null else _stmt.getText(_itemKeyIndex)
        if (_tmpKey != null) {
          val _tmpRelation: MutableList<ProductDescriptionRecord>? = _map.get(_tmpKey)
          if (_tmpRelation != null) {
            val _item: ProductDescriptionRecord = ProductDescriptionRecord()
            val _tmpId: String
            // Column 0 (id) is read without a null check, so this code treats it as never null.
            _tmpId = _stmt.getText(0)
            _item.id = _tmpId
            if (_stmt.isNull(1)) {
              _item.ticketRecordId = null
            } else {
              _item.ticketRecordId = _stmt.getText(1)
            }
            if (_stmt.isNull(2)) {
              _item.code = null
            } else {
              _item.code = _stmt.getText(2)
            }
            if (_stmt.isNull(3)) {
              _item.name = null
            } else {
              _item.name = _stmt.getText(3)
            }
            if (_stmt.isNull(4)) {
              _item.legal = null
            } else {
              _item.legal = _stmt.getText(4)
            }
            if (_stmt.isNull(5)) {
              _item.condition = null
            } else {
              _item.condition = _stmt.getText(5)
            }
            if (_stmt.isNull(6)) {
              _item.marketing = null
            } else {
              _item.marketing = _stmt.getText(6)
            }
            if (_stmt.isNull(7)) {
              _item.headerColorCode = null
            } else {
              _item.headerColorCode = _stmt.getText(7)
            }
            if (_stmt.isNull(8)) {
              _item.icon = null
            } else {
              _item.icon = _stmt.getText(8)
            }
            if (_stmt.isNull(9)) {
              _item.validityPolicy = null
            } else {
              _item.validityPolicy = _stmt.getText(9)
            }
            if (_stmt.isNull(10)) {
              _item.headerText = null
            } else {
              _item.headerText = _stmt.getText(10)
            }
            if (_stmt.isNull(11)) {
              _item.tabName = null
            } else {
              _item.tabName = _stmt.getText(11)
            }
            if (_stmt.isNull(12)) {
              _item.tabDescription = null
            } else {
              _item.tabDescription = _stmt.getText(12)
            }
            if (_stmt.isNull(13)) {
              _item.ticketPolicy = null
            } else {
              _item.ticketPolicy = _stmt.getText(13)
            }
            // menuOptions is stored as one text column and turned back into a collection by the
            // array converter. A null column is passed through to the converter as null.
            _item.menuOptions =
                __arrayConverter.fromString(if (_stmt.isNull(14)) null else _stmt.getText(14))
            _tmpRelation.add(_item)
          }
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __fetchRelationshipTicketTransportRecordAsdkDsbNdaPersistencyEntityTicketTransportRecord(_connection: DbConnection,
      _map: ArrayMap<String, MutableList<TicketTransportRecord>>) {
    if (_map.isEmpty()) return
    // Query the keys in batches of at most 999
    if (_map.size > 999) {
      val _tmpInnerMap: ArrayMap<String, MutableList<TicketTransportRecord>> = ArrayMap(999)
      var _tmpIndex: Int = 0
      var _mapIndex: Int = 0
      val _limit: Int = _map.size
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex))
        _mapIndex++
        _tmpIndex++
        if (_tmpIndex == 999) {
          __fetchRelationshipTicketTransportRecordAsdkDsbNdaPersistencyEntityTicketTransportRecord(_connection, _tmpInnerMap)
          _tmpIndex = 0
          _tmpInnerMap.clear()
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipTicketTransportRecordAsdkDsbNdaPersistencyEntityTicketTransportRecord(_connection, _tmpInnerMap)
      }
      return
    }
    val _sb: StringBuilder = StringBuilder()
    _sb.append("SELECT `id`,`ticketRecordId`,`transportId`,`icon`,`shortBadgeText`,`longBadgeText`,`badgeTextColor`,`colorCode`,`badgeType`,`direction` FROM `TicketTransportRecord` WHERE `ticketRecordId` IN (")
    val _inputSize: Int = _map.size
    QueryUtil.appendPlaceholders(_inputSize, _sb)
    _sb.append(")")
    val _stmt: DbStatement = _connection.prepare(_sb.toString())
    var _argIndex: Int = 1
    for (_key in _map.keys) {
      _stmt.bindText(_argIndex, _key)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = StatementUtil.getColumnIndex(_stmt, "ticketRecordId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String? = if (_stmt.isNull(_itemKeyIndex)) null else _stmt.getText(_itemKeyIndex)
        if (_tmpKey != null) {
          val _tmpRelation: MutableList<TicketTransportRecord>? = _map.get(_tmpKey)
          if (_tmpRelation != null) {
            val _item: TicketTransportRecord
            // Unlike the other relations, the id here is nullable and numeric. It is read as a
            // long and narrowed to Int, which truncates values outside the Int range.
            val _tmpId: Int?
            if (_stmt.isNull(0)) {
              _tmpId = null
            } else {
              _tmpId = _stmt.getLong(0).toInt()
            }
            val _tmpTicketRecordId: String?
            if (_stmt.isNull(1)) {
              _tmpTicketRecordId = null
            } else {
              _tmpTicketRecordId = _stmt.getText(1)
            }
            val _tmpTransportId: String?
            if (_stmt.isNull(2)) {
              _tmpTransportId = null
            } else {
              _tmpTransportId = _stmt.getText(2)
            }
            val _tmpIcon: String?
            if (_stmt.isNull(3)) {
              _tmpIcon = null
            } else {
              _tmpIcon = _stmt.getText(3)
            }
            val _tmpShortBadgeText: String?
            if (_stmt.isNull(4)) {
              _tmpShortBadgeText = null
            } else {
              _tmpShortBadgeText = _stmt.getText(4)
            }
            val _tmpLongBadgeText: String?
            if (_stmt.isNull(5)) {
              _tmpLongBadgeText = null
            } else {
              _tmpLongBadgeText = _stmt.getText(5)
            }
            val _tmpBadgeTextColor: String?
            if (_stmt.isNull(6)) {
              _tmpBadgeTextColor = null
            } else {
              _tmpBadgeTextColor = _stmt.getText(6)
            }
            val _tmpColorCode: String?
            if (_stmt.isNull(7)) {
              _tmpColorCode = null
            } else {
              _tmpColorCode = _stmt.getText(7)
            }
            val _tmpBadgeType: String?
            if (_stmt.isNull(8)) {
              _tmpBadgeType = null
            } else {
              _tmpBadgeType = _stmt.getText(8)
            }
            val _tmpDirection: String?
            if (_stmt.isNull(9)) {
              _tmpDirection = null
            } else {
              _tmpDirection = _stmt.getText(9)
            }
            // This record is built through its constructor, so the argument order must match the
            // SELECT column order from id through direction.
            _item =
                TicketTransportRecord(_tmpId,_tmpTicketRecordId,_tmpTransportId,_tmpIcon,_tmpShortBadgeText,_tmpLongBadgeText,_tmpBadgeTextColor,_tmpColorCode,_tmpBadgeType,_tmpDirection)
            _tmpRelation.add(_item)
          }
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __fetchRelationshipTicketLocationRecordAsdkDsbNdaPersistencyEntityTicketLocationRecord(_connection: DbConnection,
      _map: ArrayMap<String, MutableList<TicketLocationRecord>>) {
    if (_map.isEmpty()) return
    // Query the keys in batches of at most 999
    if (_map.size > 999) {
      val _tmpInnerMap: ArrayMap<String, MutableList<TicketLocationRecord>> = ArrayMap(999)
      var _tmpIndex: Int = 0
      var _mapIndex: Int = 0
      val _limit: Int = _map.size
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex))
        _mapIndex++
        _tmpIndex++
        if (_tmpIndex == 999) {
          __fetchRelationshipTicketLocationRecordAsdkDsbNdaPersistencyEntityTicketLocationRecord(_connection, _tmpInnerMap)
          _tmpIndex = 0
          _tmpInnerMap.clear()
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipTicketLocationRecordAsdkDsbNdaPersistencyEntityTicketLocationRecord(_connection, _tmpInnerMap)
      }
      return
    }
    val _sb: StringBuilder = StringBuilder()
    _sb.append("SELECT `id`,`ticketRecordId`,`locationId`,`name`,`latitude`,`longitude`,`zoneNumber`,`zoneCode`,`zoneName` FROM `TicketLocationRecord` WHERE `ticketRecordId` IN (")
    val _inputSize: Int = _map.size
    QueryUtil.appendPlaceholders(_inputSize, _sb)
    _sb.append(")")
    val _stmt: DbStatement = _connection.prepare(_sb.toString())
    var _argIndex: Int = 1
    for (_key in _map.keys) {
      _stmt.bindText(_argIndex, _key)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = StatementUtil.getColumnIndex(_stmt, "ticketRecordId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String? = if (_stmt.isNull(_itemKeyIndex)) null else _stmt.getText(_itemKeyIndex)
        if (_tmpKey != null) {
          val _tmpRelation: MutableList<TicketLocationRecord>? = _map.get(_tmpKey)
          if (_tmpRelation != null) {
            val _item: TicketLocationRecord = TicketLocationRecord()
            val _tmpId: String
            // Column 0 (id) is read as non-null text.
            _tmpId = _stmt.getText(0)
            _item.id = _tmpId
            if (_stmt.isNull(1)) {
              _item.ticketRecordId = null
            } else {
              _item.ticketRecordId = _stmt.getText(1)
            }
            if (_stmt.isNull(2)) {
              _item.locationId = null
            } else {
              _item.locationId = _stmt.getText(2)
            }
            if (_stmt.isNull(3)) {
              _item.name = null
            } else {
              _item.name = _stmt.getText(3)
            }
            if (_stmt.isNull(4)) {
              _item.latitude = null
            } else {
              // Latitude and longitude are kept as text, exactly as stored, and are not parsed
              // into numbers.
              _item.latitude = _stmt.getText(4)
            }
            if (_stmt.isNull(5)) {
              _item.longitude = null
            } else {
              _item.longitude = _stmt.getText(5)
            }
            if (_stmt.isNull(6)) {
              _item.zoneNumber = null
            } else {
              _item.zoneNumber = _stmt.getText(6)
            }
            if (_stmt.isNull(7)) {
              _item.zoneCode = null
            } else {
              _item.zoneCode = _stmt.getText(7)
            }
            if (_stmt.isNull(8)) {
              _item.zoneName = null
            } else {
              _item.zoneName = _stmt.getText(8)
            }
            _tmpRelation.add(_item)
          }
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __fetchRelationshipTicketZoneRecordAsdkDsbNdaPersistencyEntityTicketZoneRecord(_connection: DbConnection,
      _map: ArrayMap<String, MutableList<TicketZoneRecord>>) {
    if (_map.isEmpty()) return
    // Query the keys in batches of at most 999
    if (_map.size > 999) {
      val _tmpInnerMap: ArrayMap<String, MutableList<TicketZoneRecord>> = ArrayMap(999)
      var _tmpIndex: Int = 0
      var _mapIndex: Int = 0
      val _limit: Int = _map.size
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex))
        _mapIndex++
        _tmpIndex++
        if (_tmpIndex == 999) {
          __fetchRelationshipTicketZoneRecordAsdkDsbNdaPersistencyEntityTicketZoneRecord(_connection, _tmpInnerMap)
          _tmpIndex = 0
          _tmpInnerMap.clear()
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipTicketZoneRecordAsdkDsbNdaPersistencyEntityTicketZoneRecord(_connection, _tmpInnerMap)
      }
      return
    }
    val _sb: StringBuilder = StringBuilder()
    _sb.append("SELECT `id`,`ticketRecordId`,`code`,`number`,`name`,`oeZone`,`country` FROM `TicketZoneRecord` WHERE `ticketRecordId` IN (")
    val _inputSize: Int = _map.size
    QueryUtil.appendPlaceholders(_inputSize, _sb)
    _sb.append(")")
    val _stmt: DbStatement = _connection.prepare(_sb.toString())
    var _argIndex: Int = 1
    for (_key in _map.keys) {
      _stmt.bindText(_argIndex, _key)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = StatementUtil.getColumnIndex(_stmt, "ticketRecordId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String? = if (_stmt.isNull(_itemKeyIndex)) null else _stmt.getText(_itemKeyIndex)
        if (_tmpKey != null) {
          val _tmpRelation: MutableList<TicketZoneRecord>? = _map.get(_tmpKey)
          if (_tmpRelation != null) {
            val _item: TicketZoneRecord = TicketZoneRecord()
            val _tmpId: String
            // Column 0 (id) is read as non-null text.
            _tmpId = _stmt.getText(0)
            _item.id = _tmpId
            if (_stmt.isNull(1)) {
              _item.ticketRecordId = null
            } else {
              _item.ticketRecordId = _stmt.getText(1)
            }
            if (_stmt.isNull(2)) {
              _item.code = null
            } else {
              _item.code = _stmt.getText(2)
            }
            if (_stmt.isNull(3)) {
              _item.number = null
            } else {
              _item.number = _stmt.getText(3)
            }
            if (_stmt.isNull(4)) {
              _item.name = null
            } else {
              _item.name = _stmt.getText(4)
            }
            // Unlike the other columns, oeZone and country are read without a null check, so this
            // code treats them as always present in the row.
            _item.oeZone = _stmt.getText(5)
            _item.country = _stmt.getText(6)
            _tmpRelation.add(_item)
          }
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * These companion wrappers only forward to the private instance fetchers, so that static entry
     * points can reach them through an impl reference.
     */
    private fun __fetchRelationshipProductDescriptionRecordAsdkDsbNdaPersistencyEntityProductDescriptionRecordLambda(
        impl: TicketRecordDao_Impl, _connection: DbConnection,
        _map: ArrayMap<String, MutableList<ProductDescriptionRecord>>) {
      impl.__fetchRelationshipProductDescriptionRecordAsdkDsbNdaPersistencyEntityProductDescriptionRecord(_connection, _map)
    }

    private fun __fetchRelationshipTicketLocationRecordAsdkDsbNdaPersistencyEntityTicketLocationRecordLambda(
        impl: TicketRecordDao_Impl, _connection: DbConnection,
        _map: ArrayMap<String, MutableList<TicketLocationRecord>>) {
      impl.__fetchRelationshipTicketLocationRecordAsdkDsbNdaPersistencyEntityTicketLocationRecord(_connection, _map)
    }

    private fun __fetchRelationshipTicketTransportRecordAsdkDsbNdaPersistencyEntityTicketTransportRecordLambda(
        impl: TicketRecordDao_Impl, _connection: DbConnection,
        _map: ArrayMap<String, MutableList<TicketTransportRecord>>) {
      impl.__fetchRelationshipTicketTransportRecordAsdkDsbNdaPersistencyEntityTicketTransportRecord(_connection, _map)
    }

    private fun __fetchRelationshipTicketZoneRecordAsdkDsbNdaPersistencyEntityTicketZoneRecordLambda(
        impl: TicketRecordDao_Impl, _connection: DbConnection,
        _map: ArrayMap<String, MutableList<TicketZoneRecord>>) {
      impl.__fetchRelationshipTicketZoneRecordAsdkDsbNdaPersistencyEntityTicketZoneRecord(_connection, _map)
    }

    // Entry points that pass each query's SQL to its body
    @JvmStatic
    public fun runUpdateTicketJourneyContext(journeyReconContext: String, deliveryId: String,
        _connection: DbConnection): Unit =
        updateTicketJourneyContextLambda("UPDATE TicketRecord SET journey_recon_context = ? WHERE deliveryId = ?",
            journeyReconContext, deliveryId, _connection)

    private fun anyUnclaimedTicketsSyncLambda(_sql: String, _connection: DbConnection): Boolean {
      val _stmt: DbStatement = _connection.prepare(_sql)
      try {
        val _result: Boolean
        if (_stmt.step()) {
          // Only the first column of the first row is read: any nonzero value means true, and an
          // empty result means false.
          _result = _stmt.getLong(0).toInt() != 0
        } else {
          _result = false
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun runDeleteCheckinDeliveriesWithDifferentInstallationId(installationId: String,
        _connection: DbConnection): Unit =
        deleteCheckinDeliveriesWithDifferentInstallationIdLambda("DELETE FROM TicketRecord WHERE checkInId IS NOT NULL AND  installationId != ?",
            installationId, _connection)

    @JvmStatic
    public fun runFetchPassengerRecords(impl: TicketRecordDao_Impl, _connection: DbConnection,
        _map: ArrayMap<String, MutableList<PassengerRecord>>): Unit =
        __fetchRelationshipPassengerRecordAsdkDsbNdaPersistencyEntityPassengerRecordLambda(impl, _connection, _map)

    /**
     * Tickets that are transferred, or that carry a checkInId, are left out. Note that status !=
     * 'TRANSFERRED' is also false when status is NULL, so rows with a null status are excluded
     * too.
     */
    @JvmStatic
    public fun runGetAllTickets(impl: TicketRecordDao_Impl, _connection: DbConnection): List<*> =
        getAllTicketsLambda("SELECT * FROM TicketRecord t WHERE t.status != 'TRANSFERRED' AND t.checkInId is NULL",
            impl, _connection)

    private fun deleteAllSavedYouthCardTicketsLambda(_sql: String, _connection: DbConnection) {
      val _stmt: DbStatement = _connection.prepare(_sql)
      try {
        // A single step runs the whole DELETE, and no count of affected rows is returned.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun deleteCheckinDeliveriesByInstallationIdLambda(_sql: String, installationId: String,
        _connection: DbConnection) {
      val _stmt: DbStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, installationId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun deleteCheckinDeliveriesWithDifferentInstallationIdLambda(_sql: String, installationId: String,
        _connection: DbConnection) {
      val _stmt: DbStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, installationId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun deleteClaimedTicketsLambda(_sql: String, _connection: DbConnection) {
      val _stmt: DbStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun deleteExpiredAndRefundedAndTransferredTicketsLambda(_sql: String, impl: TicketRecordDao_Impl,
        time: OffsetDateTime, _connection: DbConnection) {
      val _stmt: DbStatement = _connection.prepare(_sql)
      try {
        // The same time value is converted and bound separately for each of the three
        // placeholders. If the converter returns null, the parameter is bound as SQL NULL, and
        // comparisons against NULL match no rows.
        val _tmp: String? = impl.__dateConverter.offsetDatetimeToString(time)
        if (_tmp == null) {
          _stmt.bindNull(1)
        } else {
          _stmt.bindText(1, _tmp)
        }
        val _tmp_1: String? = impl.__dateConverter.offsetDatetimeToString(time)
        if (_tmp_1 == null) {
          _stmt.bindNull(2)
        } else {
          _stmt.bindText(2, _tmp_1)
        }
        val _tmp_2: String? = impl.__dateConverter.offsetDatetimeToString(time)
        if (_tmp_2 == null) {
          _stmt.bindNull(3)
        } else {
          _stmt.bindText(3, _tmp_2)
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun runFetchPassengerRecords_1(impl: TicketRecordDao_Impl, _connection: DbConnection,
        _map: ArrayMap<String, MutableList<PassengerRecord>>): Unit =
        __fetchRelationshipPassengerRecordAsdkDsbNdaPersistencyEntityPassengerRecord_1Lambda(impl, _connection, _map)

    @JvmStatic
    public fun runGetCommuterCardsForRenewal(installationId: String, impl: TicketRecordDao_Impl,
        _connection: DbConnection): List<*> =
        getCommuterCardsForRenewalLambda("SELECT t.* FROM TicketRecord t LEFT JOIN ProductDescriptionRecord p ON p.ticketRecordId = t.id WHERE (p.ticketPolicy = 'COMMUTER_CARD' AND t.installationId = ? ) AND (t.status != 'TRANSFERRED' AND t.status != 'REFUNDED') GROUP BY t.referenceCardNumber ORDER BY t.validFrom",
            installationId, impl, _connection)

    @JvmStatic
    public fun runFetchActivationRecords(impl: TicketRecordDao_Impl, _connection: DbConnection,
        _map: ArrayMap<String, MutableList<ActivationRecord>>): Unit =
        __fetchRelationshipActivationRecordAsdkDsbNdaPersistencyEntityActivationRecordLambda(impl, _connection, _map)
  }
}
