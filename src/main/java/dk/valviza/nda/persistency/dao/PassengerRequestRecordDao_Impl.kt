/*
 * Saves, deletes and lists PassengerRequestRecord rows through Room, running each call
 * synchronously with performBlocking. Saves go through an insert adapter built in init, and
 * deletes through PassengerRequestRecordDeleteAdapter, which matches on id. Reads build each
 * record with its no-argument constructor and then assign the fields one by one. The passenger
 * type is stored as text through PassengerRequestTypeConverter, with requestTypeToString on write
 * and requestTypeToEnum on read, and a null type stays NULL both ways.
 */
package dk.valviza.nda.persistency.dao

import dk.valviza.nda.persistency.converter.PassengerRequestTypeConverter
import dk.valviza.nda.persistency.entity.PassengerRequestRecord
import dk.valviza.nda.repo.model.journey.PassengerRequest
import kotlin.reflect.KClass
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import androidx.room.util.getColumnIndexOrThrow

@Suppress("UNCHECKED_CAST")
class PassengerRequestRecordDao_Impl(
  __db: RoomDatabase
) : PassengerRequestRecordDao {
  private val db: RoomDatabase

  private val __passengerRequestTypeConverter: PassengerRequestTypeConverter =
      PassengerRequestTypeConverter()

  private val __insertAdapterOfPassengerRequestRecord: EntityInsertAdapter<PassengerRequestRecord>

  private val __deleteAdapterOfPassengerRequestRecord: EntityDeleteOrUpdateAdapter<PassengerRequestRecord>
  init {
    this.db = __db
    this.__insertAdapterOfPassengerRequestRecord = object : EntityInsertAdapter<PassengerRequestRecord>() {
      // OR REPLACE means saving a record whose id already exists overwrites the stored row instead
      // of failing.
      public override fun createQuery(): String = "INSERT OR REPLACE INTO `PassengerRequestRecord` (`id`,`passengerType`,`count`,`journeySearchRecordId`) VALUES (?,?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: PassengerRequestRecord) {
        statement.bindText(1, entity.id)
        val _tmpPassengerType: PassengerRequest.Type? = entity.passengerType
        val _tmp: String? = if (_tmpPassengerType == null) {
          null
        } else {
          __passengerRequestTypeConverter.requestTypeToString(_tmpPassengerType)
        }
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        // count is a non-null Int and is always bound as a number, while the two nullable columns
        // fall back to NULL.
        statement.bindLong(3, entity.count.toLong())
        val _tmpJourneySearchRecordId: String? = entity.journeySearchRecordId
        if (_tmpJourneySearchRecordId == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpJourneySearchRecordId)
        }
      }
    }
    // Deletes match only on the text id, so the record passed to delete needs just its id set.
    this.__deleteAdapterOfPassengerRequestRecord = PassengerRequestRecordDeleteAdapter()
  }

  /**
   * Returns the row id that insertAndReturnId reports for the row just written.
   */
  public override fun save(pr: PassengerRequestRecord): Long = run {
    // writable, inside a transaction
    performBlocking(db, false, true) { _connection ->
      __insertAdapterOfPassengerRequestRecord.insertAndReturnId(_connection, pr)
    }
  }

  public override fun delete(pr: PassengerRequestRecord): Unit {
    return performBlocking(db, false, true) { _connection ->
      __deleteAdapterOfPassengerRequestRecord.handle(_connection, pr)
    }
  }

  /**
   * Reads every row of the table with no filter, and returns an empty list when the table is
   * empty.
   */
  public override fun getAll(): List<PassengerRequestRecord> = run {
    _privateGetAll()
  }

  private fun _privateGetAll(): List<PassengerRequestRecord> {
    val _sql: String = "SELECT * FROM PassengerRequestRecord"
    // read-only, no transaction
    return performBlocking(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPassengerType: Int = getColumnIndexOrThrow(_stmt, "passengerType")
        val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
        val _columnIndexOfJourneySearchRecordId: Int = getColumnIndexOrThrow(_stmt, "journeySearchRecordId")
        val _result: MutableList<PassengerRequestRecord> = ArrayList()
        while (_stmt.step()) {
          // Fields are filled after construction, so the record class has to offer a no-argument
          // constructor and mutable properties.
          val _item: PassengerRequestRecord = PassengerRequestRecord()
          _item.id = _stmt.getText(_columnIndexOfId)
          val _tmp: String? = if (_stmt.isNull(_columnIndexOfPassengerType)) {
            null
          } else {
            _stmt.getText(_columnIndexOfPassengerType)
          }
          // A NULL column leaves passengerType null, and the converter sees only non-null text.
          if (_tmp == null) {
            _item.passengerType = null
          } else {
            _item.passengerType = __passengerRequestTypeConverter.requestTypeToEnum(_tmp)
          }
          // A stored integer is narrowed with toInt, so the value kept is the low 32 bits of what
          // the column holds.
          _item.count = _stmt.getLong(_columnIndexOfCount).toInt()
          if (_stmt.isNull(_columnIndexOfJourneySearchRecordId)) {
            _item.journeySearchRecordId = null
          } else {
            _item.journeySearchRecordId = _stmt.getText(_columnIndexOfJourneySearchRecordId)
          }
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
     * Returns an empty list because the type converter is created by this class itself.
     */
    public fun getRequiredConverters(): List<KClass<out Any>> = emptyList()
  }
}
