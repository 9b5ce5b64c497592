/*
 * Implements TransportRecordDao on a Room database. save and delete hand the entity to separate
 * insert and delete adapters that are created once in init. getAll runs a plain SELECT and maps
 * each result row back into a TransportRecord. Writes run on a writable connection inside a
 * transaction, while the read uses a read-only connection without one. The adapters and the reader
 * must agree with the table's column names.
 */
package dk.valviza.nda.persistency.dao

import dk.valviza.nda.persistency.entity.TransportRecord
import kotlin.reflect.KClass
import androidx.sqlite.SQLiteStatement
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.getColumnIndexOrThrow

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION"])
internal class TransportRecordDao_Impl(
  __db: RoomDatabase,
) : TransportRecordDao {
  /**
   * The database that each call borrows a connection from.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfTransportRecord: EntityInsertAdapter<TransportRecord>

  /**
   * Deletes by id only, so the entity's other fields play no part in which row is removed.
   */
  private val __deleteAdapterOfTransportRecord: EntityDeleteOrUpdateAdapter<TransportRecord>
  init {
    this.__db = __db
    this.__insertAdapterOfTransportRecord = TransportRecordInsertAdapter()
    this.__deleteAdapterOfTransportRecord = TransportRecordDeleteAdapter()
  }

  public override fun delete(tr: TransportRecord) {
    // Removes the row whose id equals tr.id; if no row matches, the table is left unchanged. Any
    // affected-row count that handle produces is not returned.
    performBlocking(__db, false, true) { _connection ->
      __deleteAdapterOfTransportRecord.handle(_connection, tr)
    }
  }

  public override fun getAll(): List<TransportRecord> = _privateGetAll()

  private fun _privateGetAll(): List<TransportRecord> {
    val _sql: String = "SELECT * FROM TransportRecord"
    // The flags request a read-only connection (true) and no transaction (false).
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The try/finally closes the statement even when a column lookup or a row read throws.
      try {
        // Column positions are looked up by name once, before stepping through rows. A missing
        // column throws here instead of being read from the wrong position, and because the query
        // uses SELECT *, the table's column order does not matter.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfJourneySearchRecordId: Int = getColumnIndexOrThrow(_stmt, "journeySearchRecordId")
        val _columnIndexOfTransportId: Int = getColumnIndexOrThrow(_stmt, "transportId")
        val _columnIndexOfIcon: Int = getColumnIndexOrThrow(_stmt, "icon")
        val _columnIndexOfShortBadgeText: Int = getColumnIndexOrThrow(_stmt, "shortBadgeText")
        val _columnIndexOfLongBadgeText: Int = getColumnIndexOrThrow(_stmt, "longBadgeText")
        val _columnIndexOfBadgeTextColor: Int = getColumnIndexOrThrow(_stmt, "badgeTextColor")
        val _columnIndexOfColorCode: Int = getColumnIndexOrThrow(_stmt, "colorCode")
        val _columnIndexOfBadgeType: Int = getColumnIndexOrThrow(_stmt, "badgeType")
        val _columnIndexOfDirection: Int = getColumnIndexOrThrow(_stmt, "direction")
        val _result: MutableList<TransportRecord> = mutableListOf()
        // Each step advances one row, so an empty table gives an empty list.
        while (_stmt.step()) {
          val _item: TransportRecord = TransportRecord()
          // id is read with no null check, unlike the nullable columns below.
          _item.id = _stmt.getText(_columnIndexOfId)
          // isNull is checked before getText so that an SQL NULL becomes null in the object.
          if (_stmt.isNull(_columnIndexOfJourneySearchRecordId)) {
            _item.journeySearchRecordId = null
          } else {
            _item.journeySearchRecordId = _stmt.getText(_columnIndexOfJourneySearchRecordId)
          }
          if (_stmt.isNull(_columnIndexOfTransportId)) {
            _item.transportId = null
          } else {
            _item.transportId = _stmt.getText(_columnIndexOfTransportId)
          }
          if (_stmt.isNull(_columnIndexOfIcon)) {
            _item.icon = null
          } else {
            _item.icon = _stmt.getText(_columnIndexOfIcon)
          }
          if (_stmt.isNull(_columnIndexOfShortBadgeText)) {
            _item.shortBadgeText = null
          } else {
            _item.shortBadgeText = _stmt.getText(_columnIndexOfShortBadgeText)
          }
          if (_stmt.isNull(_columnIndexOfLongBadgeText)) {
            _item.longBadgeText = null
          } else {
            _item.longBadgeText = _stmt.getText(_columnIndexOfLongBadgeText)
          }
          if (_stmt.isNull(_columnIndexOfBadgeTextColor)) {
            _item.badgeTextColor = null
          } else {
            _item.badgeTextColor = _stmt.getText(_columnIndexOfBadgeTextColor)
          }
          if (_stmt.isNull(_columnIndexOfColorCode)) {
            _item.colorCode = null
          } else {
            _item.colorCode = _stmt.getText(_columnIndexOfColorCode)
          }
          if (_stmt.isNull(_columnIndexOfBadgeType)) {
            _item.badgeType = null
          } else {
            _item.badgeType = _stmt.getText(_columnIndexOfBadgeType)
          }
          if (_stmt.isNull(_columnIndexOfDirection)) {
            _item.direction = null
          } else {
            _item.direction = _stmt.getText(_columnIndexOfDirection)
          }
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the rowid that insertAndReturnId reports for the row just written. The insert runs on
   * a writable connection inside a transaction.
   */
  public override fun save(tr: TransportRecord): Long = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfTransportRecord.insertAndReturnId(_connection, tr)
  }

  public companion object {
    /**
     * Returns an empty list because every column is read and written as plain text, so no
     * converters are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
