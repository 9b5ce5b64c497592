/*
 * Writes and deletes PassengerRecord rows through Room, running each call synchronously with
 * performBlocking inside a write transaction. The insert adapter built in init maps each property
 * to one of eight positional arguments. It binds NULL for every absent value, and it runs
 * passenger type and reduction types through their converters first. Saving a record whose id
 * already exists replaces the stored row, and deleteAll removes rows by ticket record.
 */
package dk.valviza.nda.persistency.dao

import dk.valviza.nda.persistency.converter.ArrayConverter
import dk.valviza.nda.persistency.converter.OrderPassengerTypeConverter
import dk.valviza.nda.persistency.entity.PassengerRecord
import dk.valviza.nda.repo.model.order.Passenger
import kotlin.reflect.KClass
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

@Suppress("UNCHECKED_CAST")
class PassengerRecordDao_Impl(
  __db: RoomDatabase
) : PassengerRecordDao {
  private val db: RoomDatabase

  private val __orderPassengerTypeConverter: OrderPassengerTypeConverter = OrderPassengerTypeConverter()

  private val __arrayConverter: ArrayConverter = ArrayConverter()

  private val __insertAdapterOfPassengerRecord: EntityInsertAdapter<PassengerRecord>
  init {
    this.db = __db
    this.__insertAdapterOfPassengerRecord = object : EntityInsertAdapter<PassengerRecord>() {
      // OR REPLACE makes a second save with the same id overwrite the earlier row instead of
      // failing. Arguments follow the column list, from 1 id to 8 reductionTypes.
      public override fun createQuery(): String = "INSERT OR REPLACE INTO `PassengerRecord` (`id`,`ticketRecordId`,`addOnRecordId`,`passengerType`,`count`,`price`,`currency`,`reductionTypes`) VALUES (?,?,?,?,?,?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: PassengerRecord) {
        statement.bindText(1, entity.id)
        val _tmpTicketRecordId: String? = entity.ticketRecordId
        if (_tmpTicketRecordId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpTicketRecordId)
        }
        val _tmpAddOnRecordId: String? = entity.addOnRecordId
        if (_tmpAddOnRecordId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpAddOnRecordId)
        }
        // The converter is called only for a non-null type, and its result can still be null;
        // either way a NULL is bound.
        val _tmpPassengerType: Passenger.PassengerType? = entity.passengerType
        val _tmp: String? = if (_tmpPassengerType == null) {
          null
        } else {
          __orderPassengerTypeConverter.requestTypeToString(_tmpPassengerType)
        }
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp)
        }
        // count and price are Int values widened to Long for binding, so a price of 12500 is
        // stored as the integer 12500.
        val _tmpCount: Int? = entity.count
        if (_tmpCount == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpCount.toLong())
        }
        val _tmpPrice: Int? = entity.price
        if (_tmpPrice == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpPrice.toLong())
        }
        val _tmpCurrency: String? = entity.currency
        if (_tmpCurrency == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpCurrency)
        }
        // The property goes to the array converter unchanged, and a null result is bound as NULL.
        val _tmp_1: String? = __arrayConverter.fromStringArray(entity.reductionTypes)
        if (_tmp_1 == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp_1)
        }
      }
    }
  }

  /**
   * Returns the row id that insertAndReturnId reports for the row just written.
   */
  public override fun save(passengerRecord: PassengerRecord): Long = run {
    // writable, inside a transaction
    performBlocking(db, false, true) { _connection ->
      __insertAdapterOfPassengerRecord.insertAndReturnId(_connection, passengerRecord)
    }
  }

  /**
   * Removes every passenger whose ticketRecordId equals the argument; a row with a NULL
   * ticketRecordId never matches the equality.
   */
  public override fun deleteAll(ticketRecordId: String): Unit {
    val _sql: String = "DELETE FROM PassengerRecord WHERE ticketRecordId = ?"
    return performBlocking(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, ticketRecordId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list because both converters are created by this class itself.
     */
    public fun getRequiredConverters(): List<KClass<out Any>> = emptyList()
  }
}
