/*
 * Reads and clears the persisted_locations table of a Room database. loadFavoriteLocations runs a
 * SELECT on a read-only connection, finds each column's index by name, then steps through the
 * rows. Each row becomes a PersistedLocationRecord: the text date goes through a DateConverter and
 * the text transports value goes through an ArrayConverter. deleteAllLocations runs one DELETE on
 * a writable connection. Both methods block the caller through performBlocking and close their
 * prepared statement even when an error is thrown.
 */
package dk.valviza.nda.persistency.dao

import dk.valviza.nda.persistency.converter.ArrayConverter
import dk.valviza.nda.persistency.converter.DateConverter
import dk.valviza.nda.persistency.entity.PersistedLocationRecord
import java.time.OffsetDateTime
import kotlin.reflect.KClass
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import androidx.room.util.getColumnIndex

internal class LocationRecordDao_Impl(
    db: RoomDatabase
) : LocationRecordDao {
    private val db: RoomDatabase

    /**
     * Turns the creation_date text into an OffsetDateTime. One instance is reused for every row
     * read.
     */
    private val dateConverter: DateConverter = DateConverter()

    /**
     * Turns the transports text into a List<String> for each row.
     */
    private val arrayConverter: ArrayConverter = ArrayConverter()

    init {
        this.db = db
    }

    /**
     * Selects every row of persisted_locations. The query has no WHERE clause, and the rows come
     * back in whatever order SQLite returns them.
     */
    public override fun loadFavoriteLocations(): List<PersistedLocationRecord> {
        // Read-only true and transaction true: the SELECT runs on a read connection inside a
        // transaction, so the whole row set comes from one consistent snapshot.
        return performBlocking(db, true, true, {
                _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM persisted_locations")
            try {
                // Each column's index is found once, by name, before the loop. This way SELECT *
                // works whatever the column order in the table is.
                val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
                val _columnIndexOfStopId: Int = getColumnIndex(_stmt, "stop_id")
                val _columnIndexOfName: Int = getColumnIndex(_stmt, "name")
                val _columnIndexOfType: Int = getColumnIndex(_stmt, "type")
                val _columnIndexOfLatitude: Int = getColumnIndex(_stmt, "latitude")
                val _columnIndexOfLongitude: Int = getColumnIndex(_stmt, "longitude")
                val _columnIndexOfCreationDate: Int = getColumnIndex(_stmt, "creation_date")
                val _columnIndexOfFavorite: Int = getColumnIndex(_stmt, "favorite")
                val _columnIndexOfFavoriteIndex: Int = getColumnIndex(_stmt, "favorite_index")
                val _columnIndexOfSearch: Int = getColumnIndex(_stmt, "search")
                val _columnIndexOfTransports: Int = getColumnIndex(_stmt, "transports")
                val _result: MutableList<PersistedLocationRecord> = mutableListOf()
                // step() moves to the next row and returns false after the last one. An empty
                // table gives an empty list.
                while (_stmt.step()) {
                    // id, name, type and search are read with getText without an isNull check,
                    // because the record expects non-null strings for them.
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpStopId: String?
                    if (_stmt.isNull(_columnIndexOfStopId)) {
                        _tmpStopId = null
                    } else {
                        _tmpStopId = _stmt.getText(_columnIndexOfStopId)
                    }
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpType: String
                    _tmpType = _stmt.getText(_columnIndexOfType)
                    val _tmpLatitude: Double?
                    if (_stmt.isNull(_columnIndexOfLatitude)) {
                        _tmpLatitude = null
                    } else {
                        _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
                    }
                    val _tmpLongitude: Double?
                    if (_stmt.isNull(_columnIndexOfLongitude)) {
                        _tmpLongitude = null
                    } else {
                        _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
                    }
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfCreationDate)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfCreationDate)
                    }
                    // The column's text, or null, goes through the converter. A null result stops
                    // the whole load with an IllegalStateException from error(), so one row with a
                    // missing or unparsable date fails the entire call.
                    val _tmpCreationDate: OffsetDateTime? = dateConverter.fromDateString(_tmp)
                    if (_tmpCreationDate == null) {
                        error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
                    }
                    val _tmpFavorite: Boolean
                    // favorite is stored as an integer, and any non-zero value counts as true, so
                    // both 1 and 2 give true.
                    val _tmp_1: Int = (_stmt.getLong(_columnIndexOfFavorite)).toInt()
                    _tmpFavorite = _tmp_1 != 0
                    // The stored long is narrowed with toInt, which keeps its low 32 bits. A value
                    // of 5 stays 5, but 4294967297 would become 1.
                    val _tmpFavoriteIndex: Int = (_stmt.getLong(_columnIndexOfFavoriteIndex)).toInt()
                    val _tmpSearch: String
                    _tmpSearch = _stmt.getText(_columnIndexOfSearch)
                    val _tmpTransports: String?
                    if (_stmt.isNull(_columnIndexOfTransports)) {
                        _tmpTransports = null
                    } else {
                        _tmpTransports = _stmt.getText(_columnIndexOfTransports)
                    }
                    // The transports text, which may be null, is handed to the converter to build
                    // the list stored on the record.
                    val _tmpTransports_1: List<String> = arrayConverter.fromString(_tmpTransports)
                    _result.add(PersistedLocationRecord(_tmpId, _tmpStopId, _tmpName, _tmpType,
                            _tmpLatitude, _tmpLongitude, _tmpCreationDate, _tmpFavorite,
                            _tmpFavoriteIndex, _tmpSearch, _tmpTransports_1))
                }
                _result
            } finally {
                // The statement is closed in finally, so it is released even when error() or a
                // read throws in the middle of the loop.
                _stmt.close()
            }
        })
    }

    /**
     * Removes every row of persisted_locations on a writable connection inside a transaction.
     */
    public override fun deleteAllLocations() {
        performBlocking(db, false, true, {
                _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM persisted_locations")
            try {
                // One step runs the DELETE. The statement returns no rows, so nothing is read
                // back.
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        })
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
