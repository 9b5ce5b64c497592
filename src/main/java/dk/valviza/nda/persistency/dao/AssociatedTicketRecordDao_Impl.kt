/*
 * Saves associated ticket records into a Room database. A prebuilt insert adapter holds the SQL
 * text and binds each entity field to its numbered placeholder. save hands that adapter a
 * connection from performBlocking, which blocks the calling thread until the write has finished.
 */
package dk.valviza.nda.persistency.dao

import dk.valviza.nda.persistency.entity.AssociatedTicketRecord
import kotlin.reflect.KClass
import androidx.room.RoomDatabase
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

internal class AssociatedTicketRecordDao_Impl(
    db: RoomDatabase
) : AssociatedTicketRecordDao {
    private val db: RoomDatabase

    private val insertAdapterOfAssociatedTicketRecord: EntityInsertAdapter<AssociatedTicketRecord> =
        object : EntityInsertAdapter<AssociatedTicketRecord>() {
            // With INSERT OR REPLACE, a row that collides with a stored row on a unique or primary
            // key constraint replaces it instead of failing.
            public override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `AssociatedTicketRecord` (`id`,`journeyRecordId`,`associatedTicketDeliveryId`,`hasInvalidTripIds`) VALUES (?,?,?,?)"

            public override fun bind(
                statement: SQLiteStatement,
                entity: AssociatedTicketRecord,
            ) {
                // Placeholders are 1-based and follow the column order in the query: id 1,
                // journeyRecordId 2, associatedTicketDeliveryId 3, hasInvalidTripIds 4.
                statement.bindText(1, entity.id)
                val _tmpJourneyRecordId: String? = entity.journeyRecordId
                if (_tmpJourneyRecordId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpJourneyRecordId)
                }
                val _tmpAssociatedTicketDeliveryId: String? = entity.associatedTicketDeliveryId
                if (_tmpAssociatedTicketDeliveryId == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpAssociatedTicketDeliveryId)
                }
                // SQLite has no boolean type, so the flag is stored as an integer: true binds 1
                // and false binds 0.
                val _tmp: Int = if (entity.hasInvalidTripIds) 1 else 0
                statement.bindLong(4, _tmp.toLong())
            }
        }

    init {
        this.db = db
    }

    public override fun save(associatedTicketRecord: AssociatedTicketRecord) {
        // The flags ask for a writable connection (read-only false) inside a transaction (true),
        // so the insert commits as one unit or not at all.
        performBlocking(db, false, true, {
                _connection: SQLiteConnection ->
            insertAdapterOfAssociatedTicketRecord.insert(_connection, associatedTicketRecord)
            Unit
        })
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> =
                emptyList()
    }
}
