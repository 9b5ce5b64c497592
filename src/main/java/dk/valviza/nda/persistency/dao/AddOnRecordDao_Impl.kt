/*
 * Implements AddOnRecordDao on a RoomDatabase with a single insert-or-replace adapter that is
 * built once in init. save binds all sixteen AddOnRecord fields to the statement's placeholders in
 * column order and runs the insert through performBlocking as writable, transactional work.
 * Validity times are turned into text by DateConverter, and the seat number field is turned into
 * text by ArrayConverter. Every field other than the id is bound as NULL when it has no value.
 */
package dk.valviza.nda.persistency.dao

import dk.valviza.nda.persistency.converter.ArrayConverter
import dk.valviza.nda.persistency.converter.DateConverter
import dk.valviza.nda.persistency.entity.AddOnRecord
import kotlin.reflect.KClass
import androidx.room.RoomDatabase
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

internal class AddOnRecordDao_Impl(
  __db: RoomDatabase,
) : AddOnRecordDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfAddOnRecord: EntityInsertAdapter<AddOnRecord>

  private val __dateConverter: DateConverter = DateConverter()

  /**
   * Used only to turn seatNumber into a single text value.
   */
  private val __arrayConverter: ArrayConverter = ArrayConverter()

  init {
    this.__db = __db
    this.__insertAdapterOfAddOnRecord = object : EntityInsertAdapter<AddOnRecord>() {
      // The sixteen columns listed here must match bind indexes 1 to 16, in the same order, in
      // bind below.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `AddOnRecord` (`id`,`ticketRecordId`,`price`,`bonus`,`currency`,`code`,`name`,`servicing`,`origin`,`destination`,`logo`,`train`,`wagonNumber`,`validFrom`,`validTo`,`seatNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: AddOnRecord) {
        // The id is bound without a null check, so it is the only field that is never stored as
        // NULL.
        statement.bindText(1, entity.id)
        val _tmpTicketRecordId = entity.ticketRecordId
        if (_tmpTicketRecordId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpTicketRecordId)
        }
        val _tmpPrice = entity.price
        if (_tmpPrice == null) {
          statement.bindNull(3)
        } else {
          // Numeric fields are converted with toLong before binding, because bindLong takes a
          // Long.
          statement.bindLong(3, _tmpPrice.toLong())
        }
        val _tmpBonus = entity.bonus
        if (_tmpBonus == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpBonus.toLong())
        }
        val _tmpCurrency = entity.currency
        if (_tmpCurrency == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpCurrency)
        }
        val _tmpCode = entity.code
        if (_tmpCode == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpCode)
        }
        val _tmpName = entity.name
        if (_tmpName == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpName)
        }
        val _tmpServicing = entity.servicing
        if (_tmpServicing == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpServicing)
        }
        val _tmpOrigin = entity.origin
        if (_tmpOrigin == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpOrigin)
        }
        val _tmpDestination = entity.destination
        if (_tmpDestination == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpDestination)
        }
        val _tmpLogo = entity.logo
        if (_tmpLogo == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpLogo)
        }
        val _tmpTrain = entity.train
        if (_tmpTrain == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpTrain)
        }
        val _tmpWagonNumber = entity.wagonNumber
        if (_tmpWagonNumber == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpWagonNumber.toLong())
        }
        // A null time gives null from offsetDatetimeToString and is therefore stored as NULL.
        val _tmpValidFrom: String? = __dateConverter.offsetDatetimeToString(entity.validFrom)
        if (_tmpValidFrom == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpValidFrom)
        }
        val _tmpValidTo: String? = __dateConverter.offsetDatetimeToString(entity.validTo)
        if (_tmpValidTo == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpValidTo)
        }
        // A null result from fromStringArray is stored as NULL.
        val _tmpSeatNumber: String? = __arrayConverter.fromStringArray(entity.seatNumber)
        if (_tmpSeatNumber == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpSeatNumber)
        }
      }
    }
  }

  /**
   * Returns the SQLite row id; under REPLACE, an existing row with the same id is deleted first
   * and the new one is then inserted.
   */
  public override fun save(addOn: AddOnRecord): Long =
      performBlocking(__db, false, true) { connection: SQLiteConnection ->
        __insertAdapterOfAddOnRecord.insertAndReturnId(connection, addOn)
      }

  public companion object {
    /**
     * No converter classes have to be supplied from outside, since both converters used here are
     * created directly as fields.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
