/*
 * Stores journey search records in SQLite through Room and reads them back, either alone or with
 * their passenger request and transport child rows. Writes go through three statement adapters
 * built once in init. These bind a JourneySearchRecord's fields by position, turn the Instant
 * timestamp into a Long through DateConverter, and store booleans as 1 or 0. Reads that include
 * relations step one main statement twice. The first pass collects record ids into maps of empty
 * lists, the two fetch helpers fill those lists from the child tables in batches of keys, and the
 * second pass builds each result and attaches the already filled lists. The LiveData variant
 * repeats this whole read whenever any of the three tables changes.
 */
package dk.valviza.nda.persistency.dao

import androidx.collection.ArrayMap
import androidx.lifecycle.LiveData
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import dk.valviza.nda.persistency.converter.DateConverter
import dk.valviza.nda.persistency.converter.PassengerRequestTypeConverter
import dk.valviza.nda.persistency.entity.JourneySearchRecord
import dk.valviza.nda.persistency.entity.PassengerRequestRecord
import dk.valviza.nda.persistency.entity.TransportRecord
import dk.valviza.nda.persistency.pojo.JourneySearchWithRelations

import java.time.Instant
import java.util.ArrayList

import kotlin.reflect.KClass

/**
 * Implements JourneySearchRecordDao on the given RoomDatabase. Every public method gets its
 * connection through performBlocking, performSuspending or the database's invalidation tracker,
 * and no field keeps a connection between calls.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class JourneySearchRecordDao_Impl(
  __db: RoomDatabase,
) : JourneySearchRecordDao {
  /**
   * Converts between Instant and the Long held in the timestamp column. It is used in both write
   * adapters and in every read that builds a JourneySearchRecord.
   */
  private val __dateConverter: DateConverter = DateConverter()

  /**
   * Turns the passengerType text column into the value stored on PassengerRequestRecord. Only
   * fetchPassengerRequestRelation uses it, and only when reading.
   */
  private val __passengerRequestTypeConverter: PassengerRequestTypeConverter =
      PassengerRequestTypeConverter()

  /**
   * Database that every query and LiveData in this class runs against; it is set from the
   * constructor argument in init.
   */
  private val __db: RoomDatabase

  /**
   * Used by save. The order of the binds must match the column list in the SQL, because bind
   * position n fills the n-th question mark.
   */
  private val __insertAdapterOfJourneySearchRecord: EntityInsertAdapter<JourneySearchRecord>

  /**
   * Used by deleteJourneyRecords; it matches rows only by id, so the other fields of the passed
   * entities do not matter.
   */
  private val __deleteAdapterOfJourneySearchRecord: EntityDeleteOrUpdateAdapter<JourneySearchRecord>

  /**
   * Used by updateJourneyRecord; it rewrites every column of the row whose id equals the entity's
   * id.
   */
  private val __updateAdapterOfJourneySearchRecord: EntityDeleteOrUpdateAdapter<JourneySearchRecord>

  init {
    this.__db = __db
    // With OR REPLACE, SQLite deletes any row that conflicts on a uniqueness constraint before
    // inserting. Saving a record whose id already exists therefore overwrites that row instead of
    // failing.
    this.__insertAdapterOfJourneySearchRecord = object : EntityInsertAdapter<JourneySearchRecord>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `JourneySearchRecord` (`id`,`origin`,`originId`,`originLatitude`,`originLongitude`,`destination`,`destinationId`,`destinationLatitude`,`destinationLongitude`,`timestamp`,`isDeparting`,`servicing`,`isFavorite`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: JourneySearchRecord) {
        // The id is bound directly with no null branch, because the entity exposes it as a
        // non-null String. Every nullable text field below binds NULL when absent so the column
        // keeps a real NULL rather than a string.
        statement.bindText(1, entity.id)
        val _tmpOrigin: String? = entity.origin
        if (_tmpOrigin == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpOrigin)
        }
        val _tmpOriginId: String? = entity.originId
        if (_tmpOriginId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpOriginId)
        }
        val _tmpOriginLatitude: String? = entity.originLatitude
        if (_tmpOriginLatitude == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpOriginLatitude)
        }
        val _tmpOriginLongitude: String? = entity.originLongitude
        if (_tmpOriginLongitude == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpOriginLongitude)
        }
        val _tmpDestination: String? = entity.destination
        if (_tmpDestination == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpDestination)
        }
        val _tmpDestinationId: String? = entity.destinationId
        if (_tmpDestinationId == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpDestinationId)
        }
        val _tmpDestinationLatitude: String? = entity.destinationLatitude
        if (_tmpDestinationLatitude == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpDestinationLatitude)
        }
        val _tmpDestinationLongitude: String? = entity.destinationLongitude
        if (_tmpDestinationLongitude == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpDestinationLongitude)
        }
        // The timestamp is stored as whatever Long DateConverter returns for the Instant. If the
        // converter yields null, NULL is bound, and trimJourneyRecords then sorts the row as the
        // oldest.
        val _tmp: Instant? = entity.timestamp
        val _tmp_1: Long? = __dateConverter.dateToTimestamp(_tmp)
        if (_tmp_1 == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmp_1)
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The read paths map
        // any nonzero value back to true.
        val _tmp_2: Int = if (entity.isDeparting) 1 else 0
        statement.bindLong(11, _tmp_2.toLong())
        val _tmpServicing: String? = entity.servicing
        if (_tmpServicing == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpServicing)
        }
        val _tmp_3: Int = if (entity.isFavorite) 1 else 0
        // isFavorite is stored the same way as isDeparting. trimJourneyRecords compares it against
        // 0, so writing anything other than 0 or 1 here would change which rows are kept.
        statement.bindLong(13, _tmp_3.toLong())
      }
    }
    // The delete adapter binds only the id, at the single placeholder in the WHERE clause.
    this.__deleteAdapterOfJourneySearchRecord = object :
        EntityDeleteOrUpdateAdapter<JourneySearchRecord>() {
      protected override fun createQuery(): String = "DELETE FROM `JourneySearchRecord` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: JourneySearchRecord) {
        statement.bindText(1, entity.id)
      }
    }
    // OR REPLACE on the update means that if the new values collide with another row's unique
    // constraint, SQLite removes that other row instead of aborting the update.
    this.__updateAdapterOfJourneySearchRecord = object :
        EntityDeleteOrUpdateAdapter<JourneySearchRecord>() {
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `JourneySearchRecord` SET `id` = ?,`origin` = ?,`originId` = ?,`originLatitude` = ?,`originLongitude` = ?,`destination` = ?,`destinationId` = ?,`destinationLatitude` = ?,`destinationLongitude` = ?,`timestamp` = ?,`isDeparting` = ?,`servicing` = ?,`isFavorite` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: JourneySearchRecord) {
        // The same id goes to position 1 (SET id) and position 14 (WHERE id), so an update never
        // changes a row's id. Updating a record whose id is not stored affects zero rows.
        statement.bindText(1, entity.id)
        val _tmpOrigin: String? = entity.origin
        if (_tmpOrigin == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpOrigin)
        }
        val _tmpOriginId: String? = entity.originId
        if (_tmpOriginId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpOriginId)
        }
        val _tmpOriginLatitude: String? = entity.originLatitude
        if (_tmpOriginLatitude == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpOriginLatitude)
        }
        val _tmpOriginLongitude: String? = entity.originLongitude
        if (_tmpOriginLongitude == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpOriginLongitude)
        }
        val _tmpDestination: String? = entity.destination
        if (_tmpDestination == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpDestination)
        }
        val _tmpDestinationId: String? = entity.destinationId
        if (_tmpDestinationId == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpDestinationId)
        }
        val _tmpDestinationLatitude: String? = entity.destinationLatitude
        if (_tmpDestinationLatitude == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpDestinationLatitude)
        }
        val _tmpDestinationLongitude: String? = entity.destinationLongitude
        if (_tmpDestinationLongitude == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpDestinationLongitude)
        }
        val _tmp: Instant? = entity.timestamp
        val _tmp_1: Long? = __dateConverter.dateToTimestamp(_tmp)
        if (_tmp_1 == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmp_1)
        }
        val _tmp_2: Int = if (entity.isDeparting) 1 else 0
        statement.bindLong(11, _tmp_2.toLong())
        val _tmpServicing: String? = entity.servicing
        if (_tmpServicing == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpServicing)
        }
        val _tmp_3: Int = if (entity.isFavorite) 1 else 0
        statement.bindLong(13, _tmp_3.toLong())
        // Position 14 is the WHERE id placeholder. It must receive the same id as position 1, or
        // the statement would move another row's id.
        statement.bindText(14, entity.id)
      }
    }
  }

  /**
   * Fills each list in the map with the PassengerRequestRecord rows whose journeySearchRecordId
   * equals that list's key. Results land in the caller's lists in place, and nothing is returned.
   * Keys with no child rows keep an empty list.
   */
  private fun fetchPassengerRequestRelation(_connection: SQLiteConnection, _map: ArrayMap<String,
      ArrayList<PassengerRequestRecord>>) {
    val __mapKeySet: Set<String> = _map.keys
    // With no keys there is nothing to query, and an IN clause with no placeholders is never
    // built.
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks of 999 keys
    if (_map.size > 999) {
      // Example: 2,500 keys give three recursive calls with 999, 999 and 502 keys. Each call takes
      // the short path below, so no single statement binds more than 999 parameters, which is
      // SQLite's long-standing default limit.
      val _tmpInnerMap: ArrayMap<String, ArrayList<PassengerRequestRecord>> =
          ArrayMap<String, ArrayList<PassengerRequestRecord>>(999)
      var _tmpIndex: Int = 0
      var _mapIndex: Int = 0
      while (_mapIndex < _map.size) {
        // The inner map holds the same list objects as the outer map. Rows added during a chunk's
        // call therefore appear in the caller's lists, and clearing the inner map afterwards drops
        // only its references.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex))
        _tmpIndex++
        if (_tmpIndex == 999) {
          fetchPassengerRequestRelation(_connection, _tmpInnerMap)
          _tmpInnerMap.clear()
          _tmpIndex = 0
        }
        _mapIndex++
      }
      // Sends the keys left over after the last full chunk. When the key count is an exact
      // multiple of 999, this index is 0 and no extra call is made.
      if (_tmpIndex > 0) {
        fetchPassengerRequestRelation(_connection, _tmpInnerMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The columns are named explicitly rather than with *, so their positions are known, and the
    // fixed indexes 0 to 3 below depend on this order.
    _stringBuilder.append("SELECT `id`,`passengerType`,`count`,`journeySearchRecordId` FROM `PassengerRequestRecord` WHERE `journeySearchRecordId` IN (")
    val _inputSize: Int = __mapKeySet.size
    // Appends one comma-separated question mark per key; for 3 keys the clause becomes IN (?,?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Binds keys in key-set iteration order starting at position 1. The order does not matter for
    // IN, but the count must equal the number of placeholders appended above.
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    // The finally block closes the statement on every exit, including the early return when the
    // key column is absent and any exception thrown while stepping.
    try {
      // getColumnIndex returns -1 instead of throwing when the column is not in the result. In
      // that case the lists stay empty.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "journeySearchRecordId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfPassengerType: Int = 1
      val _columnIndexOfCount: Int = 2
      val _columnIndexOfJourneySearchRecordId: Int = 3
      while (_stmt.step()) {
        val _tmpKey: String?
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex)
        }
        if (_tmpKey != null) {
          val _values: ArrayList<PassengerRequestRecord>? = _map.get(_tmpKey)
          if (_values != null) {
            val _item_1: PassengerRequestRecord
            _item_1 = PassengerRequestRecord()
            val _tmpId: String
            _tmpId = _stmt.getText(_columnIndexOfId)
            _item_1.id = _tmpId
            val _tmp: String?
            if (_stmt.isNull(_columnIndexOfPassengerType)) {
              _tmp = null
            } else {
              _tmp = _stmt.getText(_columnIndexOfPassengerType)
            }
            if (_tmp == null) {
              _item_1.passengerType = null
            } else {
              // Only non-null text goes through the converter; a NULL column leaves passengerType
              // null without calling it.
              _item_1.passengerType = __passengerRequestTypeConverter.requestTypeToEnum(_tmp)
            }
            val _tmpCount: Int
            // getLong reads a NULL count as 0, and toInt keeps only the low 32 bits of values
            // outside the Int range.
            _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
            _item_1.count = _tmpCount
            if (_stmt.isNull(_columnIndexOfJourneySearchRecordId)) {
              _item_1.journeySearchRecordId = null
            } else {
              _item_1.journeySearchRecordId = _stmt.getText(_columnIndexOfJourneySearchRecordId)
            }
            // Rows are appended in the order SQLite returns them. This query has no ORDER BY, so
            // the order within a list is not guaranteed.
            _values.add(_item_1)
          }
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each list in the map with the TransportRecord rows whose journeySearchRecordId equals
   * its key. It uses the same in-place, 999-key chunking and early-return rules as
   * fetchPassengerRequestRelation.
   */
  private fun fetchTransportRecordRelation(_connection: SQLiteConnection, _map: ArrayMap<String,
      ArrayList<TransportRecord>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks of 999 keys
    if (_map.size > 999) {
      val _tmpInnerMap: ArrayMap<String, ArrayList<TransportRecord>> =
          ArrayMap<String, ArrayList<TransportRecord>>(999)
      var _tmpIndex: Int = 0
      var _mapIndex: Int = 0
      while (_mapIndex < _map.size) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex))
        _tmpIndex++
        if (_tmpIndex == 999) {
          fetchTransportRecordRelation(_connection, _tmpInnerMap)
          _tmpInnerMap.clear()
          _tmpIndex = 0
        }
        _mapIndex++
      }
      if (_tmpIndex > 0) {
        fetchTransportRecordRelation(_connection, _tmpInnerMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The ten columns are listed explicitly. The fixed indexes 0 to 9 below follow this order, so
    // adding or reordering a column here requires updating those indexes too.
    _stringBuilder.append("SELECT `id`,`journeySearchRecordId`,`transportId`,`icon`,`shortBadgeText`,`longBadgeText`,`badgeTextColor`,`colorCode`,`badgeType`,`direction` FROM `TransportRecord` WHERE `journeySearchRecordId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "journeySearchRecordId")
      if (_itemKeyIndex == -1) {
        return
      }
      // These indexes mirror the SELECT list position by position; they are not looked up by name
      // the way the SELECT * queries do.
      val _columnIndexOfId: Int = 0
      val _columnIndexOfJourneySearchRecordId: Int = 1
      val _columnIndexOfTransportId: Int = 2
      val _columnIndexOfIcon: Int = 3
      val _columnIndexOfShortBadgeText: Int = 4
      val _columnIndexOfLongBadgeText: Int = 5
      val _columnIndexOfBadgeTextColor: Int = 6
      val _columnIndexOfColorCode: Int = 7
      val _columnIndexOfBadgeType: Int = 8
      val _columnIndexOfDirection: Int = 9
      while (_stmt.step()) {
        val _tmpKey: String?
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex)
        }
        if (_tmpKey != null) {
          val _values: ArrayList<TransportRecord>? = _map.get(_tmpKey)
          if (_values != null) {
            val _item_1: TransportRecord
            _item_1 = TransportRecord()
            val _tmpId: String
            _tmpId = _stmt.getText(_columnIndexOfId)
            _item_1.id = _tmpId
            // Apart from id, every TransportRecord column is read as nullable text, so a NULL in
            // the database becomes null on the object rather than an empty string.
            if (_stmt.isNull(_columnIndexOfJourneySearchRecordId)) {
              _item_1.journeySearchRecordId = null
            } else {
              _item_1.journeySearchRecordId = _stmt.getText(_columnIndexOfJourneySearchRecordId)
            }
            if (_stmt.isNull(_columnIndexOfTransportId)) {
              _item_1.transportId = null
            } else {
              _item_1.transportId = _stmt.getText(_columnIndexOfTransportId)
            }
            if (_stmt.isNull(_columnIndexOfIcon)) {
              _item_1.icon = null
            } else {
              _item_1.icon = _stmt.getText(_columnIndexOfIcon)
            }
            if (_stmt.isNull(_columnIndexOfShortBadgeText)) {
              _item_1.shortBadgeText = null
            } else {
              _item_1.shortBadgeText = _stmt.getText(_columnIndexOfShortBadgeText)
            }
            if (_stmt.isNull(_columnIndexOfLongBadgeText)) {
              _item_1.longBadgeText = null
            } else {
              _item_1.longBadgeText = _stmt.getText(_columnIndexOfLongBadgeText)
            }
            if (_stmt.isNull(_columnIndexOfBadgeTextColor)) {
              _item_1.badgeTextColor = null
            } else {
              _item_1.badgeTextColor = _stmt.getText(_columnIndexOfBadgeTextColor)
            }
            if (_stmt.isNull(_columnIndexOfColorCode)) {
              _item_1.colorCode = null
            } else {
              _item_1.colorCode = _stmt.getText(_columnIndexOfColorCode)
            }
            if (_stmt.isNull(_columnIndexOfBadgeType)) {
              _item_1.badgeType = null
            } else {
              _item_1.badgeType = _stmt.getText(_columnIndexOfBadgeType)
            }
            if (_stmt.isNull(_columnIndexOfDirection)) {
              _item_1.direction = null
            } else {
              _item_1.direction = _stmt.getText(_columnIndexOfDirection)
            }
            _values.add(_item_1)
          }
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deletes the row for each record's id inside one write transaction. Either every delete takes
   * effect or, on failure, none does. Records with no matching row are simply no-ops.
   */
  public override fun deleteJourneyRecords(journeySearchRecords: List<JourneySearchRecord>) {
    performBlocking(__db, false, true) { _connection ->
      __deleteAdapterOfJourneySearchRecord.handleMultiple(_connection, journeySearchRecords)
    }
  }

  /**
   * Runs the update adapter in a write transaction and returns how many rows it changed: 1 when a
   * row with that id exists, 0 otherwise.
   */
  public override fun updateJourneyRecord(jsr: JourneySearchRecord): Int = performBlocking(__db, false, true) {
      _connection ->
    var _result: Int =
        __updateAdapterOfJourneySearchRecord.handle(_connection, jsr)
    _result
  }

  /**
   * Returns the records whose id is in ids, newest timestamp first, without relations. Duplicate
   * ids return the row once, and ids with no row are ignored.
   */
  public override fun getJourneyRecordsFromIds(ids: Array<String>):
      List<JourneySearchRecord> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM JourneySearchRecord WHERE id IN(")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    // Under DESC order, SQLite treats NULL as smaller than any value, so records with a NULL
    // timestamp come last.
    _stringBuilder.append(") ORDER BY timestamp DESC")
    val _sql: String = _stringBuilder.toString()
    // Read-only and outside a transaction, because there is only one statement and no follow-up
    // relation query that would need a consistent snapshot.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // Because the query uses SELECT *, column positions come from the table's layout, so each
        // index is looked up by name. A missing column throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfOrigin: Int = getColumnIndexOrThrow(_stmt, "origin")
        val _columnIndexOfOriginId: Int = getColumnIndexOrThrow(_stmt, "originId")
        val _columnIndexOfOriginLatitude: Int = getColumnIndexOrThrow(_stmt, "originLatitude")
        val _columnIndexOfOriginLongitude: Int = getColumnIndexOrThrow(_stmt, "originLongitude")
        val _columnIndexOfDestination: Int = getColumnIndexOrThrow(_stmt, "destination")
        val _columnIndexOfDestinationId: Int = getColumnIndexOrThrow(_stmt, "destinationId")
        val _columnIndexOfDestinationLatitude: Int = getColumnIndexOrThrow(_stmt,
            "destinationLatitude")
        val _columnIndexOfDestinationLongitude: Int = getColumnIndexOrThrow(_stmt,
            "destinationLongitude")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfIsDeparting: Int = getColumnIndexOrThrow(_stmt, "isDeparting")
        val _columnIndexOfServicing: Int = getColumnIndexOrThrow(_stmt, "servicing")
        val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
        val _result: MutableList<JourneySearchRecord> =
            ArrayList<JourneySearchRecord>()
        while (_stmt.step()) {
          val _item_1: JourneySearchRecord
          _item_1 = JourneySearchRecord()
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          _item_1.id = _tmpId
          if (_stmt.isNull(_columnIndexOfOrigin)) {
            _item_1.origin = null
          } else {
            _item_1.origin = _stmt.getText(_columnIndexOfOrigin)
          }
          if (_stmt.isNull(_columnIndexOfOriginId)) {
            _item_1.originId = null
          } else {
            _item_1.originId = _stmt.getText(_columnIndexOfOriginId)
          }
          if (_stmt.isNull(_columnIndexOfOriginLatitude)) {
            _item_1.originLatitude = null
          } else {
            _item_1.originLatitude = _stmt.getText(_columnIndexOfOriginLatitude)
          }
          if (_stmt.isNull(_columnIndexOfOriginLongitude)) {
            _item_1.originLongitude = null
          } else {
            _item_1.originLongitude = _stmt.getText(_columnIndexOfOriginLongitude)
          }
          if (_stmt.isNull(_columnIndexOfDestination)) {
            _item_1.destination = null
          } else {
            _item_1.destination = _stmt.getText(_columnIndexOfDestination)
          }
          if (_stmt.isNull(_columnIndexOfDestinationId)) {
            _item_1.destinationId = null
          } else {
            _item_1.destinationId = _stmt.getText(_columnIndexOfDestinationId)
          }
          if (_stmt.isNull(_columnIndexOfDestinationLatitude)) {
            _item_1.destinationLatitude = null
          } else {
            _item_1.destinationLatitude = _stmt.getText(_columnIndexOfDestinationLatitude)
          }
          if (_stmt.isNull(_columnIndexOfDestinationLongitude)) {
            _item_1.destinationLongitude = null
          } else {
            _item_1.destinationLongitude = _stmt.getText(_columnIndexOfDestinationLongitude)
          }
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfTimestamp)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfTimestamp)
          }
          // A NULL timestamp is passed to the converter as null; what comes back for null depends
          // on DateConverter.fromTimestamp.
          _item_1.timestamp = __dateConverter.fromTimestamp(_tmp)
          val _tmpIsDeparting: Int
          _tmpIsDeparting = _stmt.getLong(_columnIndexOfIsDeparting).toInt()
          // Any nonzero value reads as true, so values other than 0 or 1 written by other code
          // still map to a boolean.
          _item_1.isDeparting = _tmpIsDeparting != 0
          if (_stmt.isNull(_columnIndexOfServicing)) {
            _item_1.servicing = null
          } else {
            _item_1.servicing = _stmt.getText(_columnIndexOfServicing)
          }
          val _tmpIsFavorite: Int
          _tmpIsFavorite = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
          _item_1.isFavorite = _tmpIsFavorite != 0
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every journey search newest first, each with its passenger request and transport
   * lists. It suspends instead of blocking the caller's thread.
   */
  public override suspend fun getAllWithRelations(): List<JourneySearchWithRelations> {
    val _sql: String
    val _tmp = "SELECT * FROM JourneySearchRecord ORDER BY timestamp DESC"
    _sql = _tmp
    // Read-only but inside a transaction, so the main query and the two relation queries see the
    // same database state. A write in between could otherwise leave a record with lists that no
    // longer match it.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfOrigin: Int = getColumnIndexOrThrow(_stmt, "origin")
        val _columnIndexOfOriginId: Int = getColumnIndexOrThrow(_stmt, "originId")
        val _columnIndexOfOriginLatitude: Int = getColumnIndexOrThrow(_stmt, "originLatitude")
        val _columnIndexOfOriginLongitude: Int = getColumnIndexOrThrow(_stmt, "originLongitude")
        val _columnIndexOfDestination: Int = getColumnIndexOrThrow(_stmt, "destination")
        val _columnIndexOfDestinationId: Int = getColumnIndexOrThrow(_stmt, "destinationId")
        val _columnIndexOfDestinationLatitude: Int = getColumnIndexOrThrow(_stmt,
            "destinationLatitude")
        val _columnIndexOfDestinationLongitude: Int = getColumnIndexOrThrow(_stmt,
            "destinationLongitude")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfIsDeparting: Int = getColumnIndexOrThrow(_stmt, "isDeparting")
        val _columnIndexOfServicing: Int = getColumnIndexOrThrow(_stmt, "servicing")
        val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
        val _collectionPassengerRequestRecord: ArrayMap<String,
            ArrayList<PassengerRequestRecord>> = ArrayMap<String,
            ArrayList<PassengerRequestRecord>>()
        val _collectionTransportRecord: ArrayMap<String, ArrayList<TransportRecord>> =
            ArrayMap<String, ArrayList<TransportRecord>>()
        // First pass. It reads only the id of each row and registers an empty list per id in both
        // maps, creating no record objects yet.
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfId)
          // The containsKey check keeps an existing list if an id appears twice, so both result
          // rows share one list instead of the second replacing the first.
          if (!_collectionPassengerRequestRecord.containsKey(_tmpKey)) {
            _collectionPassengerRequestRecord.put(_tmpKey, ArrayList<PassengerRequestRecord>())
          }
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          if (!_collectionTransportRecord.containsKey(_tmpKey_1)) {
            _collectionTransportRecord.put(_tmpKey_1, ArrayList<TransportRecord>())
          }
        }
        // reset rewinds the statement so the next loop steps the same rows again from the first
        // one, without preparing the query a second time.
        _stmt.reset()
        // The relation queries run on the same connection between the two passes. The lists they
        // fill are the ones the second pass attaches to the results.
        fetchPassengerRequestRelation(_connection, _collectionPassengerRequestRecord)
        fetchTransportRecordRelation(_connection, _collectionTransportRecord)
        val _result: MutableList<JourneySearchWithRelations> =
            ArrayList<JourneySearchWithRelations>()
        // Second pass. It rebuilds each JourneySearchRecord from the current row and pairs it with
        // the lists filled above for the same id.
        while (_stmt.step()) {
          val _item: JourneySearchWithRelations
          val _tmpJourneySearchRecord: JourneySearchRecord
          _tmpJourneySearchRecord = JourneySearchRecord()
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          _tmpJourneySearchRecord.id = _tmpId
          if (_stmt.isNull(_columnIndexOfOrigin)) {
            _tmpJourneySearchRecord.origin = null
          } else {
            _tmpJourneySearchRecord.origin = _stmt.getText(_columnIndexOfOrigin)
          }
          if (_stmt.isNull(_columnIndexOfOriginId)) {
            _tmpJourneySearchRecord.originId = null
          } else {
            _tmpJourneySearchRecord.originId = _stmt.getText(_columnIndexOfOriginId)
          }
          if (_stmt.isNull(_columnIndexOfOriginLatitude)) {
            _tmpJourneySearchRecord.originLatitude = null
          } else {
            _tmpJourneySearchRecord.originLatitude = _stmt.getText(_columnIndexOfOriginLatitude)
          }
          if (_stmt.isNull(_columnIndexOfOriginLongitude)) {
            _tmpJourneySearchRecord.originLongitude = null
          } else {
            _tmpJourneySearchRecord.originLongitude = _stmt.getText(_columnIndexOfOriginLongitude)
          }
          if (_stmt.isNull(_columnIndexOfDestination)) {
            _tmpJourneySearchRecord.destination = null
          } else {
            _tmpJourneySearchRecord.destination = _stmt.getText(_columnIndexOfDestination)
          }
          if (_stmt.isNull(_columnIndexOfDestinationId)) {
            _tmpJourneySearchRecord.destinationId = null
          } else {
            _tmpJourneySearchRecord.destinationId = _stmt.getText(_columnIndexOfDestinationId)
          }
          if (_stmt.isNull(_columnIndexOfDestinationLatitude)) {
            _tmpJourneySearchRecord.destinationLatitude = null
          } else {
            _tmpJourneySearchRecord.destinationLatitude =
                _stmt.getText(_columnIndexOfDestinationLatitude)
          }
          if (_stmt.isNull(_columnIndexOfDestinationLongitude)) {
            _tmpJourneySearchRecord.destinationLongitude = null
          } else {
            _tmpJourneySearchRecord.destinationLongitude =
                _stmt.getText(_columnIndexOfDestinationLongitude)
          }
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfTimestamp)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfTimestamp)
          }
          _tmpJourneySearchRecord.timestamp = __dateConverter.fromTimestamp(_tmp)
          val _tmpIsDeparting: Int
          _tmpIsDeparting = _stmt.getLong(_columnIndexOfIsDeparting).toInt()
          _tmpJourneySearchRecord.isDeparting = _tmpIsDeparting != 0
          if (_stmt.isNull(_columnIndexOfServicing)) {
            _tmpJourneySearchRecord.servicing = null
          } else {
            _tmpJourneySearchRecord.servicing = _stmt.getText(_columnIndexOfServicing)
          }
          val _tmpIsFavorite: Int
          _tmpIsFavorite = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
          _tmpJourneySearchRecord.isFavorite = _tmpIsFavorite != 0
          val _tmpPassengerRequestRecordList: ArrayList<PassengerRequestRecord>
          val _key: String
          // getValue cannot miss here, because every id stepped in this pass was registered in the
          // first pass over the same rows. checkNotNull only narrows the type.
          _key = _stmt.getText(_columnIndexOfId)
          _tmpPassengerRequestRecordList =
              checkNotNull(_collectionPassengerRequestRecord.getValue(_key))
          val _tmpTransportRecordList: ArrayList<TransportRecord>
          val _key_1: String
          _key_1 = _stmt.getText(_columnIndexOfId)
          _tmpTransportRecordList = checkNotNull(_collectionTransportRecord.getValue(_key_1))
          _item = JourneySearchWithRelations()
          _item.journeySearchRecord = _tmpJourneySearchRecord
          _item.passengerRequestRecordList = _tmpPassengerRequestRecordList
          _item.transportRecordList = _tmpTransportRecordList
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Inserts or replaces the record in a write transaction and returns the value insertAndReturnId
   * gives for the inserted row, which is its SQLite rowid.
   */
  public override fun save(jsr: JourneySearchRecord): Long = performBlocking(__db, false, true) { _connection ->
    var _result: Long = __insertAdapterOfJourneySearchRecord.insertAndReturnId(_connection, jsr)
    _result
  }

  /**
   * Returns the single journey search matching journeyId, with its passenger request and transport
   * lists. It throws when no row matches.
   */
  public override fun getJourneyFromId(journeyId: String): JourneySearchWithRelations {
    // LIKE compares ASCII letters case-insensitively and treats % and _ in journeyId as wildcards,
    // so more than one row can match.
    val _sql: String = "SELECT * FROM JourneySearchRecord WHERE id LIKE ?"
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, journeyId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfOrigin: Int = getColumnIndexOrThrow(_stmt, "origin")
        val _columnIndexOfOriginId: Int = getColumnIndexOrThrow(_stmt, "originId")
        val _columnIndexOfOriginLatitude: Int = getColumnIndexOrThrow(_stmt, "originLatitude")
        val _columnIndexOfOriginLongitude: Int = getColumnIndexOrThrow(_stmt, "originLongitude")
        val _columnIndexOfDestination: Int = getColumnIndexOrThrow(_stmt, "destination")
        val _columnIndexOfDestinationId: Int = getColumnIndexOrThrow(_stmt, "destinationId")
        val _columnIndexOfDestinationLatitude: Int = getColumnIndexOrThrow(_stmt,
            "destinationLatitude")
        val _columnIndexOfDestinationLongitude: Int = getColumnIndexOrThrow(_stmt,
            "destinationLongitude")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfIsDeparting: Int = getColumnIndexOrThrow(_stmt, "isDeparting")
        val _columnIndexOfServicing: Int = getColumnIndexOrThrow(_stmt, "servicing")
        val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
        val _collectionPassengerRequestRecord: ArrayMap<String,
            ArrayList<PassengerRequestRecord>> = ArrayMap<String,
            ArrayList<PassengerRequestRecord>>()
        val _collectionTransportRecord: ArrayMap<String, ArrayList<TransportRecord>> =
            ArrayMap<String, ArrayList<TransportRecord>>()
        // Relation lists are built for every matching row, even though only the first row stepped
        // after the reset becomes the result.
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfId)
          if (!_collectionPassengerRequestRecord.containsKey(_tmpKey)) {
            _collectionPassengerRequestRecord.put(_tmpKey, ArrayList<PassengerRequestRecord>())
          }
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          if (!_collectionTransportRecord.containsKey(_tmpKey_1)) {
            _collectionTransportRecord.put(_tmpKey_1, ArrayList<TransportRecord>())
          }
        }
        _stmt.reset()
        fetchPassengerRequestRelation(_connection, _collectionPassengerRequestRecord)
        fetchTransportRecordRelation(_connection, _collectionTransportRecord)
        val _result: JourneySearchWithRelations
        // Only the first row is turned into a result; any further matching rows are left unread
        // when the statement closes.
        if (_stmt.step()) {
          val _tmpJourneySearchRecord: JourneySearchRecord
          _tmpJourneySearchRecord = JourneySearchRecord()
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          _tmpJourneySearchRecord.id = _tmpId
          if (_stmt.isNull(_columnIndexOfOrigin)) {
            _tmpJourneySearchRecord.origin = null
          } else {
            _tmpJourneySearchRecord.origin = _stmt.getText(_columnIndexOfOrigin)
          }
          if (_stmt.isNull(_columnIndexOfOriginId)) {
            _tmpJourneySearchRecord.originId = null
          } else {
            _tmpJourneySearchRecord.originId = _stmt.getText(_columnIndexOfOriginId)
          }
          if (_stmt.isNull(_columnIndexOfOriginLatitude)) {
            _tmpJourneySearchRecord.originLatitude = null
          } else {
            _tmpJourneySearchRecord.originLatitude = _stmt.getText(_columnIndexOfOriginLatitude)
          }
          if (_stmt.isNull(_columnIndexOfOriginLongitude)) {
            _tmpJourneySearchRecord.originLongitude = null
          } else {
            _tmpJourneySearchRecord.originLongitude = _stmt.getText(_columnIndexOfOriginLongitude)
          }
          if (_stmt.isNull(_columnIndexOfDestination)) {
            _tmpJourneySearchRecord.destination = null
          } else {
            _tmpJourneySearchRecord.destination = _stmt.getText(_columnIndexOfDestination)
          }
          if (_stmt.isNull(_columnIndexOfDestinationId)) {
            _tmpJourneySearchRecord.destinationId = null
          } else {
            _tmpJourneySearchRecord.destinationId = _stmt.getText(_columnIndexOfDestinationId)
          }
          if (_stmt.isNull(_columnIndexOfDestinationLatitude)) {
            _tmpJourneySearchRecord.destinationLatitude = null
          } else {
            _tmpJourneySearchRecord.destinationLatitude =
                _stmt.getText(_columnIndexOfDestinationLatitude)
          }
          if (_stmt.isNull(_columnIndexOfDestinationLongitude)) {
            _tmpJourneySearchRecord.destinationLongitude = null
          } else {
            _tmpJourneySearchRecord.destinationLongitude =
                _stmt.getText(_columnIndexOfDestinationLongitude)
          }
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfTimestamp)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfTimestamp)
          }
          _tmpJourneySearchRecord.timestamp = __dateConverter.fromTimestamp(_tmp)
          val _tmpIsDeparting: Int
          _tmpIsDeparting = _stmt.getLong(_columnIndexOfIsDeparting).toInt()
          _tmpJourneySearchRecord.isDeparting = _tmpIsDeparting != 0
          if (_stmt.isNull(_columnIndexOfServicing)) {
            _tmpJourneySearchRecord.servicing = null
          } else {
            _tmpJourneySearchRecord.servicing = _stmt.getText(_columnIndexOfServicing)
          }
          val _tmpIsFavorite: Int
          _tmpIsFavorite = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
          _tmpJourneySearchRecord.isFavorite = _tmpIsFavorite != 0
          val _tmpPassengerRequestRecordList: ArrayList<PassengerRequestRecord>
          val _key: String
          _key = _stmt.getText(_columnIndexOfId)
          _tmpPassengerRequestRecordList =
              checkNotNull(_collectionPassengerRequestRecord.getValue(_key))
          val _tmpTransportRecordList: ArrayList<TransportRecord>
          val _key_1: String
          _key_1 = _stmt.getText(_columnIndexOfId)
          _tmpTransportRecordList = checkNotNull(_collectionTransportRecord.getValue(_key_1))
          _result = JourneySearchWithRelations()
          _result.journeySearchRecord = _tmpJourneySearchRecord
          _result.passengerRequestRecordList = _tmpPassengerRequestRecordList
          _result.transportRecordList = _tmpTransportRecordList
        } else {
          // An empty result is reported by throwing an IllegalStateException with this message
          // instead of returning null, because the declared return type is non-null.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'dk.valviza.nda.persistency.pojo.JourneySearchWithRelations'.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Keeps the maxJourneyCount most recent non-favorite searches and deletes the other
   * non-favorites in one statement. Favorites are never touched by this method.
   */
  public override fun trimJourneyRecords(maxJourneyCount: Int) {
    // Example: with 25 non-favorites and maxJourneyCount 20, the subquery selects the 20 newest
    // ids and the 5 oldest are deleted. With 0, LIMIT 0 selects nothing, so all non-favorites are
    // deleted. In SQLite, a negative limit means no limit, so nothing is deleted.
    val _sql: String =
        "DELETE FROM JourneySearchRecord WHERE isFavorite = 0 AND id NOT IN (SELECT id FROM JourneySearchRecord WHERE isFavorite = 0 ORDER BY timestamp DESC LIMIT ?)"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The limit is the statement's only placeholder, bound as a Long at position 1.
        _stmt.bindLong(_argIndex, maxJourneyCount.toLong())
        // A single step runs a DELETE to completion. The boolean it returns is not needed because
        // the statement produces no rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every journey search row, favorites included, in one write transaction.
   */
  public override fun deleteAllSavedJourneySearches() {
    val _sql: String = "DELETE FROM JourneySearchRecord"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns LiveData that runs the same two-pass query as getAllWithRelations when observed, and
   * runs it again each time the invalidation tracker reports a change.
   */
  public override fun allWithRelations(): LiveData<List<JourneySearchWithRelations>> {
    val _sql: String
    val _tmp = "SELECT * FROM JourneySearchRecord ORDER BY timestamp DESC"
    _sql = _tmp
    // All three tables are watched, so adding or removing a passenger request or transport row
    // also refreshes the list, not only changes to JourneySearchRecord. The true argument runs
    // each recomputation inside a transaction.
    return __db.invalidationTracker.createLiveData(arrayOf("PassengerRequestRecord",
        "TransportRecord", "JourneySearchRecord"), true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfOrigin: Int = getColumnIndexOrThrow(_stmt, "origin")
        val _columnIndexOfOriginId: Int = getColumnIndexOrThrow(_stmt, "originId")
        val _columnIndexOfOriginLatitude: Int = getColumnIndexOrThrow(_stmt, "originLatitude")
        val _columnIndexOfOriginLongitude: Int = getColumnIndexOrThrow(_stmt, "originLongitude")
        val _columnIndexOfDestination: Int = getColumnIndexOrThrow(_stmt, "destination")
        val _columnIndexOfDestinationId: Int = getColumnIndexOrThrow(_stmt, "destinationId")
        val _columnIndexOfDestinationLatitude: Int = getColumnIndexOrThrow(_stmt,
            "destinationLatitude")
        val _columnIndexOfDestinationLongitude: Int = getColumnIndexOrThrow(_stmt,
            "destinationLongitude")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfIsDeparting: Int = getColumnIndexOrThrow(_stmt, "isDeparting")
        val _columnIndexOfServicing: Int = getColumnIndexOrThrow(_stmt, "servicing")
        val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
        val _collectionPassengerRequestRecord: ArrayMap<String,
            ArrayList<PassengerRequestRecord>> = ArrayMap<String,
            ArrayList<PassengerRequestRecord>>()
        val _collectionTransportRecord: ArrayMap<String, ArrayList<TransportRecord>> =
            ArrayMap<String, ArrayList<TransportRecord>>()
        // First pass. It registers an empty list per id in both relation maps before any child
        // rows are fetched.
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfId)
          if (!_collectionPassengerRequestRecord.containsKey(_tmpKey)) {
            _collectionPassengerRequestRecord.put(_tmpKey, ArrayList<PassengerRequestRecord>())
          }
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          if (!_collectionTransportRecord.containsKey(_tmpKey_1)) {
            _collectionTransportRecord.put(_tmpKey_1, ArrayList<TransportRecord>())
          }
        }
        // Rewinds the statement for the second pass once the relation queries have filled the
        // lists.
        _stmt.reset()
        fetchPassengerRequestRelation(_connection, _collectionPassengerRequestRecord)
        fetchTransportRecordRelation(_connection, _collectionTransportRecord)
        val _result: MutableList<JourneySearchWithRelations> =
            ArrayList<JourneySearchWithRelations>()
        while (_stmt.step()) {
          val _item: JourneySearchWithRelations
          val _tmpJourneySearchRecord: JourneySearchRecord
          _tmpJourneySearchRecord = JourneySearchRecord()
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          _tmpJourneySearchRecord.id = _tmpId
          if (_stmt.isNull(_columnIndexOfOrigin)) {
            _tmpJourneySearchRecord.origin = null
          } else {
            _tmpJourneySearchRecord.origin = _stmt.getText(_columnIndexOfOrigin)
          }
          if (_stmt.isNull(_columnIndexOfOriginId)) {
            _tmpJourneySearchRecord.originId = null
          } else {
            _tmpJourneySearchRecord.originId = _stmt.getText(_columnIndexOfOriginId)
          }
          if (_stmt.isNull(_columnIndexOfOriginLatitude)) {
            _tmpJourneySearchRecord.originLatitude = null
          } else {
            _tmpJourneySearchRecord.originLatitude = _stmt.getText(_columnIndexOfOriginLatitude)
          }
          if (_stmt.isNull(_columnIndexOfOriginLongitude)) {
            _tmpJourneySearchRecord.originLongitude = null
          } else {
            _tmpJourneySearchRecord.originLongitude = _stmt.getText(_columnIndexOfOriginLongitude)
          }
          if (_stmt.isNull(_columnIndexOfDestination)) {
            _tmpJourneySearchRecord.destination = null
          } else {
            _tmpJourneySearchRecord.destination = _stmt.getText(_columnIndexOfDestination)
          }
          if (_stmt.isNull(_columnIndexOfDestinationId)) {
            _tmpJourneySearchRecord.destinationId = null
          } else {
            _tmpJourneySearchRecord.destinationId = _stmt.getText(_columnIndexOfDestinationId)
          }
          if (_stmt.isNull(_columnIndexOfDestinationLatitude)) {
            _tmpJourneySearchRecord.destinationLatitude = null
          } else {
            _tmpJourneySearchRecord.destinationLatitude =
                _stmt.getText(_columnIndexOfDestinationLatitude)
          }
          if (_stmt.isNull(_columnIndexOfDestinationLongitude)) {
            _tmpJourneySearchRecord.destinationLongitude = null
          } else {
            _tmpJourneySearchRecord.destinationLongitude =
                _stmt.getText(_columnIndexOfDestinationLongitude)
          }
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfTimestamp)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfTimestamp)
          }
          _tmpJourneySearchRecord.timestamp = __dateConverter.fromTimestamp(_tmp)
          val _tmpIsDeparting: Int
          _tmpIsDeparting = _stmt.getLong(_columnIndexOfIsDeparting).toInt()
          _tmpJourneySearchRecord.isDeparting = _tmpIsDeparting != 0
          if (_stmt.isNull(_columnIndexOfServicing)) {
            _tmpJourneySearchRecord.servicing = null
          } else {
            _tmpJourneySearchRecord.servicing = _stmt.getText(_columnIndexOfServicing)
          }
          val _tmpIsFavorite: Int
          _tmpIsFavorite = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
          _tmpJourneySearchRecord.isFavorite = _tmpIsFavorite != 0
          val _tmpPassengerRequestRecordList: ArrayList<PassengerRequestRecord>
          val _key: String
          _key = _stmt.getText(_columnIndexOfId)
          _tmpPassengerRequestRecordList =
              checkNotNull(_collectionPassengerRequestRecord.getValue(_key))
          val _tmpTransportRecordList: ArrayList<TransportRecord>
          val _key_1: String
          _key_1 = _stmt.getText(_columnIndexOfId)
          // Every id read here was registered in the first pass, so getValue finds it;
          // checkNotNull only narrows the type.
          _tmpTransportRecordList = checkNotNull(_collectionTransportRecord.getValue(_key_1))
          _item = JourneySearchWithRelations()
          _item.journeySearchRecord = _tmpJourneySearchRecord
          _item.passengerRequestRecordList = _tmpPassengerRequestRecordList
          _item.transportRecordList = _tmpTransportRecordList
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns no converter classes, because both converters are constructed directly as fields
     * when this class is created.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
