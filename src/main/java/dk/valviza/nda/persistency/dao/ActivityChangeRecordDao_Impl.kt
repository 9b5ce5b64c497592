/*
 * Implements ActivityChangeRecordDao on a RoomDatabase. Inserts and single-row deletes use
 * statement adapters built once in init, and the other queries prepare a statement per call and
 * close it in a finally block. Every call runs through performBlocking: writes are transactional,
 * and reads are read-only and run without a transaction. Timestamps are stored as OffsetDateTime
 * text through DateConverter, and activity sources are stored as fixed names through a pair of
 * private mapping functions. Reads rebuild each row with the same column names the insert writes.
 */
package dk.valviza.nda.persistency.dao

import dk.valviza.nda.persistency.converter.DateConverter
import dk.valviza.nda.persistency.entity.ActivityChangeRecord
import dk.valviza.nda.repo.model.checkin.ActivitySource
import java.time.OffsetDateTime
import kotlin.reflect.KClass
import androidx.room.RoomDatabase
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.appendPlaceholders
import dk.valviza.nda.logging.Logger

internal class ActivityChangeRecordDao_Impl(
  __db: RoomDatabase,
) : ActivityChangeRecordDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfActivityChangeRecord: EntityInsertAdapter<ActivityChangeRecord>

  private val __deleteAdapterOfActivityChangeRecord: EntityDeleteOrUpdateAdapter<ActivityChangeRecord>

  /**
   * Formats timestamps for insert and parses them back in getChanges.
   */
  private val __dateConverter: DateConverter = DateConverter()

  init {
    this.__db = __db
    this.__insertAdapterOfActivityChangeRecord = object :
        EntityInsertAdapter<ActivityChangeRecord>() {
      // An id of 0 is bound as NULL so that SQLite assigns a new row id
      public override fun createQuery(): String =
          "INSERT OR ABORT INTO `ActivityChangeRecord` (`id`,`checkinId`,`orderId`,`state`,`timestamp`,`activitySource`,`positionId`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: ActivityChangeRecord) {
        // Ids are stored as Long and narrowed back to Int on read; because of ABORT, a nonzero id
        // that already exists makes the insert fail.
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.checkinId)
        statement.bindText(3, entity.orderId)
        statement.bindText(4, entity.state)
        val _tmpTimestamp: String? = __dateConverter.offsetDatetimeToString(entity.timestamp)
        if (_tmpTimestamp == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpTimestamp)
        }
        val _tmpActivitySource: ActivitySource? = entity.activitySource
        if (_tmpActivitySource == null) {
          statement.bindNull(6)
        } else {
          // The stored name comes from __ActivitySource_enumToString, so it must stay in step with
          // __ActivitySource_stringToEnum used when reading.
          statement.bindText(6, __ActivitySource_enumToString(_tmpActivitySource))
        }
        val _tmpPositionId = entity.positionId
        if (_tmpPositionId == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpPositionId)
        }
      }
    }
    this.__deleteAdapterOfActivityChangeRecord = object :
        EntityDeleteOrUpdateAdapter<ActivityChangeRecord>() {
      public override fun createQuery(): String =
          "DELETE FROM `ActivityChangeRecord` WHERE `id` = ?"

      public override fun bind(statement: SQLiteStatement, entity: ActivityChangeRecord) {
        // Only the id is matched, so the entity's other fields do not affect which row is removed.
        statement.bindLong(1, entity.id.toLong())
      }
    }
  }

  /**
   * Returns the row id, which is the newly assigned id when the entity's id was 0.
   */
  public override fun save(activityChangeRecord: ActivityChangeRecord): Long =
      performBlocking(__db, false, true) { connection: SQLiteConnection ->
        __insertAdapterOfActivityChangeRecord.insertAndReturnId(connection, activityChangeRecord)
      }

  public override fun delete(activityChangeRecord: ActivityChangeRecord): Unit =
      performBlocking(__db, false, true) { connection: SQLiteConnection ->
        __deleteAdapterOfActivityChangeRecord.handle(connection, activityChangeRecord)
      }

  public override fun delete(filterCheckinId: String) {
    val _sql: String = "DELETE FROM ActivityChangeRecord WHERE checkinId != ?"
    // Writable and transactional; the finally block closes the statement even when prepare or step
    // throws.
    return performBlocking(__db, false, true) { connection: SQLiteConnection ->
      var _stmt: SQLiteStatement? = null
      try {
        _stmt = connection.prepare(_sql)
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex,filterCheckinId)
        // A single step executes the DELETE; it returns no rows, so the result is not checked.
        _stmt.step()
      } finally {
        _stmt?.close()
      }
    }
  }

  /**
   * Both public reads share one row reader and differ only in the SQL and in whether a check-in id
   * is bound.
   */
  public override fun getChanges(checkinId: String): List<ActivityChangeRecord> =
      getChanges("SELECT * from ActivityChangeRecord WHERE checkinId = ?", checkinId)

  /**
   * Passing null tells the shared reader to bind nothing, which matches this query having no
   * placeholder.
   */
  public override fun getChanges(): List<ActivityChangeRecord> =
      getChanges("SELECT * from ActivityChangeRecord", null)

  /**
   * Reads the rows of the query; the check-in id is bound only when the query filters on it.
   */
  private fun getChanges(_sql: String, checkinId: String?): List<ActivityChangeRecord> {
    // Runs read-only and without a transaction, and the statement is closed in finally after all
    // rows are read.
    return performBlocking(__db, true, false) { connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The check-in id always goes to placeholder 1, the only placeholder in the filtered
        // query.
        if (checkinId != null) _stmt.bindText(_argIndex,checkinId)
        // Column indexes are looked up once before stepping; a missing column throws before any
        // row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCheckinId: Int = getColumnIndexOrThrow(_stmt, "checkinId")
        val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfActivitySource: Int = getColumnIndexOrThrow(_stmt, "activitySource")
        val _columnIndexOfPositionId: Int = getColumnIndexOrThrow(_stmt, "positionId")
        val _result: MutableList<ActivityChangeRecord> = mutableListOf()
        while (_stmt.step()) {
          val _item: ActivityChangeRecord
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpCheckinId: String
          _tmpCheckinId = _stmt.getText(_columnIndexOfCheckinId)
          val _tmpOrderId: String
          _tmpOrderId = _stmt.getText(_columnIndexOfOrderId)
          val _tmpState: String
          _tmpState = _stmt.getText(_columnIndexOfState)
          val _tmpTimestamp: OffsetDateTime
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfTimestamp)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfTimestamp)
          }
          val _tmp_1: OffsetDateTime? = __dateConverter.fromDateString(_tmp)
          if (_tmp_1 == null) {
            // A null timestamp throws IllegalStateException, which aborts the whole read instead
            // of skipping just that row.
            error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
          } else {
            _tmpTimestamp = _tmp_1
          }
          val _tmpActivitySource: ActivitySource?
          if (_stmt.isNull(_columnIndexOfActivitySource)) {
            _tmpActivitySource = null
          } else {
            // An unknown stored name becomes null here and is logged by
            // __ActivitySource_stringToEnum, so the row is still returned.
            _tmpActivitySource = __ActivitySource_stringToEnum(_stmt.getText(_columnIndexOfActivitySource))
          }
          val _tmpPositionId: Long?
          if (_stmt.isNull(_columnIndexOfPositionId)) {
            _tmpPositionId = null
          } else {
            _tmpPositionId = _stmt.getLong(_columnIndexOfPositionId)
          }
          _item =
              ActivityChangeRecord(_tmpId,_tmpCheckinId,_tmpOrderId,_tmpState,_tmpTimestamp,_tmpActivitySource,_tmpPositionId)
          _result.add(_item)
        }
        // The list comes back empty when no row matches.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes the rows whose id appears in activities; with an empty list the clause becomes "id in
   * ()", which SQLite treats as matching no rows.
   */
  public override fun delete(activities: List<Int>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM ActivityChangeRecord WHERE id in (")
    // One "?" per id in the list
    appendPlaceholders(_stringBuilder, activities.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // The SQL is built outside performBlocking because its placeholder count depends only on the
    // list size.
    return performBlocking(__db, false, true) { connection: SQLiteConnection ->
      var _stmt: SQLiteStatement? = null
      try {
        _stmt = connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item: Int in activities) {
          // Ids are bound in list order from index 1, so [5, 9] binds 5 at index 1 and 9 at index
          // 2.
          _stmt.bindLong(_argIndex,_item.toLong())
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt?.close()
      }
    }
  }

  /**
   * The strings equal the constant names and must stay equal to the ones matched when reading.
   */
  private fun __ActivitySource_enumToString(_value: ActivitySource): String = when (_value) {
    ActivitySource.SENSORS -> "SENSORS"
    ActivitySource.BEACONS -> "BEACONS"
    ActivitySource.SPEED -> "SPEED"
    ActivitySource.OTHER -> "OTHER"
  }

  private fun __ActivitySource_stringToEnum(_value: String): ActivitySource? {
    // Unknown text is logged with the STATE tag and mapped to null rather than thrown.
    when (_value) {
      "SENSORS" -> return ActivitySource.SENSORS
      "BEACONS" -> return ActivitySource.BEACONS
      "SPEED" -> return ActivitySource.SPEED
      "OTHER" -> return ActivitySource.OTHER
      else -> {
        Logger.logError(Logger.Tag.STATE, "Can't convert value to enum, unknown value: " + _value)
        return null
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
