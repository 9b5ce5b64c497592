/*
 * Saves a batch of TicketZoneRecord rows through Room. save passes the whole list to the insert
 * adapter, which writes each record with the same INSERT OR REPLACE. performBlocking wraps the
 * batch in one transaction on a writable connection.
 */
package dk.valviza.nda.persistency.dao

import dk.valviza.nda.persistency.entity.TicketZoneRecord
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.room.EntityInsertAdapter
import androidx.room.util.performBlocking
import kotlin.reflect.KClass

class TicketZoneRecordDao_Impl(
    private val db: RoomDatabase,
) : TicketZoneRecordDao {
    private val insertAdapter: EntityInsertAdapter<TicketZoneRecord> = object :
        EntityInsertAdapter<TicketZoneRecord>() {
        public override fun createQuery(): String = "INSERT OR REPLACE INTO `TicketZoneRecord` (`id`,`ticketRecordId`,`code`,`number`,`name`,`oeZone`,`country`) VALUES (?,?,?,?,?,?,?)"

        public override fun bind(statement: SQLiteStatement, entity: TicketZoneRecord) {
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
            val _tmpNumber: String? = entity.number
            if (_tmpNumber == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmpNumber)
            }
            val _tmpName: String? = entity.name
            if (_tmpName == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, _tmpName)
            }
            // oeZone and country are bound without a null branch, so the entity types them as
            // non-null Strings. The other optional fields write SQL NULL when absent.
            statement.bindText(6, entity.oeZone)
            statement.bindText(7, entity.country)
        }
    }

    /**
     * An empty list writes no rows. Two records with the same key in one list leave only the later
     * one, because each insert replaces on conflict. No row ids are returned.
     */
    public override fun save(ticketZoneRecord: List<TicketZoneRecord>) {
        performBlocking(db, false, true, object : Function1<SQLiteConnection, Unit> {
            override fun invoke(connection: SQLiteConnection) {
                insertAdapter.insert(connection, ticketZoneRecord)
            }
        })
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
