/*
 * Stores, reads and deletes NotificationRecord rows through a Room database, running every call
 * synchronously with performBlocking. Writes go through two adapters built once in init: an insert
 * adapter that binds each entity to statement arguments, and a delete adapter keyed on id. The
 * query methods prepare their own statements and close them in finally blocks. Timestamps pass
 * through the DateConverter as text, and NotificationType is stored as its constant name. The two
 * private mapping functions work in both directions, so a type written by save reads back as the
 * same enum.
 */
package dk.valviza.nda.persistency.dao

import dk.valviza.nda.persistency.converter.DateConverter
import dk.valviza.nda.persistency.entity.NotificationRecord
import dk.valviza.nda.repo.model.checkin.NotificationType
import java.time.OffsetDateTime
import kotlin.reflect.KClass
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.appendPlaceholders

@Suppress("UNCHECKED_CAST")
class NotificationRecordDao_Impl(
  __db: RoomDatabase
) : NotificationRecordDao {
  /**
   * Set once in init and only read afterwards; every public method passes it to performBlocking.
   */
  private val db: RoomDatabase

  private val __dateConverter: DateConverter = DateConverter()

  private val __insertAdapterOfNotificationRecord: EntityInsertAdapter<NotificationRecord>

  private val __deleteAdapterOfNotificationRecord: EntityDeleteOrUpdateAdapter<NotificationRecord>
  init {
    this.db = __db
    // Arguments follow the column list: 1 id, 2 checkinId, 3 orderId, 4 timestamp, 5 type, 6 text.
    // nullif(?, 0) sends a record with id 0 as a NULL key, so the id save returns is the one the
    // database gave the row. OR ABORT makes an insert that clashes on an existing key fail with an
    // exception instead of overwriting the stored row.
    this.__insertAdapterOfNotificationRecord = object : EntityInsertAdapter<NotificationRecord>() {
      public override fun createQuery(): String = "INSERT OR ABORT INTO `NotificationRecord` (`id`,`checkinId`,`orderId`,`timestamp`,`type`,`text`) VALUES (nullif(?, 0),?,?,?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: NotificationRecord) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.checkinId)
        statement.bindText(3, entity.orderId)
        // The converter may yield null, and then the column is bound as NULL; getNotifications
        // throws on such a row when reading it back.
        val _tmp: String? = __dateConverter.offsetDatetimeToString(entity.timestamp)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp)
        }
        statement.bindText(5, __notificationTypeToString(entity.type))
        statement.bindText(6, entity.text)
      }
    }
    this.__deleteAdapterOfNotificationRecord = NotificationRecordDeleteAdapter()
  }

  /**
   * Returns the row id that insertAndReturnId reports for the new row.
   */
  public override fun save(notificationRecord: NotificationRecord): Long = run {
    // writable, inside a transaction
    performBlocking(db, false, true) { _connection ->
      __insertAdapterOfNotificationRecord.insertAndReturnId(_connection, notificationRecord)
    }
  }

  /**
   * Matches on the entity's id only, through NotificationRecordDeleteAdapter; the other fields of
   * the argument play no part.
   */
  public override fun delete(notificationRecord: NotificationRecord): Unit {
    return performBlocking(db, false, true) { _connection ->
      __deleteAdapterOfNotificationRecord.handle(_connection, notificationRecord)
    }
  }

  /**
   * Builds one placeholder per id and binds the ids in list order; for example, [3, 7] gives
   * "DELETE FROM NotificationRecord WHERE id in (?,?)" with 3 at index 1 and 7 at index 2.
   */
  public override fun delete(notifications: List<Int>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM NotificationRecord WHERE id in (")
    // one "?" per id in the list
    appendPlaceholders(_stringBuilder, notifications.size)
    val _sql: String = _stringBuilder.append(")").toString()
    return performBlocking(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Int in notifications) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        // A DELETE returns no rows, so a single step runs the whole statement.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every notification of one check-in in the order SQLite yields the rows, or an empty
   * list if none match.
   */
  public override fun getNotifications(checkinId: String): List<NotificationRecord> = run {
    val _sql: String = "SELECT * from NotificationRecord WHERE checkinId = ?"
    // read-only, no transaction
    performBlocking(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, checkinId)
        // Column positions are looked up by name once, before the loop, and the lookup throws if
        // the result lacks a column.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCheckinId: Int = getColumnIndexOrThrow(_stmt, "checkinId")
        val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _result: MutableList<NotificationRecord> = ArrayList()
        while (_stmt.step()) {
          val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpCheckinId: String = _stmt.getText(_columnIndexOfCheckinId)
          val _tmpOrderId: String = _stmt.getText(_columnIndexOfOrderId)
          val _tmp: String? = if (_stmt.isNull(_columnIndexOfTimestamp)) {
            null
          } else {
            _stmt.getText(_columnIndexOfTimestamp)
          }
          val _tmpTimestamp: OffsetDateTime? = __dateConverter.fromDateString(_tmp)
          // A NULL stored timestamp, or one the converter maps to null, aborts the whole read with
          // this exception rather than skipping the row.
          if (_tmpTimestamp == null) {
            throw IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
          }
          // A stored type string with no matching constant throws IllegalArgumentException from
          // __notificationTypeFromString and ends the read.
          val _tmpType: NotificationType = __notificationTypeFromString(_stmt.getText(_columnIndexOfType))
          val _tmpText: String = _stmt.getText(_columnIndexOfText)
          _result.add(NotificationRecord(_tmpId, _tmpCheckinId, _tmpOrderId, _tmpTimestamp, _tmpType, _tmpText))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Keeps only the notifications of filterCheckinId: every row whose checkinId differs from the
   * argument is deleted.
   */
  public override fun delete(filterCheckinId: String): Unit {
    val _sql: String = "DELETE FROM NotificationRecord WHERE checkinId != ?"
    return performBlocking(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, filterCheckinId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The when is exhaustive over the enum, so adding a NotificationType constant stops compilation
   * until it gets a string here.
   */
  private fun __notificationTypeToString(_value: NotificationType): String = when (_value) {
    NotificationType.CHECK_OUT_REMINDER -> "CHECK_OUT_REMINDER"
    NotificationType.SMART_CHECK_OUT_REMINDER -> "SMART_CHECK_OUT_REMINDER"
    NotificationType.SMART_CHECK_OUT_CANCEL -> "SMART_CHECK_OUT_CANCEL"
    NotificationType.SMART_CHECK_OUT -> "SMART_CHECK_OUT"
    NotificationType.RESERVATION_FAILED -> "RESERVATION_FAILED"
    NotificationType.INFORMATION -> "INFORMATION"
    NotificationType.OTHER -> "OTHER"
  }

  /**
   * Reverses __notificationTypeToString. The match is exact and case-sensitive, so "information"
   * lands in the else branch and throws.
   */
  private fun __notificationTypeFromString(_value: String): NotificationType {
    return when (_value) {
      "CHECK_OUT_REMINDER" -> NotificationType.CHECK_OUT_REMINDER
      "SMART_CHECK_OUT_REMINDER" -> NotificationType.SMART_CHECK_OUT_REMINDER
      "SMART_CHECK_OUT_CANCEL" -> NotificationType.SMART_CHECK_OUT_CANCEL
      "SMART_CHECK_OUT" -> NotificationType.SMART_CHECK_OUT
      "RESERVATION_FAILED" -> NotificationType.RESERVATION_FAILED
      "INFORMATION" -> NotificationType.INFORMATION
      "OTHER" -> NotificationType.OTHER
      else -> {
        val __message = "Can't convert value to enum, unknown value: " + _value
        throw IllegalArgumentException(__message)
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list because this class creates its DateConverter itself.
     */
    public fun getRequiredConverters(): List<KClass<out Any>> = emptyList()
  }
}
