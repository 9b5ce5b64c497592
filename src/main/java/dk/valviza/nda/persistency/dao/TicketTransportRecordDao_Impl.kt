/*
 * Stores and reads TicketTransportRecord rows through Room. Writes go either through an insert
 * adapter, which binds ten fields into INSERT OR REPLACE, or through a DELETE keyed on
 * ticketRecordId; each runs blocking on a writable connection in a transaction. getAll delegates
 * to a private reader, which runs SELECT * on a read-only connection and rebuilds one record per
 * row, turning each NULL column back into a null property. Here the id is a nullable Int rather
 * than required text.
 */
package dk.valviza.nda.persistency.dao

import dk.valviza.nda.persistency.entity.TicketTransportRecord
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.room.EntityInsertAdapter
import androidx.room.util.getColumnIndex
import androidx.room.util.performBlocking
import kotlin.reflect.KClass

class TicketTransportRecordDao_Impl(
    private val db: RoomDatabase,
) : TicketTransportRecordDao {
    /**
     * Holds the single insert definition that save uses.
     */
    private val insertAdapter: EntityInsertAdapter<TicketTransportRecord> = object :
        EntityInsertAdapter<TicketTransportRecord>() {
        // The column list and bind indexes 1 to 10 must stay in the same order.
        public override fun createQuery(): String = "INSERT OR REPLACE INTO `TicketTransportRecord` (`id`,`ticketRecordId`,`transportId`,`icon`,`shortBadgeText`,`longBadgeText`,`badgeTextColor`,`colorCode`,`badgeType`,`direction`) VALUES (?,?,?,?,?,?,?,?,?,?)"

        // id is a nullable Int bound with bindInt, so a record without an id writes SQL NULL into
        // the id column. Every field here has a null branch, so no property is required.
        public override fun bind(statement: SQLiteStatement, entity: TicketTransportRecord) {
            val _tmpId: Int? = entity.id
            if (_tmpId == null) {
                statement.bindNull(1)
            } else {
                statement.bindInt(1, _tmpId)
            }
            val _tmpTicketRecordId: String? = entity.ticketRecordId
            if (_tmpTicketRecordId == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, _tmpTicketRecordId)
            }
            val _tmpTransportId: String? = entity.transportId
            if (_tmpTransportId == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, _tmpTransportId)
            }
            val _tmpIcon: String? = entity.icon
            if (_tmpIcon == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmpIcon)
            }
            val _tmpShortBadgeText: String? = entity.shortBadgeText
            if (_tmpShortBadgeText == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, _tmpShortBadgeText)
            }
            val _tmpLongBadgeText: String? = entity.longBadgeText
            if (_tmpLongBadgeText == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, _tmpLongBadgeText)
            }
            val _tmpBadgeTextColor: String? = entity.badgeTextColor
            if (_tmpBadgeTextColor == null) {
                statement.bindNull(7)
            } else {
                statement.bindText(7, _tmpBadgeTextColor)
            }
            val _tmpColorCode: String? = entity.colorCode
            if (_tmpColorCode == null) {
                statement.bindNull(8)
            } else {
                statement.bindText(8, _tmpColorCode)
            }
            val _tmpBadgeType: String? = entity.badgeType
            if (_tmpBadgeType == null) {
                statement.bindNull(9)
            } else {
                statement.bindText(9, _tmpBadgeType)
            }
            val _tmpDirection: String? = entity.direction
            if (_tmpDirection == null) {
                statement.bindNull(10)
            } else {
                statement.bindText(10, _tmpDirection)
            }
        }
    }

    /**
     * Returns the SQLite rowid from insertAndReturnId. After a replace, this is the rowid of the
     * newly written row.
     */
    public override fun save(tr: TicketTransportRecord): Long {
        return performBlocking(db, false, true, object : Function1<SQLiteConnection, Long> {
            override fun invoke(connection: SQLiteConnection): Long {
                val _result: Long = insertAdapter.insertAndReturnId(connection, tr)
                return _result
            }
        })
    }

    /**
     * Runs with isReadOnly true and inTransaction false, which makes it a plain read. Every row is
     * read with no filter or ORDER BY, so list order is whatever SQLite returns, and an empty
     * table gives an empty list.
     */
    private fun _privateGetAll(): List<TicketTransportRecord> {
        val _sql: String = "SELECT * FROM TicketTransportRecord"
        return performBlocking(db, true, false, object : Function1<SQLiteConnection, List<TicketTransportRecord>> {
            override fun invoke(connection: SQLiteConnection): List<TicketTransportRecord> {
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    // Columns are looked up by name once, before the loop, so the mapping does not
                    // depend on the column order that SELECT * produces.
                    val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
                    val _columnIndexOfTicketRecordId: Int = getColumnIndex(_stmt, "ticketRecordId")
                    val _columnIndexOfTransportId: Int = getColumnIndex(_stmt, "transportId")
                    val _columnIndexOfIcon: Int = getColumnIndex(_stmt, "icon")
                    val _columnIndexOfShortBadgeText: Int = getColumnIndex(_stmt, "shortBadgeText")
                    val _columnIndexOfLongBadgeText: Int = getColumnIndex(_stmt, "longBadgeText")
                    val _columnIndexOfBadgeTextColor: Int = getColumnIndex(_stmt, "badgeTextColor")
                    val _columnIndexOfColorCode: Int = getColumnIndex(_stmt, "colorCode")
                    val _columnIndexOfBadgeType: Int = getColumnIndex(_stmt, "badgeType")
                    val _columnIndexOfDirection: Int = getColumnIndex(_stmt, "direction")
                    val _result: MutableList<TicketTransportRecord> = mutableListOf()
                    // Each step moves to the next row and returns false after the last one, which
                    // ends the loop.
                    while (_stmt.step()) {
                        // For each property, a NULL column becomes null. Otherwise the value is
                        // read as text, except id, which is read as an integer.
                        val _item: TicketTransportRecord =
                            TicketTransportRecord(
                                id =
                                    if (_stmt.isNull(_columnIndexOfId)) {
                                        null
                                    } else {
                                        // The integer is read as a Long and narrowed with toInt,
                                        // which keeps only the low 32 bits: a stored 4294967297
                                        // comes back as 1.
                                        val _tmp: Int = _stmt.getLong(_columnIndexOfId).toInt()
                                        _tmp
                                    },
                                ticketRecordId =
                                    if (_stmt.isNull(_columnIndexOfTicketRecordId)) {
                                        null
                                    } else {
                                        _stmt.getText(_columnIndexOfTicketRecordId)
                                    },
                                transportId =
                                    if (_stmt.isNull(_columnIndexOfTransportId)) {
                                        null
                                    } else {
                                        _stmt.getText(_columnIndexOfTransportId)
                                    },
                                icon =
                                    if (_stmt.isNull(_columnIndexOfIcon)) {
                                        null
                                    } else {
                                        _stmt.getText(_columnIndexOfIcon)
                                    },
                                shortBadgeText =
                                    if (_stmt.isNull(_columnIndexOfShortBadgeText)) {
                                        null
                                    } else {
                                        _stmt.getText(_columnIndexOfShortBadgeText)
                                    },
                                longBadgeText =
                                    if (_stmt.isNull(_columnIndexOfLongBadgeText)) {
                                        null
                                    } else {
                                        _stmt.getText(_columnIndexOfLongBadgeText)
                                    },
                                badgeTextColor =
                                    if (_stmt.isNull(_columnIndexOfBadgeTextColor)) {
                                        null
                                    } else {
                                        _stmt.getText(_columnIndexOfBadgeTextColor)
                                    },
                                colorCode =
                                    if (_stmt.isNull(_columnIndexOfColorCode)) {
                                        null
                                    } else {
                                        _stmt.getText(_columnIndexOfColorCode)
                                    },
                                badgeType =
                                    if (_stmt.isNull(_columnIndexOfBadgeType)) {
                                        null
                                    } else {
                                        _stmt.getText(_columnIndexOfBadgeType)
                                    },
                                direction =
                                    if (_stmt.isNull(_columnIndexOfDirection)) {
                                        null
                                    } else {
                                        _stmt.getText(_columnIndexOfDirection)
                                    },
                            )
                        _result.add(_item)
                    }
                    // The list is returned only after the loop has consumed every row. The finally
                    // still closes the statement, both on this path and on any exception.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
        })
    }

    /**
     * The public entry point, which delegates to the private reader without adding any step.
     */
    public override fun getAll(): List<TicketTransportRecord> {
        return _privateGetAll()
    }

    /**
     * Deletes every transport row whose ticketRecordId matches; if no row matches, nothing is
     * removed. The statement is closed in finally whether or not step throws.
     */
    public override fun deleteAll(ticketRecordId: String) {
        performBlocking(db, false, true, object : Function1<SQLiteConnection, Unit> {
            override fun invoke(connection: SQLiteConnection) {
                val _sql: String = "DELETE FROM TicketTransportRecord WHERE ticketRecordId = ?"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, ticketRecordId)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }
        })
    }

    public companion object {
        /**
         * Empty, since this class uses no converter.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
