package dk.valviza.nda.persistency.dao

import dk.valviza.nda.persistency.converter.ArrayConverter
import dk.valviza.nda.persistency.converter.DateConverter
import dk.valviza.nda.persistency.converter.OrderPassengerTypeConverter
import dk.valviza.nda.persistency.entity.ActivationRecord
import dk.valviza.nda.persistency.entity.AddOnRecord
import dk.valviza.nda.persistency.entity.PassengerRecord
import dk.valviza.nda.persistency.pojo.AddOnWithPassengers
import unnamed.ArrayHelper
import unnamed.ArrayMap
import unnamed.DbConnection
import unnamed.IndexedMapStore
import unnamed.MapKeySet
import unnamed.MapLookups
import unnamed.StatementColumns
import unnamed.StatementCursor

/**
 * These suppressions cover the casts and underscore-prefixed names used all through this class.
 */
@Suppress(names = arrayOf("UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName", "UNUSED_VARIABLE"))
public class TicketRecordDao_Impl(
  private val __dateConverter: DateConverter,
  private val __arrayConverter: ArrayConverter,
  private val __orderPassengerTypeConverter: OrderPassengerTypeConverter,
) : TicketRecordDao {

  /**
   * Fills each list in the map with the activation rows whose ticketRecordId equals that list's
   * key. Keys with no rows keep their list unchanged, and rows whose key is null or not in the map
   * are skipped.
   */
  private fun __fetchRelationshipActivationRecordAsdkDsbNdaPersistencyEntityActivationRecord(
    _connection: DbConnection,
    _map: ArrayMap<String, MutableList<ActivationRecord>>,
  ) {
    val _keySet: MapKeySet = _map.keys as MapKeySet
    val _keyStore: IndexedMapStore = _keySet.owner
    // An empty map returns before any SQL is built, so no IN () with zero placeholders is ever
    // prepared.
    if (_keyStore.isEmpty()) {
      return
    }
    // Large maps are fetched in batches of 999 keys
    if (_map.entryCount > 999) {
      // Each batch holds the same list objects as the full map, so rows the recursive call adds
      // land in the caller's lists. For example, 2500 keys run as 999, 999 and 502.
      val _batch: ArrayMap<String, MutableList<ActivationRecord>> = ArrayMap(999)
      val _total: Int = _map.entryCount
      var _index: Int = 0
      var _batchSize: Int = 0
      while (_index < _total) {
        _batch.put(_map.keyAt(_index), _map.valueAt(_index))
        _index++
        _batchSize++
        if (_batchSize == 999) {
          __fetchRelationshipActivationRecordAsdkDsbNdaPersistencyEntityActivationRecord(_connection, _batch)
          // Clearing only drops the batch's entries, not the lists, which stay reachable from the
          // full map.
          _batch.clear()
          _batchSize = 0
        }
      }
      // A remainder batch runs only when the key count is not a multiple of 999; at exactly 1998
      // keys no third call is made.
      if (_batchSize > 0) {
        __fetchRelationshipActivationRecordAsdkDsbNdaPersistencyEntityActivationRecord(_connection, _batch)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`ticketRecordId`,`validFrom`,`validTo` FROM `ActivationRecord` WHERE `ticketRecordId` IN (")
    // One placeholder is written per key, and the loop below binds them in the same key order
    // starting at 1, so the counts match.
    ArrayHelper.appendPlaceholders(_keyStore.entryCount, _stringBuilder)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: StatementCursor = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // _stmtKeyIdx is index of key column in query, so user is supposed to select this column
      val _stmtKeyIdx: Int = StatementColumns.getColumnIndex(_stmt, "ticketRecordId")
      // A missing key column means no row could be routed to a list, so the lists are left as they
      // were and the statement is still closed by the finally block.
      if (_stmtKeyIdx == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String?
        val _tmp: String?
        if (_stmt.isNull(_stmtKeyIdx)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_stmtKeyIdx)
        }
        _tmpKey = _tmp
        if (_tmpKey == null) {
          continue
        }
        // A row can only be added to a list whose key was asked for; lookup failure is skipped
        // rather than creating a new entry.
        val _tmpRelation: MutableList<ActivationRecord>? = _map.get(_tmpKey)
        if (_tmpRelation == null) {
          continue
        }
        val _item_1: ActivationRecord = ActivationRecord()
        // The id is read without a null check, so this column is treated as never null.
        _item_1.id = _stmt.getText(0)
        if (_stmt.isNull(1)) {
          _item_1.ticketRecordId = null
        } else {
          _item_1.ticketRecordId = _stmt.getText(1)
        }
        val _tmpValidFrom: String?
        if (_stmt.isNull(2)) {
          _tmpValidFrom = null
        } else {
          _tmpValidFrom = _stmt.getText(2)
        }
        // Null text is passed on to the converter as is, so what a null date becomes is up to the
        // converter.
        _item_1.validFrom = __dateConverter.fromDateString(_tmpValidFrom)
        val _tmpValidTo: String?
        if (_stmt.isNull(3)) {
          _tmpValidTo = null
        } else {
          _tmpValidTo = _stmt.getText(3)
        }
        _item_1.validTo = __dateConverter.fromDateString(_tmpValidTo)
        _tmpRelation.add(_item_1)
      }
    } finally {
      // The statement is closed on every exit, including the early return and any exception while
      // reading rows.
      _stmt.close()
    }
  }

  /**
   * Fills each list with add-ons for that ticket id, each paired with its passengers. The
   * passenger lists are shared per add-on id, so two rows with the same add-on id get the same
   * list object.
   */
  private fun __fetchRelationshipAddOnRecordAsdkDsbNdaPersistencyPojoAddOnWithPassengers(
    _connection: DbConnection,
    _map: ArrayMap<String, MutableList<AddOnWithPassengers>>,
  ) {
    val _keySet: MapKeySet = _map.keys as MapKeySet
    val _keyStore: IndexedMapStore = _keySet.owner
    if (_keyStore.isEmpty()) {
      return
    }
    // Large maps are fetched in batches of 999 keys
    if (_map.entryCount > 999) {
      val _batch: ArrayMap<String, MutableList<AddOnWithPassengers>> = ArrayMap(999)
      val _total: Int = _map.entryCount
      var _index: Int = 0
      var _batchSize: Int = 0
      while (_index < _total) {
        _batch.put(_map.keyAt(_index), _map.valueAt(_index))
        _index++
        _batchSize++
        if (_batchSize == 999) {
          __fetchRelationshipAddOnRecordAsdkDsbNdaPersistencyPojoAddOnWithPassengers(_connection, _batch)
          _batch.clear()
          _batchSize = 0
        }
      }
      if (_batchSize > 0) {
        __fetchRelationshipAddOnRecordAsdkDsbNdaPersistencyPojoAddOnWithPassengers(_connection, _batch)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`ticketRecordId`,`price`,`bonus`,`currency`,`code`,`name`,`servicing`,`origin`,`destination`,`logo`,`train`,`wagonNumber`,`validFrom`,`validTo`,`seatNumber` FROM `AddOnRecord` WHERE `ticketRecordId` IN (")
    ArrayHelper.appendPlaceholders(_keyStore.entryCount, _stringBuilder)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: StatementCursor = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // _stmtKeyIdx is index of key column in query, so user is supposed to select this column
      val _stmtKeyIdx: Int = StatementColumns.getColumnIndex(_stmt, "ticketRecordId")
      if (_stmtKeyIdx == -1) {
        return
      }
      // Collect the add-on ids first so their passengers can be loaded in one go
      val _mapPassengers: ArrayMap<String, MutableList<PassengerRecord>> = ArrayMap(0)
      while (_stmt.step()) {
        val _tmpKey: String
        // Column 0 is the add-on id; one empty list per distinct id is registered here and later
        // filled by the addOnRecordId query.
        _tmpKey = _stmt.getText(0)
        if (!_mapPassengers.containsKey(_tmpKey)) {
          val _item_1: MutableList<PassengerRecord> = mutableListOf()
          _mapPassengers.put(_tmpKey, _item_1)
        }
      }
      // Rewinding keeps the bound ticket ids, so the second pass sees the same result set without
      // binding again.
      _stmt.reset()
      // Passengers are loaded before any add-on row is built, so each AddOnWithPassengers gets its
      // finished list; the cursor is rewound first so the second pass re-reads the same rows.
      __fetchRelationshipPassengerRecordAsdkDsbNdaPersistencyEntityPassengerRecord_1(_connection, _mapPassengers)
      while (_stmt.step()) {
        val _tmpKey_1: String?
        val _tmp: String?
        if (_stmt.isNull(_stmtKeyIdx)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_stmtKeyIdx)
        }
        _tmpKey_1 = _tmp
        if (_tmpKey_1 == null) {
          continue
        }
        val _tmpRelation: MutableList<AddOnWithPassengers>? = _map.get(_tmpKey_1)
        if (_tmpRelation == null) {
          continue
        }
        val _tmpRelation_1: AddOnRecord = AddOnRecord()
        _tmpRelation_1.id = _stmt.getText(0)
        if (_stmt.isNull(1)) {
          _tmpRelation_1.ticketRecordId = null
        } else {
          _tmpRelation_1.ticketRecordId = _stmt.getText(1)
        }
        if (_stmt.isNull(2)) {
          _tmpRelation_1.price = null
        } else {
          // The stored 64-bit value is narrowed to Int, so values beyond the Int range wrap
          // instead of failing.
          _tmpRelation_1.price = _stmt.getLong(2).toInt()
        }
        if (_stmt.isNull(3)) {
          _tmpRelation_1.bonus = null
        } else {
          _tmpRelation_1.bonus = _stmt.getLong(3).toInt()
        }
        if (_stmt.isNull(4)) {
          _tmpRelation_1.currency = null
        } else {
          _tmpRelation_1.currency = _stmt.getText(4)
        }
        if (_stmt.isNull(5)) {
          _tmpRelation_1.code = null
        } else {
          _tmpRelation_1.code = _stmt.getText(5)
        }
        if (_stmt.isNull(6)) {
          _tmpRelation_1.name = null
        } else {
          _tmpRelation_1.name = _stmt.getText(6)
        }
        if (_stmt.isNull(7)) {
          _tmpRelation_1.servicing = null
        } else {
          _tmpRelation_1.servicing = _stmt.getText(7)
        }
        if (_stmt.isNull(8)) {
          _tmpRelation_1.origin = null
        } else {
          _tmpRelation_1.origin = _stmt.getText(8)
        }
        if (_stmt.isNull(9)) {
          _tmpRelation_1.destination = null
        } else {
          _tmpRelation_1.destination = _stmt.getText(9)
        }
        if (_stmt.isNull(10)) {
          _tmpRelation_1.logo = null
        } else {
          _tmpRelation_1.logo = _stmt.getText(10)
        }
        if (_stmt.isNull(11)) {
          _tmpRelation_1.train = null
        } else {
          _tmpRelation_1.train = _stmt.getText(11)
        }
        if (_stmt.isNull(12)) {
          _tmpRelation_1.wagonNumber = null
        } else {
          _tmpRelation_1.wagonNumber = _stmt.getLong(12).toInt()
        }
        val _tmpValidFrom: String?
        if (_stmt.isNull(13)) {
          _tmpValidFrom = null
        } else {
          _tmpValidFrom = _stmt.getText(13)
        }
        _tmpRelation_1.validFrom = __dateConverter.fromDateString(_tmpValidFrom)
        val _tmpValidTo: String?
        if (_stmt.isNull(14)) {
          _tmpValidTo = null
        } else {
          _tmpValidTo = _stmt.getText(14)
        }
        _tmpRelation_1.validTo = __dateConverter.fromDateString(_tmpValidTo)
        val _tmpSeatNumber: String?
        if (_stmt.isNull(15)) {
          _tmpSeatNumber = null
        } else {
          _tmpSeatNumber = _stmt.getText(15)
        }
        // Seat numbers are stored as one text value and split back into a list by the converter;
        // null is passed through unchanged.
        _tmpRelation_1.seatNumber = __arrayConverter.fromString(_tmpSeatNumber)
        val _tmpPassengersCollection: MutableList<PassengerRecord> =
            MapLookups.getValue(_stmt.getText(0), _mapPassengers) as MutableList<PassengerRecord>
        val _item_3: AddOnWithPassengers = AddOnWithPassengers()
        _item_3.addOnRecord = _tmpRelation_1
        _item_3.addOnPassengers = _tmpPassengersCollection
        _tmpRelation.add(_item_3)
      }
    } finally {
      // This closes the statement after both passes, and also on a failure in the passenger fetch
      // in between.
      _stmt.close()
    }
  }

  /**
   * Passengers here are matched on ticketRecordId, so keys are ticket ids; a passenger that also
   * carries an add-on id is still listed under its ticket.
   */
  private fun __fetchRelationshipPassengerRecordAsdkDsbNdaPersistencyEntityPassengerRecord(
    _connection: DbConnection,
    _map: ArrayMap<String, MutableList<PassengerRecord>>,
  ) {
    val _keySet: MapKeySet = _map.keys as MapKeySet
    val _keyStore: IndexedMapStore = _keySet.owner
    if (_keyStore.isEmpty()) {
      return
    }
    // Large maps are fetched in batches of 999 keys
    if (_map.entryCount > 999) {
      val _batch: ArrayMap<String, MutableList<PassengerRecord>> = ArrayMap(999)
      val _total: Int = _map.entryCount
      var _index: Int = 0
      var _batchSize: Int = 0
      while (_index < _total) {
        _batch.put(_map.keyAt(_index), _map.valueAt(_index))
        _index++
        _batchSize++
        if (_batchSize == 999) {
          __fetchRelationshipPassengerRecordAsdkDsbNdaPersistencyEntityPassengerRecord(_connection, _batch)
          _batch.clear()
          _batchSize = 0
        }
      }
      if (_batchSize > 0) {
        __fetchRelationshipPassengerRecordAsdkDsbNdaPersistencyEntityPassengerRecord(_connection, _batch)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`ticketRecordId`,`addOnRecordId`,`passengerType`,`count`,`price`,`currency`,`reductionTypes` FROM `PassengerRecord` WHERE `ticketRecordId` IN (")
    ArrayHelper.appendPlaceholders(_keyStore.entryCount, _stringBuilder)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: StatementCursor = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // _stmtKeyIdx is index of key column in query, so user is supposed to select this column
      val _stmtKeyIdx: Int = StatementColumns.getColumnIndex(_stmt, "ticketRecordId")
      if (_stmtKeyIdx == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String?
        val _tmp: String?
        if (_stmt.isNull(_stmtKeyIdx)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_stmtKeyIdx)
        }
        _tmpKey = _tmp
        if (_tmpKey == null) {
          continue
        }
        val _tmpRelation: MutableList<PassengerRecord>? = _map.get(_tmpKey)
        if (_tmpRelation == null) {
          continue
        }
        val _item_1: PassengerRecord = PassengerRecord()
        _item_1.id = _stmt.getText(0)
        if (_stmt.isNull(1)) {
          _item_1.ticketRecordId = null
        } else {
          _item_1.ticketRecordId = _stmt.getText(1)
        }
        if (_stmt.isNull(2)) {
          _item_1.addOnRecordId = null
        } else {
          _item_1.addOnRecordId = _stmt.getText(2)
        }
        val _tmpPassengerType: String?
        if (_stmt.isNull(3)) {
          _tmpPassengerType = null
        } else {
          _tmpPassengerType = _stmt.getText(3)
        }
        // The enum converter is called only with non-null text; a null column gives a null
        // passenger type directly.
        if (_tmpPassengerType == null) {
          _item_1.passengerType = null
        } else {
          _item_1.passengerType = __orderPassengerTypeConverter.requestTypeToEnum(_tmpPassengerType)
        }
        if (_stmt.isNull(4)) {
          _item_1.count = null
        } else {
          _item_1.count = _stmt.getLong(4).toInt()
        }
        if (_stmt.isNull(5)) {
          _item_1.price = null
        } else {
          _item_1.price = _stmt.getLong(5).toInt()
        }
        if (_stmt.isNull(6)) {
          _item_1.currency = null
        } else {
          _item_1.currency = _stmt.getText(6)
        }
        val _tmpReductionTypes: String?
        if (_stmt.isNull(7)) {
          _tmpReductionTypes = null
        } else {
          _tmpReductionTypes = _stmt.getText(7)
        }
        // Reduction types are stored as one text column and rebuilt into a list by the converter.
        _item_1.reductionTypes = __arrayConverter.fromString(_tmpReductionTypes)
        _tmpRelation.add(_item_1)
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Unlike the method above, this matches passengers on addOnRecordId, so the keys are add-on ids
   * and a passenger with no add-on id is never attached here.
   */
  private fun __fetchRelationshipPassengerRecordAsdkDsbNdaPersistencyEntityPassengerRecord_1(
    _connection: DbConnection,
    _map: ArrayMap<String, MutableList<PassengerRecord>>,
  ) {
    val _keySet: MapKeySet = _map.keys as MapKeySet
    val _keyStore: IndexedMapStore = _keySet.owner
    if (_keyStore.isEmpty()) {
      return
    }
    // Large maps are fetched in batches of 999 keys
    if (_map.entryCount > 999) {
      val _batch: ArrayMap<String, MutableList<PassengerRecord>> = ArrayMap(999)
      val _total: Int = _map.entryCount
      var _index: Int = 0
      var _batchSize: Int = 0
      while (_index < _total) {
        _batch.put(_map.keyAt(_index), _map.valueAt(_index))
        _index++
        _batchSize++
        if (_batchSize == 999) {
          __fetchRelationshipPassengerRecordAsdkDsbNdaPersistencyEntityPassengerRecord_1(_connection, _batch)
          _batch.clear()
          _batchSize = 0
        }
      }
      if (_batchSize > 0) {
        __fetchRelationshipPassengerRecordAsdkDsbNdaPersistencyEntityPassengerRecord_1(_connection, _batch)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`ticketRecordId`,`addOnRecordId`,`passengerType`,`count`,`price`,`currency`,`reductionTypes` FROM `PassengerRecord` WHERE `addOnRecordId` IN (")
    ArrayHelper.appendPlaceholders(_keyStore.entryCount, _stringBuilder)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: StatementCursor = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // _stmtKeyIdx is index of key column in query, so user is supposed to select this column
      val _stmtKeyIdx: Int = StatementColumns.getColumnIndex(_stmt, "addOnRecordId")
      if (_stmtKeyIdx == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String?
        val _tmp: String?
        if (_stmt.isNull(_stmtKeyIdx)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_stmtKeyIdx)
        }
        _tmpKey = _tmp
        if (_tmpKey == null) {
          continue
        }
        val _tmpRelation: MutableList<PassengerRecord>? = _map.get(_tmpKey)
        if (_tmpRelation == null) {
          continue
        }
        val _item_1: PassengerRecord = PassengerRecord()
        _item_1.id = _stmt.getText(0)
        if (_stmt.isNull(1)) {
          _item_1.ticketRecordId = null
        } else {
          _item_1.ticketRecordId = _stmt.getText(1)
        }
        if (_stmt.isNull(2)) {
          _item_1.addOnRecordId = null
        } else {
          _item_1.addOnRecordId = _stmt.getText(2)
        }
        val _tmpPassengerType: String?
        if (_stmt.isNull(3)) {
          _tmpPassengerType = null
        } else {
          _tmpPassengerType = _stmt.getText(3)
        }
        if (_tmpPassengerType == null) {
          _item_1.passengerType = null
        } else {
          _item_1.passengerType = __orderPassengerTypeConverter.requestTypeToEnum(_tmpPassengerType)
        }
        if (_stmt.isNull(4)) {
          _item_1.count = null
        } else {
          _item_1.count = _stmt.getLong(4).toInt()
        }
        if (_stmt.isNull(5)) {
          _item_1.price = null
        } else {
          _item_1.price = _stmt.getLong(5).toInt()
        }
        if (_stmt.isNull(6)) {
          _item_1.currency = null
        } else {
          _item_1.currency = _stmt.getText(6)
        }
        val _tmpReductionTypes: String?
        if (_stmt.isNull(7)) {
          _tmpReductionTypes = null
        } else {
          _tmpReductionTypes = _stmt.getText(7)
        }
        _item_1.reductionTypes = __arrayConverter.fromString(_tmpReductionTypes)
        _tmpRelation.add(_item_1)
      }
    } finally {
      _stmt.close()
    }
  }
}
