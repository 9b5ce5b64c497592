package dk.valviza.nda.persistency.dao

import dk.valviza.nda.persistency.converter.ArrayConverter
import dk.valviza.nda.persistency.converter.DateConverter
import dk.valviza.nda.persistency.entity.AddOnRecord
import kotlin.reflect.KClass
import unnamed.ClosableResource
import unnamed.InsertAdapter
import unnamed.InsertOutcome
import unnamed.PaymentMethods
import unnamed.StatementCursor

internal class AddOnRecordDao_Impl(
  __db: ClosableResource,
) : AddOnRecordDao {
  private val __db: ClosableResource

  private val __insertAdapterOfAddOnRecord: InsertAdapter<AddOnRecord>

  private val __dateConverter: DateConverter = DateConverter()

  private val __arrayConverter: ArrayConverter = ArrayConverter()

  init {
    this.__db = __db
    this.__insertAdapterOfAddOnRecord = object : InsertAdapter<AddOnRecord>() {
      // The sixteen bind indexes below must follow the column order in this INSERT text exactly.
      // REPLACE means an existing id is overwritten.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `AddOnRecord` (`id`,`ticketRecordId`,`price`,`bonus`,`currency`,`code`,`name`,`servicing`,`origin`,`destination`,`logo`,`train`,`wagonNumber`,`validFrom`,`validTo`,`seatNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      public override fun bind(statement: StatementCursor, entity: AddOnRecord) {
        statement.bindText(1, entity.id)
        if (entity.ticketRecordId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, entity.ticketRecordId)
        }
        if (entity.price == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, entity.price.toLong())
        }
        if (entity.bonus == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, entity.bonus.toLong())
        }
        if (entity.currency == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, entity.currency)
        }
        if (entity.code == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, entity.code)
        }
        if (entity.name == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, entity.name)
        }
        if (entity.servicing == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, entity.servicing)
        }
        if (entity.origin == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, entity.origin)
        }
        if (entity.destination == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, entity.destination)
        }
        if (entity.logo == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, entity.logo)
        }
        if (entity.train == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, entity.train)
        }
        if (entity.wagonNumber == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, entity.wagonNumber.toLong())
        }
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
        // The seat numbers are flattened into a single text column by ArrayConverter before they
        // are bound.
        val _tmpSeatNumber: String? = __arrayConverter.fromStringArray(entity.seatNumber)
        if (_tmpSeatNumber == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpSeatNumber)
        }
      }
    }
  }

  public override fun save(addOn: AddOnRecord): Long =
      PaymentMethods.performBlocking(__db, false, true) { connection: InsertOutcome ->
        __insertAdapterOfAddOnRecord.insertAndReturnId(connection, addOn)
      }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
