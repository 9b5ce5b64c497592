/*
 * Implements ActivationRecordDao on a RoomDatabase through two statement adapters that are built
 * once in init. save binds an entity's id, ticket record id and both validity times into an
 * insert-or-replace statement, while delete binds only the id. Both calls run through
 * performBlocking as writable work inside a transaction on a connection taken from the database.
 * Validity times pass through a DateConverter, so they are stored as OffsetDateTime text.
 */
package dk.valviza.nda.persistency.dao

import dk.valviza.nda.persistency.converter.DateConverter
import dk.valviza.nda.persistency.entity.ActivationRecord
import kotlin.reflect.KClass
import androidx.room.RoomDatabase
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

internal class ActivationRecordDao_Impl(
  __db: RoomDatabase,
) : ActivationRecordDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfActivationRecord: EntityInsertAdapter<ActivationRecord>

  private val __deleteAdapterOfActivationRecord: EntityDeleteOrUpdateAdapter<ActivationRecord>

  /**
   * Serves both validity columns, and a null time becomes a NULL column because
   * offsetDatetimeToString returns null for null input.
   */
  private val __dateConverter: DateConverter = DateConverter()

  init {
    this.__db = __db
    this.__insertAdapterOfActivationRecord = object : EntityInsertAdapter<ActivationRecord>() {
      // The column order here must match the bind indexes 1 to 4 used in bind below.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `ActivationRecord` (`id`,`ticketRecordId`,`validFrom`,`validTo`) VALUES (?,?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: ActivationRecord) {
        statement.bindText(1, entity.id)
        val _tmpTicketRecordId = entity.ticketRecordId
        // Nullable values need an explicit bindNull branch because bindText accepts only non-null
        // text.
        if (_tmpTicketRecordId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpTicketRecordId)
        }
        val _tmpValidFrom: String? = __dateConverter.offsetDatetimeToString(entity.validFrom)
        if (_tmpValidFrom == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpValidFrom)
        }
        val _tmpValidTo: String? = __dateConverter.offsetDatetimeToString(entity.validTo)
        if (_tmpValidTo == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpValidTo)
        }
      }
    }
    this.__deleteAdapterOfActivationRecord = object : EntityDeleteOrUpdateAdapter<ActivationRecord>() {
      public override fun createQuery(): String =
          "DELETE FROM `ActivationRecord` WHERE `id` = ?"

      public override fun bind(statement: SQLiteStatement, entity: ActivationRecord) {
        // Only the key column is matched, so the entity's other fields have no effect on which row
        // is removed.
        statement.bindText(1, entity.id)
      }
    }
  }

  /**
   * Returns the SQLite row id of the inserted row; under REPLACE, an existing row with the same id
   * is deleted first and the new one is then inserted.
   */
  public override fun save(activationRecord: ActivationRecord): Long =
      performBlocking(__db, false, true) { connection: SQLiteConnection ->
        __insertAdapterOfActivationRecord.insertAndReturnId(connection, activationRecord)
      }

  /**
   * Runs writable and inside a transaction, just like save.
   */
  public override fun delete(activationRecord: ActivationRecord): Unit =
      performBlocking(__db, false, true) { connection: SQLiteConnection ->
        __deleteAdapterOfActivationRecord.handle(connection, activationRecord)
      }

  public companion object {
    /**
     * No converter classes have to be supplied from outside, since the converters used here are
     * created directly as fields.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
