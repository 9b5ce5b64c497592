/*
 * Saves coordinate records into a Room database. A prebuilt insert adapter supplies the INSERT OR
 * REPLACE statement and binds the entity fields to it. save runs that adapter through
 * performBlocking on a writable connection inside a transaction, and the calling thread waits for
 * the write to finish.
 */
package dk.valviza.nda.persistency.dao

import dk.valviza.nda.persistency.entity.CoordinateRecord
import kotlin.reflect.KClass
import androidx.room.RoomDatabase
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

internal class CoordinateRecordDao_Impl(
    db: RoomDatabase
) : CoordinateRecordDao {
    private val db: RoomDatabase

    private val insertAdapterOfCoordinateRecord: EntityInsertAdapter<CoordinateRecord> =
        object : EntityInsertAdapter<CoordinateRecord>() {
            // If the new row collides with a stored row on a unique or primary key, it replaces
            // that row instead of causing an error.
            public override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `CoordinateRecord` (`id`,`tripRecordId`,`latitude`,`longitude`) VALUES (?,?,?,?)"

            // The entity's id is bound without a null check. Each nullable field is bound as SQL
            // NULL when it is null.
            public override fun bind(statement: SQLiteStatement, entity: CoordinateRecord) {
                statement.bindText(1, entity.id)
                val _tmpTripRecordId: String? = entity.tripRecordId
                if (_tmpTripRecordId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpTripRecordId)
                }
                // Latitude and longitude are bound as text, not as numbers, so their stored form
                // is the exact string the entity holds.
                val _tmpLatitude: String? = entity.latitude
                if (_tmpLatitude == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpLatitude)
                }
                val _tmpLongitude: String? = entity.longitude
                if (_tmpLongitude == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpLongitude)
                }
            }
        }

    init {
        this.db = db
    }

    public override fun save(coordinateRecord: CoordinateRecord) {
        // Read-only false and transaction true give a writable connection that commits the insert
        // as one unit.
        performBlocking(db, false, true, {
                _connection: SQLiteConnection ->
            insertAdapterOfCoordinateRecord.insert(_connection, coordinateRecord)
            Unit
        })
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> =
                emptyList()
    }
}
