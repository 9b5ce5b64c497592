/*
 * Writes and clears TicketLocationRecord rows through Room. save binds the nine fields into an
 * INSERT OR REPLACE through the insert adapter, and deleteAll prepares one DELETE keyed on
 * ticketRecordId. Both run as blocking calls on a writable connection inside a transaction, so the
 * caller waits until the write is done. Saving twice with the same key leaves a single row that
 * holds the second set of values.
 */
package dk.valviza.nda.persistency.dao

import dk.valviza.nda.persistency.entity.TicketLocationRecord
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.room.EntityInsertAdapter
import androidx.room.util.performBlocking
import kotlin.reflect.KClass

class TicketLocationRecordDao_Impl(
    private val db: RoomDatabase,
) : TicketLocationRecordDao {
    private val insertAdapter: EntityInsertAdapter<TicketLocationRecord> = object :
        EntityInsertAdapter<TicketLocationRecord>() {
        // This column order fixes bind indexes 1 to 9, so adding or moving a column means updating
        // both this list and bind.
        public override fun createQuery(): String = "INSERT OR REPLACE INTO `TicketLocationRecord` (`id`,`ticketRecordId`,`locationId`,`name`,`latitude`,`longitude`,`zoneNumber`,`zoneCode`,`zoneName`) VALUES (?,?,?,?,?,?,?,?,?)"

        // Only id is bound without a null check; every other field becomes SQL NULL when absent.
        // Latitude and longitude are strings on the entity, so coordinates are stored as text, for
        // example "55.67" rather than the number 55.67.
        public override fun bind(statement: SQLiteStatement, entity: TicketLocationRecord) {
            statement.bindText(1, entity.id)
            val _tmpTicketRecordId: String? = entity.ticketRecordId
            if (_tmpTicketRecordId == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, _tmpTicketRecordId)
            }
            val _tmpLocationId: String? = entity.locationId
            if (_tmpLocationId == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, _tmpLocationId)
            }
            val _tmpName: String? = entity.name
            if (_tmpName == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmpName)
            }
            val _tmpLatitude: String? = entity.latitude
            if (_tmpLatitude == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, _tmpLatitude)
            }
            val _tmpLongitude: String? = entity.longitude
            if (_tmpLongitude == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, _tmpLongitude)
            }
            val _tmpZoneNumber: String? = entity.zoneNumber
            if (_tmpZoneNumber == null) {
                statement.bindNull(7)
            } else {
                statement.bindText(7, _tmpZoneNumber)
            }
            val _tmpZoneCode: String? = entity.zoneCode
            if (_tmpZoneCode == null) {
                statement.bindNull(8)
            } else {
                statement.bindText(8, _tmpZoneCode)
            }
            val _tmpZoneName: String? = entity.zoneName
            if (_tmpZoneName == null) {
                statement.bindNull(9)
            } else {
                statement.bindText(9, _tmpZoneName)
            }
        }
    }

    /**
     * Returns the rowid of the row just written, as given by insertAndReturnId.
     */
    public override fun save(ticketLocationRecord: TicketLocationRecord): Long {
        return performBlocking(db, false, true, object : Function1<SQLiteConnection, Long> {
            override fun invoke(connection: SQLiteConnection): Long {
                val _result: Long = insertAdapter.insertAndReturnId(connection, ticketLocationRecord)
                return _result
            }
        })
    }

    /**
     * Removes every location row for the given ticket record id in one statement. An id with no
     * rows deletes nothing and raises no error.
     */
    public override fun deleteAll(ticketRecordId: String) {
        performBlocking(db, false, true, object : Function1<SQLiteConnection, Unit> {
            override fun invoke(connection: SQLiteConnection) {
                val _sql: String = "DELETE FROM TicketLocationRecord WHERE ticketRecordId = ?"
                val _stmt: SQLiteStatement = connection.prepare(_sql)
                // The finally block closes the prepared statement even when binding or stepping
                // throws, so it is not left open on the connection.
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, ticketRecordId)
                    // A single step runs the DELETE, which yields no rows to read.
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }
        })
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
