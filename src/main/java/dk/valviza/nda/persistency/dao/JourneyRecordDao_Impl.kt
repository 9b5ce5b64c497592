/*
 * Maps JourneyRecord rows to and from SQLite through Room's connection API. Writes bind a
 * JourneyRecord's four columns, single-row reads build bare JourneyRecords with
 * __readJourneyRecord, and the list reads all go through __queryWithRelations. That helper
 * collects the journey ids first. It then loads each child table with an IN query on those ids:
 * trips, tickets and messages by journey id, and each trip's coordinates and transits by trip id.
 * Blocking calls use performBlocking and suspending ones use performSuspending, while the
 * observable reads wrap the same helper in a Flow or LiveData that reruns when a table in TABLES
 * changes. Every prepared statement is closed in a finally block.
 */
package dk.valviza.nda.persistency.dao

import androidx.collection.ArrayMap
import androidx.lifecycle.LiveData
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import dk.valviza.nda.persistency.converter.DateConverter
import dk.valviza.nda.persistency.entity.AssociatedTicketRecord
import dk.valviza.nda.persistency.entity.CoordinateRecord
import dk.valviza.nda.persistency.entity.JourneyMessageRecord
import dk.valviza.nda.persistency.entity.JourneyRecord
import dk.valviza.nda.persistency.entity.LinkRecord
import dk.valviza.nda.persistency.entity.ScheduleRecord
import dk.valviza.nda.persistency.entity.TicketLocationRecord
import dk.valviza.nda.persistency.entity.TransitRecord
import dk.valviza.nda.persistency.entity.TransportRecord
import dk.valviza.nda.persistency.entity.TripRecord
import dk.valviza.nda.persistency.pojo.JourneyWithRelations
import dk.valviza.nda.persistency.pojo.TripWithPolylines
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Room-style DAO for JourneyRecord. Every read returns the journey with its trips (each with its
 * coordinates and transits), its associated tickets and its messages.
 */
internal class JourneyRecordDao_Impl(
  __db: RoomDatabase,
) : JourneyRecordDao {
  /**
   * The database that every statement runs on; it is set once in init.
   */
  private val __db: RoomDatabase

  /**
   * Turns the stored schedule text into dates in __readTransitRecord. This DAO creates its own
   * instance.
   */
  private val __dateConverter: DateConverter = DateConverter()

  /**
   * Holds the INSERT text and the binding for save. It is built once in init and reused on every
   * call.
   */
  private val __insertAdapterOfJourneyRecord: EntityInsertAdapter<JourneyRecord>
  init {
    this.__db = __db
    this.__insertAdapterOfJourneyRecord = object : EntityInsertAdapter<JourneyRecord>() {
      // With OR REPLACE, save stores a journey whose row conflicts with an existing one by
      // replacing that row instead of failing.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `JourneyRecord` (`id`,`duration`,`context`,`subscriptionId`) VALUES (?,?,?,?)"

      // Binds the four columns in the order of the INSERT's column list. Each nullable field that
      // is absent is bound as NULL, so a null duration stays NULL rather than becoming 0.
      protected override fun bind(statement: SQLiteStatement, entity: JourneyRecord) {
        statement.bindText(1, entity.id)
        val _tmpDuration: Int? = entity.duration
        if (_tmpDuration == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpDuration.toLong())
        }
        val _tmpContext: String? = entity.context
        if (_tmpContext == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpContext)
        }
        val _tmpSubscriptionId: String? = entity.subscriptionId
        if (_tmpSubscriptionId == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpSubscriptionId)
        }
      }
    }
  }

  /**
   * The third argument runs the write inside a transaction; the second marks it as not read-only.
   */
  public override fun save(journeyRecord: JourneyRecord): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfJourneyRecord.insert(_connection, journeyRecord)
  }

  /**
   * Sets the subscription of the journey whose id is entryId, or clears it when subId is null. If
   * no row has that id, nothing changes.
   */
  public override fun updateSubscriptionId(subId: String?, entryId: String) {
    val _sql: String = "UPDATE JourneyRecord SET subscriptionId = ? WHERE id = ?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        if (subId == null) {
          _stmt.bindNull(1)
        } else {
          _stmt.bindText(1, subId)
        }
        _stmt.bindText(2, entryId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A journey is obsolete once the last arrival of its trips lies in the past; a journey without
   * trips or arrival times is kept.
   */
  public override fun getObsoleteJourneys(): List<JourneyRecord> {
    // julianday turns the arrival texts into day numbers so that MAX compares them as times. For a
    // journey with no trips the subquery yields NULL, and a comparison with NULL is never true, so
    // that row is not selected. Example: trips arriving at 10:00 and 12:00 yesterday give a
    // maximum of 12:00 yesterday, which is below now, so the journey is returned.
    val _sql: String = "SELECT * FROM JourneyRecord j WHERE (SELECT MAX(julianday(t.destination_arrival)) FROM TripRecord t WHERE t.journeyRecordId = j.id) < julianday('now')"
    // This is a single read-only query, run without a transaction.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The column positions are looked up by name once, before the loop, and reused for every
        // row.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfContext: Int = getColumnIndexOrThrow(_stmt, "context")
        val _columnIndexOfSubscriptionId: Int = getColumnIndexOrThrow(_stmt, "subscriptionId")
        val _result: MutableList<JourneyRecord> = mutableListOf()
        while (_stmt.step()) {
          _result.add(__readJourneyRecord(_stmt, _columnIndexOfId, _columnIndexOfDuration,
              _columnIndexOfContext, _columnIndexOfSubscriptionId))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the number of deleted rows; trips, tickets and messages of the journey go with it
   * through their foreign keys.
   */
  public override fun delete(journeyId: String): Int {
    val _sql: String = "DELETE FROM JourneyRecord WHERE id = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Only the journey's own row is deleted by this statement.
        _stmt.bindText(1, journeyId)
        _stmt.step()
        // Gives the number of rows changed by the DELETE, so 0 when no journey has that id.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteJourneys(journeyIds: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    // For three ids the SQL becomes "DELETE FROM JourneyRecord WHERE id IN (?,?,?)", and the loop
    // below binds the ids to positions 1 to 3 in list order.
    _stringBuilder.append("DELETE FROM JourneyRecord WHERE id IN (")
    appendPlaceholders(_stringBuilder, journeyIds.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in journeyIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteAllJourneys() {
    // Removes every journey row in one statement.
    val _sql: String = "DELETE FROM JourneyRecord"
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
   * Emits a new list each time one of TABLES changes. Each read runs in a transaction, so a
   * journey and its child rows come from the same state of the database.
   */
  public override fun getFromContextStringAsFlow(contextString: String): Flow<List<JourneyWithRelations>> =
      createFlow(__db, true, TABLES) { _connection ->
    __queryWithRelations(_connection, "SELECT * FROM JourneyRecord WHERE context = ?", contextString)
  }

  /**
   * The same query limited to the first matching journey; it returns null when none matches.
   */
  public override fun getFromContextStringBlocking(contextString: String?): JourneyWithRelations? =
      performBlocking(__db, true, true) { _connection ->
    __queryWithRelations(_connection, "SELECT * FROM JourneyRecord WHERE context = ? LIMIT 1", contextString).firstOrNull()
  }

  public override suspend fun getContextBySubscriptionId(subscriptionId: String): String? {
    val _sql: String = "SELECT context FROM JourneyRecord WHERE subscriptionId = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, subscriptionId)
        // Returns null both when no journey has this subscription and when the matching journey's
        // context is NULL.
        if (_stmt.step() && !_stmt.isNull(0)) _stmt.getText(0) else null
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The LiveData form of the context query: it observes the same TABLES and also runs inside a
   * transaction.
   */
  public override fun getFromContextStringAsync(contextString: String): LiveData<List<JourneyWithRelations>> =
      __db.invalidationTracker.createLiveData(TABLES, true) { _connection ->
    __queryWithRelations(_connection, "SELECT * FROM JourneyRecord WHERE context = ?", contextString)
  }

  /**
   * This query has no placeholder, so the null argument leaves nothing to bind.
   */
  public override fun allWithRelations(): LiveData<List<JourneyWithRelations>> =
      __db.invalidationTracker.createLiveData(TABLES, true) { _connection ->
    __queryWithRelations(_connection, "SELECT * FROM JourneyRecord", null)
  }

  /**
   * A one-off blocking read of the same rows that allWithRelations observes.
   */
  public override fun allSavedWithRelations(): List<JourneyWithRelations> =
      performBlocking(__db, true, true) { _connection ->
    __queryWithRelations(_connection, "SELECT * FROM JourneyRecord", null)
  }

  /**
   * The journey is found through the ticket associated with it; the first match is returned.
   */
  public override suspend fun getJourneyRecordFromDeliveryId(deliveryId: String): JourneyRecord? {
    // Only j.* is selected, so the result has exactly the journey columns that __readJourneyRecord
    // reads.
    val _sql: String = "SELECT j.* FROM JourneyRecord j INNER JOIN AssociatedTicketRecord a ON a.journeyRecordId = j.id WHERE a.associatedTicketDeliveryId = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, deliveryId)
        if (_stmt.step()) {
          // The column positions are looked up by name on the joined query's result.
          __readJourneyRecord(_stmt, getColumnIndexOrThrow(_stmt, "id"),
              getColumnIndexOrThrow(_stmt, "duration"), getColumnIndexOrThrow(_stmt, "context"),
              getColumnIndexOrThrow(_stmt, "subscriptionId"))
        } else {
          null
        }
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads the current row into a JourneyRecord. Callers pass the column positions, so the same
   * code serves SELECT * and j.* results. The id column is read without a NULL check.
   */
  private fun __readJourneyRecord(
    _stmt: SQLiteStatement,
    _columnIndexOfId: Int,
    _columnIndexOfDuration: Int,
    _columnIndexOfContext: Int,
    _columnIndexOfSubscriptionId: Int,
  ): JourneyRecord {
    val _item: JourneyRecord = JourneyRecord()
    _item.id = _stmt.getText(_columnIndexOfId)
    // A NULL column stays null instead of becoming 0 or empty text.
    _item.duration = if (_stmt.isNull(_columnIndexOfDuration)) null else _stmt.getLong(_columnIndexOfDuration).toInt()
    _item.context = if (_stmt.isNull(_columnIndexOfContext)) null else _stmt.getText(_columnIndexOfContext)
    _item.subscriptionId = if (_stmt.isNull(_columnIndexOfSubscriptionId)) null else _stmt.getText(_columnIndexOfSubscriptionId)
    return _item
  }

  /**
   * Runs a JourneyRecord query with at most one text argument and attaches the relations. The
   * rows are read twice: first to collect the journey ids, then to build the results once the
   * child rows are loaded.
   */
  private fun __queryWithRelations(_connection: SQLiteConnection, _sql: String, _arg: String?): List<JourneyWithRelations> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // At most one placeholder is supported. A null argument binds nothing, which the queries
      // without a "?" rely on.
      if (_arg != null) {
        _stmt.bindText(1, _arg)
      }
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
      val _columnIndexOfContext: Int = getColumnIndexOrThrow(_stmt, "context")
      val _columnIndexOfSubscriptionId: Int = getColumnIndexOrThrow(_stmt, "subscriptionId")
      // Each map goes from a journey id to the list that its relation fetch fills. The lists are
      // handed to the results later, so every id must have its list before the fetches run.
      val _collectionTrips: ArrayMap<String, ArrayList<TripWithPolylines>> = ArrayMap<String, ArrayList<TripWithPolylines>>()
      val _collectionAssociatedTicketRecords: ArrayMap<String, ArrayList<AssociatedTicketRecord>> = ArrayMap<String, ArrayList<AssociatedTicketRecord>>()
      val _collectionJourneyMessagesRecords: ArrayMap<String, ArrayList<JourneyMessageRecord>> = ArrayMap<String, ArrayList<JourneyMessageRecord>>()
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_columnIndexOfId)
        // getOrPut keeps one list per id, so a journey id that appears twice shares a single list
        // and a single query key.
        _collectionTrips.getOrPut(_tmpKey) { ArrayList() }
        _collectionAssociatedTicketRecords.getOrPut(_tmpKey) { ArrayList() }
        _collectionJourneyMessagesRecords.getOrPut(_tmpKey) { ArrayList() }
      }
      // reset rewinds the statement but keeps its bound argument, so the second loop steps through
      // the same rows again.
      _stmt.reset()
      // The three fetches fill separate maps, so their order does not change the result.
      __fetchRelationshipTripRecord(_connection, _collectionTrips)
      __fetchRelationshipAssociatedTicketRecord(_connection, _collectionAssociatedTicketRecords)
      __fetchRelationshipJourneyMessageRecord(_connection, _collectionJourneyMessagesRecords)
      val _result: MutableList<JourneyWithRelations> = mutableListOf()
      while (_stmt.step()) {
        val _item: JourneyWithRelations = JourneyWithRelations()
        _item.journeyRecord = __readJourneyRecord(_stmt, _columnIndexOfId, _columnIndexOfDuration,
            _columnIndexOfContext, _columnIndexOfSubscriptionId)
        val _key: String = _stmt.getText(_columnIndexOfId)
        // getValue cannot miss here: the first pass put every id of these rows into all three
        // maps.
        _item.trips = _collectionTrips.getValue(_key)
        _item.associatedTicketRecords = _collectionAssociatedTicketRecords.getValue(_key)
        _item.journeyMessagesRecords = _collectionJourneyMessagesRecords.getValue(_key)
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Binds the keys of the map to the IN list of the SQL prefix and returns the prepared
   * statement; the caller closes it.
   */
  private fun __prepareRelationQuery(_connection: SQLiteConnection, _sqlPrefix: String, _keys: Set<String>): SQLiteStatement {
    // Builds the prefix, one "?" per key and the closing ")". For example, two keys give "... IN
    // (?,?)", bound to positions 1 and 2 in the set's order.
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append(_sqlPrefix)
    appendPlaceholders(_stringBuilder, _keys.size)
    _stringBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stringBuilder.toString())
    var _argIndex: Int = 1
    for (_item: String in _keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    return _stmt
  }

  private fun __fetchRelationshipTripRecord(_connection: SQLiteConnection, _map: ArrayMap<String, ArrayList<TripWithPolylines>>) {
    // With no parent keys, no query runs.
    if (_map.isEmpty()) {
      return
    }
    // Above 999 keys, recursiveFetchArrayMap splits the map into smaller maps and calls this
    // method for each one, which keeps every IN list within 999 bound parameters.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap -> __fetchRelationshipTripRecord(_connection, _tmpMap) }
      return
    }
    // The positions read below are fixed by this column list: 0 to 3 are trip fields, 4 to 20 the
    // origin, 21 to 37 the destination and 38 to 47 the transport. Adding or moving a column
    // shifts every index after it.
    val _stmt: SQLiteStatement = __prepareRelationQuery(_connection, "SELECT `id`,`journeyRecordId`,`duration`,`distance`,`origin_transitRecordId`,`origin_tripRecordId`,`origin_platform`,`origin_platformChange`,`origin_id`,`origin_ticketRecordId`,`origin_locationId`,`origin_name`,`origin_latitude`,`origin_longitude`,`origin_zoneNumber`,`origin_zoneCode`,`origin_zoneName`,`origin_arrival`,`origin_departure`,`origin_arrivalDelay`,`origin_departureDelay`,`destination_transitRecordId`,`destination_tripRecordId`,`destination_platform`,`destination_platformChange`,`destination_id`,`destination_ticketRecordId`,`destination_locationId`,`destination_name`,`destination_latitude`,`destination_longitude`,`destination_zoneNumber`,`destination_zoneCode`,`destination_zoneName`,`destination_arrival`,`destination_departure`,`destination_arrivalDelay`,`destination_departureDelay`,`transport_id`,`transport_journeySearchRecordId`,`transport_transportId`,`transport_icon`,`transport_shortBadgeText`,`transport_longBadgeText`,`transport_badgeTextColor`,`transport_colorCode`,`transport_badgeType`,`transport_direction` FROM `TripRecord` WHERE `journeyRecordId` IN (", _map.keys)
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "journeyRecordId")
      // Without a journeyRecordId column no row can be matched to a journey, so the lists stay
      // empty.
      if (_itemKeyIndex == -1) {
        return
      }
      val _collectionCoordinates: ArrayMap<String, ArrayList<CoordinateRecord>> = ArrayMap<String, ArrayList<CoordinateRecord>>()
      val _collectionTransits: ArrayMap<String, ArrayList<TransitRecord>> = ArrayMap<String, ArrayList<TransitRecord>>()
      while (_stmt.step()) {
        if (_stmt.isNull(_itemKeyIndex)) {
          continue
        }
        // Rows whose journey id is not in the map are skipped.
        val _values: ArrayList<TripWithPolylines> = _map.get(_stmt.getText(_itemKeyIndex)) ?: continue
        val _tmpTripRecord: TripRecord = TripRecord()
        _tmpTripRecord.id = _stmt.getText(0)
        _tmpTripRecord.journeyRecordId = _stmt.getText(1)
        _tmpTripRecord.duration = if (_stmt.isNull(2)) null else _stmt.getLong(2)
        _tmpTripRecord.distance = if (_stmt.isNull(3)) null else _stmt.getLong(3)
        // The origin and the destination each take 17 columns, so the destination starts at 4 + 17
        // = 21.
        _tmpTripRecord.origin = __readTransitRecord(_stmt, 4)
        _tmpTripRecord.destination = __readTransitRecord(_stmt, 21)
        // When all ten transport columns are NULL, the trip has no embedded transport.
        if ((38 until 48).all { _stmt.isNull(it) }) {
          _tmpTripRecord.transport = null
        } else {
          val _tmpTransport: TransportRecord = TransportRecord()
          // Once any transport column is set, the id is read without a NULL check.
          _tmpTransport.id = _stmt.getText(38)
          _tmpTransport.journeySearchRecordId = __text(_stmt, 39)
          _tmpTransport.transportId = __text(_stmt, 40)
          _tmpTransport.icon = __text(_stmt, 41)
          _tmpTransport.shortBadgeText = __text(_stmt, 42)
          _tmpTransport.longBadgeText = __text(_stmt, 43)
          _tmpTransport.badgeTextColor = __text(_stmt, 44)
          _tmpTransport.colorCode = __text(_stmt, 45)
          _tmpTransport.badgeType = __text(_stmt, 46)
          _tmpTransport.direction = __text(_stmt, 47)
          _tmpTripRecord.transport = _tmpTransport
        }
        val _item: TripWithPolylines = TripWithPolylines()
        _item.tripRecord = _tmpTripRecord
        // The child lists are keyed by trip id and attached now. They are filled later by the
        // fetches after the loop; because the same list objects are shared, the trips see the rows
        // added then.
        _item.coordinates = _collectionCoordinates.getOrPut(_tmpTripRecord.id) { ArrayList() }
        _item.transits = _collectionTransits.getOrPut(_tmpTripRecord.id) { ArrayList() }
        _values.add(_item)
      }
      // The fetches run after the loop, so all trip ids are known and each child table needs only
      // one query, or one per 999-key chunk.
      __fetchRelationshipCoordinateRecord(_connection, _collectionCoordinates)
      __fetchRelationshipTransitRecord(_connection, _collectionTransits)
    } finally {
      _stmt.close()
    }
  }

  private fun __fetchRelationshipCoordinateRecord(_connection: SQLiteConnection, _map: ArrayMap<String, ArrayList<CoordinateRecord>>) {
    if (_map.isEmpty()) {
      return
    }
    // Large maps are split the same way as for the trips.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap -> __fetchRelationshipCoordinateRecord(_connection, _tmpMap) }
      return
    }
    // Column 1, tripRecordId, is the key that matches each row to its trip's list.
    val _stmt: SQLiteStatement = __prepareRelationQuery(_connection, "SELECT `id`,`tripRecordId`,`latitude`,`longitude` FROM `CoordinateRecord` WHERE `tripRecordId` IN (", _map.keys)
    try {
      while (_stmt.step()) {
        if (_stmt.isNull(1)) {
          continue
        }
        val _values: ArrayList<CoordinateRecord> = _map.get(_stmt.getText(1)) ?: continue
        val _item: CoordinateRecord = CoordinateRecord()
        _item.id = _stmt.getText(0)
        _item.tripRecordId = _stmt.getText(1)
        _item.latitude = __text(_stmt, 2)
        _item.longitude = __text(_stmt, 3)
        _values.add(_item)
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __fetchRelationshipTransitRecord(_connection: SQLiteConnection, _map: ArrayMap<String, ArrayList<TransitRecord>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap -> __fetchRelationshipTransitRecord(_connection, _tmpMap) }
      return
    }
    // Columns 0 to 16 follow the layout that __readTransitRecord reads from position 0.
    val _stmt: SQLiteStatement = __prepareRelationQuery(_connection, "SELECT `transitRecordId`,`tripRecordId`,`platform`,`platformChange`,`id`,`ticketRecordId`,`locationId`,`name`,`latitude`,`longitude`,`zoneNumber`,`zoneCode`,`zoneName`,`arrival`,`departure`,`arrivalDelay`,`departureDelay` FROM `TransitRecord` WHERE `tripRecordId` IN (", _map.keys)
    try {
      while (_stmt.step()) {
        if (_stmt.isNull(1)) {
          continue
        }
        val _values: ArrayList<TransitRecord> = _map.get(_stmt.getText(1)) ?: continue
        // checkNotNull cannot fail here: column 1 was just found non-NULL, so not all 17 columns
        // are NULL.
        _values.add(checkNotNull(__readTransitRecord(_stmt, 0)))
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __fetchRelationshipAssociatedTicketRecord(_connection: SQLiteConnection, _map: ArrayMap<String, ArrayList<AssociatedTicketRecord>>) {
    if (_map.isEmpty()) {
      return
    }
    // Large maps are split the same way as for the trips.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap -> __fetchRelationshipAssociatedTicketRecord(_connection, _tmpMap) }
      return
    }
    val _stmt: SQLiteStatement = __prepareRelationQuery(_connection, "SELECT `id`,`journeyRecordId`,`associatedTicketDeliveryId`,`hasInvalidTripIds` FROM `AssociatedTicketRecord` WHERE `journeyRecordId` IN (", _map.keys)
    try {
      while (_stmt.step()) {
        if (_stmt.isNull(1)) {
          continue
        }
        val _values: ArrayList<AssociatedTicketRecord> = _map.get(_stmt.getText(1)) ?: continue
        val _item: AssociatedTicketRecord = AssociatedTicketRecord()
        _item.id = _stmt.getText(0)
        _item.journeyRecordId = _stmt.getText(1)
        _item.associatedTicketDeliveryId = __text(_stmt, 2)
        // The flag is stored as an integer, and any non-zero value reads as true.
        _item.hasInvalidTripIds = _stmt.getLong(3).toInt() != 0
        _values.add(_item)
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __fetchRelationshipJourneyMessageRecord(_connection: SQLiteConnection, _map: ArrayMap<String, ArrayList<JourneyMessageRecord>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap -> __fetchRelationshipJourneyMessageRecord(_connection, _tmpMap) }
      return
    }
    // The embedded link takes columns 5 to 8.
    val _stmt: SQLiteStatement = __prepareRelationQuery(_connection, "SELECT `id`,`journeyRecordId`,`code`,`title`,`message`,`link_linkRecordId`,`link_journeyMessageRecordId`,`link_text`,`link_url` FROM `JourneyMessageRecord` WHERE `journeyRecordId` IN (", _map.keys)
    try {
      while (_stmt.step()) {
        if (_stmt.isNull(1)) {
          continue
        }
        val _values: ArrayList<JourneyMessageRecord> = _map.get(_stmt.getText(1)) ?: continue
        val _item: JourneyMessageRecord = JourneyMessageRecord()
        _item.id = _stmt.getText(0)
        _item.journeyRecordId = _stmt.getText(1)
        _item.code = __text(_stmt, 2)
        _item.title = __text(_stmt, 3)
        _item.message = __text(_stmt, 4)
        // An absent link was stored as four NULL columns.
        if ((5 until 9).all { _stmt.isNull(it) }) {
          _item.linkRecord = null
        } else {
          val _tmpLink: LinkRecord = LinkRecord()
          // Once any link column is set, linkRecordId is read without a NULL check.
          _tmpLink.linkRecordId = _stmt.getText(5)
          _tmpLink.journeyMessageRecordId = __text(_stmt, 6)
          _tmpLink.text = __text(_stmt, 7)
          _tmpLink.url = __text(_stmt, 8)
          _item.linkRecord = _tmpLink
        }
        _values.add(_item)
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Reads the 17 transit columns that start at the given position, in the column order of the
   * TransitRecord table. Each embedded part is null when all of its columns are NULL.
   */
  private fun __readTransitRecord(_stmt: SQLiteStatement, _from: Int): TransitRecord? {
    // When all 17 columns are NULL, there is no transit, for example a trip stored without an
    // origin.
    if ((_from until _from + 17).all { _stmt.isNull(it) }) {
      return null
    }
    val _item: TransitRecord = TransitRecord()
    _item.transitRecordId = _stmt.getText(_from)
    _item.tripRecordId = __text(_stmt, _from + 1)
    _item.platform = __text(_stmt, _from + 2)
    _item.platformChange = __text(_stmt, _from + 3)
    // The ticket location takes the nine columns from _from + 4 to _from + 12. For the destination
    // at 21 these are positions 25 to 33, destination_id to destination_zoneName.
    if ((_from + 4 until _from + 13).all { _stmt.isNull(it) }) {
      _item.ticketLocation = null
    } else {
      val _tmpTicketLocation: TicketLocationRecord = TicketLocationRecord()
      _tmpTicketLocation.id = _stmt.getText(_from + 4)
      _tmpTicketLocation.ticketRecordId = __text(_stmt, _from + 5)
      _tmpTicketLocation.locationId = __text(_stmt, _from + 6)
      _tmpTicketLocation.name = __text(_stmt, _from + 7)
      _tmpTicketLocation.latitude = __text(_stmt, _from + 8)
      _tmpTicketLocation.longitude = __text(_stmt, _from + 9)
      _tmpTicketLocation.zoneNumber = __text(_stmt, _from + 10)
      _tmpTicketLocation.zoneCode = __text(_stmt, _from + 11)
      _tmpTicketLocation.zoneName = __text(_stmt, _from + 12)
      _item.ticketLocation = _tmpTicketLocation
    }
    // The schedule takes the last four columns, from _from + 13 to _from + 16. For the origin at 4
    // these are positions 17 to 20, origin_arrival to origin_departureDelay.
    if ((_from + 13 until _from + 17).all { _stmt.isNull(it) }) {
      _item.schedule = null
    } else {
      val _tmpSchedule: ScheduleRecord = ScheduleRecord()
      // Each schedule column is stored as text and parsed into a date by the DAO's DateConverter.
      _tmpSchedule.arrival = __dateConverter.fromDateString(__text(_stmt, _from + 13))
      _tmpSchedule.departure = __dateConverter.fromDateString(__text(_stmt, _from + 14))
      _tmpSchedule.arrivalDelay = __dateConverter.fromDateString(__text(_stmt, _from + 15))
      _tmpSchedule.departureDelay = __dateConverter.fromDateString(__text(_stmt, _from + 16))
      _item.schedule = _tmpSchedule
    }
    return _item
  }

  /**
   * Gives null for a NULL column and the column's text otherwise.
   */
  private fun __text(_stmt: SQLiteStatement, _index: Int): String? =
      if (_stmt.isNull(_index)) null else _stmt.getText(_index)

  public companion object {
    /**
     * The observable reads run again when any table that a JourneyWithRelations is built from
     * changes.
     */
    private val TABLES: Array<String> = arrayOf("CoordinateRecord", "TransitRecord", "TripRecord",
        "AssociatedTicketRecord", "JourneyMessageRecord", "JourneyRecord")

    // The list is empty because the DateConverter is created by this DAO rather than requested
    // from the database.
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
