/*
 * Persists ProductDescriptionRecord rows through Room. save hands the entity to an insert adapter,
 * which binds its fifteen fields into one INSERT OR REPLACE statement. The statement then runs on
 * a writable connection inside a transaction. Saving a record whose key already exists replaces
 * the stored row instead of failing. One list-valued field goes through an ArrayConverter before
 * it is bound, and that converter is the only state the class keeps besides the database and the
 * adapter.
 */
package dk.valviza.nda.persistency.dao

import dk.valviza.nda.persistency.converter.ArrayConverter
import dk.valviza.nda.persistency.entity.ProductDescriptionRecord
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.room.EntityInsertAdapter
import androidx.room.util.performBlocking
import kotlin.reflect.KClass

class ProductDescriptionRecordDao_Impl(
    private val db: RoomDatabase,
) : ProductDescriptionRecordDao {
    /**
     * Holds the SQL and the binding logic for one insert, and serves every call to save.
     */
    private val insertAdapter: EntityInsertAdapter<ProductDescriptionRecord> = object :
        EntityInsertAdapter<ProductDescriptionRecord>() {
        // Placeholders match columns by position, so this column list and the indexes used in bind
        // must change together: fifteen columns, fifteen placeholders.
        public override fun createQuery(): String = "INSERT OR REPLACE INTO `ProductDescriptionRecord` (`id`,`ticketRecordId`,`code`,`name`,`legal`,`condition`,`marketing`,`headerColorCode`,`icon`,`validityPolicy`,`headerText`,`tabName`,`tabDescription`,`ticketPolicy`,`menuOptions`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // Bind indexes are 1-based and follow the column order of createQuery. Each nullable field
        // takes bindNull, so a missing value is stored as SQL NULL. Only id is bound without a
        // null branch, so the entity's type makes it non-null.
        public override fun bind(statement: SQLiteStatement, entity: ProductDescriptionRecord) {
            statement.bindText(1, entity.id)
            val _tmpTicketRecordId: String? = entity.ticketRecordId
            if (_tmpTicketRecordId == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, _tmpTicketRecordId)
            }
            val _tmpCode: String? = entity.code
            if (_tmpCode == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, _tmpCode)
            }
            val _tmpName: String? = entity.name
            if (_tmpName == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmpName)
            }
            val _tmpLegal: String? = entity.legal
            if (_tmpLegal == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, _tmpLegal)
            }
            val _tmpCondition: String? = entity.condition
            if (_tmpCondition == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, _tmpCondition)
            }
            val _tmpMarketing: String? = entity.marketing
            if (_tmpMarketing == null) {
                statement.bindNull(7)
            } else {
                statement.bindText(7, _tmpMarketing)
            }
            val _tmpHeaderColorCode: String? = entity.headerColorCode
            if (_tmpHeaderColorCode == null) {
                statement.bindNull(8)
            } else {
                statement.bindText(8, _tmpHeaderColorCode)
            }
            val _tmpIcon: String? = entity.icon
            if (_tmpIcon == null) {
                statement.bindNull(9)
            } else {
                statement.bindText(9, _tmpIcon)
            }
            val _tmpValidityPolicy: String? = entity.validityPolicy
            if (_tmpValidityPolicy == null) {
                statement.bindNull(10)
            } else {
                statement.bindText(10, _tmpValidityPolicy)
            }
            val _tmpHeaderText: String? = entity.headerText
            if (_tmpHeaderText == null) {
                statement.bindNull(11)
            } else {
                statement.bindText(11, _tmpHeaderText)
            }
            val _tmpTabName: String? = entity.tabName
            if (_tmpTabName == null) {
                statement.bindNull(12)
            } else {
                statement.bindText(12, _tmpTabName)
            }
            val _tmpTabDescription: String? = entity.tabDescription
            if (_tmpTabDescription == null) {
                statement.bindNull(13)
            } else {
                statement.bindText(13, _tmpTabDescription)
            }
            val _tmpTicketPolicy: String? = entity.ticketPolicy
            if (_tmpTicketPolicy == null) {
                statement.bindNull(14)
            } else {
                statement.bindText(14, _tmpTicketPolicy)
            }
            // The list of menu options has no column type of its own, so the converter turns it
            // into a single text value before binding. If the converter yields null, column 15 is
            // written as NULL.
            val _tmpMenuOptions: List<String>? = entity.menuOptions
            val _tmp: String? = arrayConverter.fromStringArray(_tmpMenuOptions)
            if (_tmp == null) {
                statement.bindNull(15)
            } else {
                statement.bindText(15, _tmp)
            }
        }
    }

    /**
     * This field is declared after insertAdapter but is read only inside bind. bind runs only from
     * save, after construction has finished, so the field is initialized by the time it is used.
     */
    private val arrayConverter: ArrayConverter = ArrayConverter()

    /**
     * performBlocking is called with isReadOnly false and inTransaction true, so the insert runs
     * on a writable connection in its own transaction and the caller waits until it ends. The
     * result is the SQLite rowid of the row written. On a key clash, INSERT OR REPLACE deletes the
     * old row first, so the rowid belongs to the new row.
     */
    public override fun save(productDescriptionRecord: ProductDescriptionRecord): Long {
        return performBlocking(db, false, true, object : Function1<SQLiteConnection, Long> {
            override fun invoke(connection: SQLiteConnection): Long {
                val _result: Long = insertAdapter.insertAndReturnId(connection, productDescriptionRecord)
                return _result
            }
        })
    }

    public companion object {
        /**
         * Returns an empty list, because the one converter this class uses is created here
         * directly rather than supplied from outside.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
