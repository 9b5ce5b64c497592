/*
 * Maps PersistedLocationRecord objects to and from rows of the persisted_locations table through
 * Room's connection-based SQLite API. Writes go through three statement adapters built once in the
 * init block, and each adapter binds the same eleven columns in the same order. DateConverter and
 * ArrayConverter turn the creation date and the transports list into text on the way in and back
 * on the way out. Public write methods run their work through performBlocking in a write
 * transaction, and blocking reads run read-only. The LiveData and Flow variants register the
 * persisted_locations table so that their read function runs again whenever that table is reported
 * as changed.
 */
package dk.valviza.nda.persistency.dao

import dk.valviza.nda.persistency.converter.ArrayConverter
import dk.valviza.nda.persistency.converter.DateConverter
import dk.valviza.nda.persistency.entity.PersistedLocationRecord
import java.time.OffsetDateTime
import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.Flow
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass
import androidx.lifecycle.LiveData
import androidx.sqlite.SQLiteStatement
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking

/**
 * Implements PersistedLocationRecordDao on top of the given RoomDatabase. Every public method only
 * picks how its work is run (blocking, LiveData or Flow) and passes a lambda to one private
 * perform or read method that receives the open SQLiteConnection.
 */
public class PersistedLocationRecordDao_Impl(
  __db: RoomDatabase,
) : PersistedLocationRecordDao {
  /**
   * Database used for every call: performBlocking, createFlow and the invalidation tracker behind
   * the LiveData methods all take their connection or change notifications from it.
   */
  private val __db: RoomDatabase

  /**
   * Shared by all three adapters and every reader, so the text it writes into creation_date must
   * be text its fromDateString can parse back, or reads fail.
   */
  private val __dateConverter: DateConverter = DateConverter()

  /**
   * Turns the transports list into a single text column and back; the writers call fromStringArray
   * and the readers call fromString, so the two must stay inverse to each other.
   */
  private val __arrayConverter: ArrayConverter = ArrayConverter()

  /**
   * Backs save; its statement and its binding are fixed when the init block runs.
   */
  private val __insertAdapterOfPersistedLocationRecord: EntityInsertAdapter<PersistedLocationRecord>

  /**
   * Backs saveIfNotExists; it has the same column list and binding as the adapter above, and only
   * the conflict clause differs.
   */
  private val __insertAdapterOfPersistedLocationRecord_1: EntityInsertAdapter<PersistedLocationRecord>

  /**
   * Backs updateFavorites; it binds a whole record, not only the favorite columns, so every column
   * of the row is rewritten from the entity.
   */
  private val __updateAdapterOfPersistedLocationRecord: EntityDeleteOrUpdateAdapter<PersistedLocationRecord>

  init {
    // The database must be assigned before the adapters are used, and the adapters are only ever
    // used from the public methods, so the order of steps in this block has no further effect.
    this.__db = __db
    // Overwrites an existing row with the same id
    this.__insertAdapterOfPersistedLocationRecord = object : EntityInsertAdapter<PersistedLocationRecord>() {
      // Lists the eleven columns explicitly, so the placeholder numbers in bind follow this order
      // and not the table's declared order; adding a column means changing the list, the VALUES
      // count and bind together.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `persisted_locations` (`id`,`stop_id`,`name`,`type`,`latitude`,`longitude`,`creation_date`,`favorite`,`favorite_index`,`search`,`transports`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholder indexes start at 1 and follow the column list above, for example 5 is latitude
      // and 11 is transports.
      public override fun bind(statement: SQLiteStatement, entity: PersistedLocationRecord) {
        statement.bindText(1, entity.id)
        // stop_id is nullable, so a null stopId is written as SQL NULL and not as text; the
        // readers turn that NULL back into null.
        val onStopId = entity.stopId
        if (onStopId == null) {
          statement.bindNull(2)
        } else  {
          statement.bindText(2, onStopId)
        }

        statement.bindText(3, entity.name)
        statement.bindText(4, entity.type)
        // Latitude and longitude are nullable Doubles, so a record with no position stores NULL in
        // both columns instead of 0.0.
        val obEnvelopeLatitude = entity.latitude
        if (obEnvelopeLatitude == null) {
          statement.bindNull(5)
        } else  {
          statement.bindDouble(5, obEnvelopeLatitude)
        }

        val obEnvelopeLongitude = entity.longitude
        if (obEnvelopeLongitude == null) {
          statement.bindNull(6)
        } else  {
          statement.bindDouble(6, obEnvelopeLongitude)
        }

        // The date is written as converter text; if the converter gives null the column is set to
        // NULL, but every reader then fails on that row, because creationDate must be non-null
        // when read back.
        val creationDate = __dateConverter.offsetDatetimeToString(entity.creationDate)
        if (creationDate == null) {
          statement.bindNull(7)
        } else  {
          statement.bindText(7, creationDate)
        }

        // The Boolean is stored as an integer: true becomes 1 and false becomes 0. The queries
        // filter on favorite = 1 or favorite = 0, so other values would not match them.
        val _tmp: Int = if (entity.favorite) 1 else 0
        statement.bindLong(8, _tmp.toLong())
        // favoriteIndex is widened to a Long for bindLong; the readers narrow it back with toInt,
        // so any Int round-trips unchanged.
        statement.bindLong(9, entity.favoriteIndex.toLong())
        // search is bound as non-null text. The readers tell plain entries (search = '') apart
        // from entries tagged 'ORESUND', so this value decides which list a record shows up in.
        statement.bindText(10, entity.search)
        val transports = entity.transports
        // The converter result may be null, and a null result is stored as NULL rather than as
        // text.
        val _tmpTransports: String? = __arrayConverter.fromStringArray(transports)
        if (_tmpTransports == null) {
          statement.bindNull(11)
        } else  {
          statement.bindText(11, _tmpTransports)
        }

      }
    }

    // Leaves an existing row with the same id untouched
    this.__insertAdapterOfPersistedLocationRecord_1 = object : EntityInsertAdapter<PersistedLocationRecord>() {
      // With OR IGNORE a conflicting insert is silently skipped and raises no error, so the caller
      // cannot tell from this call whether the row was written.
      public override fun createQuery(): String =
          "INSERT OR IGNORE INTO `persisted_locations` (`id`,`stop_id`,`name`,`type`,`latitude`,`longitude`,`creation_date`,`favorite`,`favorite_index`,`search`,`transports`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      // Binds exactly as the REPLACE adapter does; a change to either binding must be made to the
      // other one too, or the two save paths will store different data.
      public override fun bind(statement: SQLiteStatement, entity: PersistedLocationRecord) {
        statement.bindText(1, entity.id)
        val onStopId = entity.stopId
        if (onStopId == null) {
          statement.bindNull(2)
        } else  {
          statement.bindText(2, onStopId)
        }

        statement.bindText(3, entity.name)
        statement.bindText(4, entity.type)
        val obEnvelopeLatitude = entity.latitude
        if (obEnvelopeLatitude == null) {
          statement.bindNull(5)
        } else  {
          statement.bindDouble(5, obEnvelopeLatitude)
        }

        val obEnvelopeLongitude = entity.longitude
        if (obEnvelopeLongitude == null) {
          statement.bindNull(6)
        } else  {
          statement.bindDouble(6, obEnvelopeLongitude)
        }

        val creationDate = __dateConverter.offsetDatetimeToString(entity.creationDate)
        if (creationDate == null) {
          statement.bindNull(7)
        } else  {
          statement.bindText(7, creationDate)
        }

        val _tmp: Int = if (entity.favorite) 1 else 0
        statement.bindLong(8, _tmp.toLong())
        statement.bindLong(9, entity.favoriteIndex.toLong())
        statement.bindText(10, entity.search)
        val transports = entity.transports
        val _tmpTransports: String? = __arrayConverter.fromStringArray(transports)
        if (_tmpTransports == null) {
          statement.bindNull(11)
        } else  {
          statement.bindText(11, _tmpTransports)
        }

      }
    }

    // Matches the row by id and overwrites all eleven columns. With OR ABORT, a constraint
    // violation stops the current statement and raises an error instead of replacing or skipping
    // the row.
    this.__updateAdapterOfPersistedLocationRecord = object : EntityDeleteOrUpdateAdapter<PersistedLocationRecord>() {
      // There are twelve placeholders: 1 to 11 are the new column values and 12 is the id in the
      // WHERE clause.
      public override fun createQuery(): String =
          "UPDATE OR ABORT `persisted_locations` SET `id` = ?,`stop_id` = ?,`name` = ?,`type` = ?,`latitude` = ?,`longitude` = ?,`creation_date` = ?,`favorite` = ?,`favorite_index` = ?,`search` = ?,`transports` = ? WHERE `id` = ?"

      // Both id placeholders take entity.id, so an update can never move a row to a new id. For
      // example, a record with id "a" runs SET id = 'a', ... WHERE id = 'a'.
      public override fun bind(statement: SQLiteStatement, entity: PersistedLocationRecord) {
        statement.bindText(1, entity.id)
        val onStopId = entity.stopId
        if (onStopId == null) {
          statement.bindNull(2)
        } else  {
          statement.bindText(2, onStopId)
        }

        statement.bindText(3, entity.name)
        statement.bindText(4, entity.type)
        val obEnvelopeLatitude = entity.latitude
        if (obEnvelopeLatitude == null) {
          statement.bindNull(5)
        } else  {
          statement.bindDouble(5, obEnvelopeLatitude)
        }

        val obEnvelopeLongitude = entity.longitude
        if (obEnvelopeLongitude == null) {
          statement.bindNull(6)
        } else  {
          statement.bindDouble(6, obEnvelopeLongitude)
        }

        val creationDate = __dateConverter.offsetDatetimeToString(entity.creationDate)
        if (creationDate == null) {
          statement.bindNull(7)
        } else  {
          statement.bindText(7, creationDate)
        }

        val _tmp: Int = if (entity.favorite) 1 else 0
        statement.bindLong(8, _tmp.toLong())
        statement.bindLong(9, entity.favoriteIndex.toLong())
        statement.bindText(10, entity.search)
        val transports = entity.transports
        val _tmpTransports: String? = __arrayConverter.fromStringArray(transports)
        if (_tmpTransports == null) {
          statement.bindNull(11)
        } else  {
          statement.bindText(11, _tmpTransports)
        }

        // Key for the WHERE clause
        statement.bindText(12, entity.id)
      }
    }
  }

  /**
   * Runs as a writable call inside a transaction, blocking the calling thread until the insert is
   * done. With REPLACE, SQLite deletes any conflicting row and then inserts a new one, so columns
   * that are not in the list would not survive.
   */
  public override fun save(savedLocationRecord: PersistedLocationRecord): Unit =
      performBlocking(__db, false, true) { _connection -> performSave(_connection, savedLocationRecord) }

  /**
   * Same transaction setup as save; an existing record with the same id keeps all its old values,
   * including favorite and creation_date.
   */
  public override fun saveIfNotExists(savedLocationRecord: PersistedLocationRecord): Unit =
      performBlocking(__db, false, true) { _connection ->
        performSaveIfNotExists(_connection, savedLocationRecord) }

  /**
   * All records are updated in a single transaction, so either the whole batch is applied or, if
   * one update fails, none of it is. Ids that match no row change nothing, and an empty list runs
   * no statements.
   */
  public override fun updateFavorites(persistedLocationRecord: List<PersistedLocationRecord>):
      Unit = performBlocking(__db, false, true) { _connection ->
        performUpdateFavorites(_connection, persistedLocationRecord) }

  /**
   * Removing an id that is not stored is not an error; the DELETE simply affects no rows.
   */
  public override fun delete(persistedLocationRecordId: String): Unit =
      performBlocking(__db, false, true) { _connection ->
        performDelete(_connection, persistedLocationRecordId) }

  /**
   * Read-only and outside a transaction. The call blocks until the whole list is built, so it
   * returns a finished snapshot that does not update later.
   */
  public override fun loadFavorites(maxLocationCount: Int): List<PersistedLocationRecord> =
      performBlocking(__db, true, false) { _connection -> readFavorites(_connection, maxLocationCount) }

  /**
   * The lambda runs again whenever the invalidation tracker reports a change to
   * persisted_locations. The false argument means the query is not wrapped in a transaction.
   */
  public override fun loadFavoritesAsync(maxLocationCount: Int):
      LiveData<List<PersistedLocationRecord>> =
      __db.invalidationTracker.createLiveData(arrayOf("persisted_locations"), false) { _connection ->
        readFavoritesAsync(_connection, maxLocationCount) }

  /**
   * Emits a new list each time persisted_locations changes, using the same read as loadFavorites.
   */
  public override fun loadFavoritesAsFlow(maxLocationCount: Int): Flow<List<PersistedLocationRecord>> =
      createFlow(__db, false, arrayOf("persisted_locations")) { _connection -> readFavorites(_connection, maxLocationCount) }

  /**
   * Emits null while no row has this id and emits the record once it is stored, because any write
   * to the table runs the lookup again.
   */
  public override fun loadByIdAsFlow(locationId: String): Flow<PersistedLocationRecord?> =
      createFlow(__db, false, arrayOf("persisted_locations")) { _connection ->
        readById(_connection, locationId) }

  /**
   * Recent plain entries as LiveData; any write to persisted_locations, including favorite
   * changes, starts a new read.
   */
  public override fun loadRecentAsync(maxLocationCount: Int):
      LiveData<List<PersistedLocationRecord>> =
      __db.invalidationTracker.createLiveData(arrayOf("persisted_locations"), false) { _connection ->
        readRecent(_connection, maxLocationCount) }

  /**
   * Same setup as loadRecentAsync, but it reads entries tagged with search value 'ORESUND' instead
   * of plain ones.
   */
  public override fun loadRecentOresundAsync(maxLocationCount: Int):
      LiveData<List<PersistedLocationRecord>> =
      __db.invalidationTracker.createLiveData(arrayOf("persisted_locations"), false) { _connection ->
        readRecentOresund(_connection, maxLocationCount) }

  /**
   * Favorites limited to the four type values named in readFavoriteStationsAndStops, emitted again
   * on every table change.
   */
  public override fun loadFavoriteStationsAndStopsAsFlow(maxLocationCount: Int):
      Flow<List<PersistedLocationRecord>> =
      createFlow(__db, false, arrayOf("persisted_locations")) { _connection ->
        readFavoriteStationsAndStops(_connection, maxLocationCount) }

  /**
   * Non-favorite counterpart of the method above, using the same four type values.
   */
  public override fun loadRecentStationsAndStopsAsFlow(maxLocationCount: Int):
      Flow<List<PersistedLocationRecord>> =
      createFlow(__db, false, arrayOf("persisted_locations")) { _connection ->
        readRecentStationsAndStops(_connection, maxLocationCount) }

  /**
   * Runs inside the transaction that save opened, so the insert becomes visible to others only
   * when that transaction commits.
   */
  private fun performSave(_connection: SQLiteConnection, __record: PersistedLocationRecord) {
    __insertAdapterOfPersistedLocationRecord.insert(_connection, __record)
  }

  /**
   * Runs inside the transaction opened by saveIfNotExists.
   */
  private fun performSaveIfNotExists(_connection: SQLiteConnection, __record: PersistedLocationRecord) {
    __insertAdapterOfPersistedLocationRecord_1.insert(_connection, __record)
  }

  /**
   * handleMultiple applies the update statement to each record in list order over the same
   * connection.
   */
  private fun performUpdateFavorites(_connection: SQLiteConnection,
      __record: List<PersistedLocationRecord>) {
    __updateAdapterOfPersistedLocationRecord.handleMultiple(_connection, __record)
  }

  /**
   * A single DELETE with the id bound as a parameter, so quotes or other SQL characters in the id
   * are treated as plain text.
   */
  private fun performDelete(_connection: SQLiteConnection, persistedLocationRecordId: String) {
    val _sql: String = "DELETE FROM persisted_locations where id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, persistedLocationRecordId)
      // One step runs the DELETE to completion; its return value is not needed because a DELETE
      // produces no result rows.
      _stmt.step()
    } finally {
      // The statement is closed in finally, so a failed step still releases it.
      _stmt.close()
    }
  }

  /**
   * Returns favorites that have an empty search value. They are sorted by favorite_index
   * ascending, and ties are broken by creation_date descending. The limit is the value bound to
   * the ? placeholder.
   */
  private fun readFavorites(_connection: SQLiteConnection, maxLocationCount: Int):
      MutableList<PersistedLocationRecord> {
    // creation_date is compared as stored text, so "newest first" holds only as far as the
    // converter's text sorts in time order. In SQLite, LIMIT 0 returns no rows and a negative
    // LIMIT returns all rows. For example, with 8 matching favorites and maxLocationCount 5, the
    // five lowest favorite_index values come back.
    val _sql: String = "SELECT * FROM persisted_locations WHERE favorite = 1 AND search = '' ORDER BY favorite_index ASC, creation_date DESC LIMIT ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // maxLocationCount fills the LIMIT placeholder.
      _stmt.bindLong(_argIndex, maxLocationCount.toLong())
      // Column positions are looked up by name once before the loop, so the code does not depend
      // on the column order of SELECT *. A missing column throws here, before any row is read.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfStopId: Int = getColumnIndexOrThrow(_stmt, "stop_id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
      val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
      val _columnIndexOfCreationDate: Int = getColumnIndexOrThrow(_stmt, "creation_date")
      val _columnIndexOfFavorite: Int = getColumnIndexOrThrow(_stmt, "favorite")
      val _columnIndexOfFavoriteIndex: Int = getColumnIndexOrThrow(_stmt, "favorite_index")
      val _columnIndexOfSearch: Int = getColumnIndexOrThrow(_stmt, "search")
      val _columnIndexOfTransports: Int = getColumnIndexOrThrow(_stmt, "transports")
      val _result: MutableList<PersistedLocationRecord> = mutableListOf()
      // step() moves to the next row and returns false after the last one, so an empty match
      // returns an empty list and never null.
      while (_stmt.step()) {
        val _item: PersistedLocationRecord
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        // A NULL stop_id becomes null; the same NULL check is used below for latitude, longitude,
        // creation_date and transports.
        val _tmpStopId: String?
        if (_stmt.isNull(_columnIndexOfStopId)) {
          _tmpStopId = null
        } else {
          _tmpStopId = _stmt.getText(_columnIndexOfStopId)
        }
        val _tmpName: String
        // name and type are read with getText and no NULL check, because these columns are
        // expected to always hold text.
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
        val _tmpCreationDate: OffsetDateTime
        // The raw text is read first, so that a NULL column reaches the converter as null instead
        // of failing in getText.
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfCreationDate)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfCreationDate)
        }
        // If the converter yields null, error() throws an IllegalStateException. A single row with
        // an unreadable date therefore aborts the whole list, not just that row.
        val _tmp_3: OffsetDateTime? = __dateConverter.fromDateString(_tmp)
        if (_tmp_3 == null) {
          error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
        } else {
          _tmpCreationDate = _tmp_3
        }
        val _tmpFavorite: Boolean
        val _tmp_1: Int
        // Any non-zero value counts as a favorite: 1 gives true and 0 gives false.
        _tmp_1 = _stmt.getLong(_columnIndexOfFavorite).toInt()
        _tmpFavorite = _tmp_1 != 0
        val _tmpFavoriteIndex: Int
        // toInt keeps the low 32 bits of the stored Long, which matches the Int that was written
        // by bindLong.
        _tmpFavoriteIndex = _stmt.getLong(_columnIndexOfFavoriteIndex).toInt()
        val _tmpSearch: String
        _tmpSearch = _stmt.getText(_columnIndexOfSearch)
        // transports stays nullable; whatever fromString returns for a NULL column, or for stored
        // text, is passed to the record unchanged.
        val _tmpTransports: List<String>?
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfTransports)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfTransports)
        }
        // The converter is the inverse of fromStringArray used in the adapters above.
        _tmpTransports = __arrayConverter.fromString(_tmp_2)
        _item = PersistedLocationRecord(
          id = _tmpId,
          stopId = _tmpStopId,
          name = _tmpName,
          type = _tmpType,
          latitude = _tmpLatitude,
          longitude = _tmpLongitude,
          creationDate = _tmpCreationDate,
          favorite = _tmpFavorite,
          favoriteIndex = _tmpFavoriteIndex,
          search = _tmpSearch,
          transports = _tmpTransports,
        )
        // Rows are added in query order, so the list keeps the SQL sorting.
        _result.add(_item)
      }
      return _result
    } finally {
      // Closing in finally also covers the error() path above, so a failed read does not leave the
      // statement open.
      _stmt.close()
    }
  }

  /**
   * Runs the same SQL and mapping as readFavorites, so it returns the same rows in the same order.
   * It is called only through the LiveData in loadFavoritesAsync.
   */
  private fun readFavoritesAsync(_connection: SQLiteConnection, maxLocationCount: Int):
      MutableList<PersistedLocationRecord> {
    // Filter, order and limit are identical to readFavorites; a change to either query must be
    // copied to the other, or the blocking and LiveData results will differ.
    val _sql: String = "SELECT * FROM persisted_locations WHERE favorite = 1 AND search = '' ORDER BY favorite_index ASC, creation_date DESC LIMIT ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, maxLocationCount.toLong())
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfStopId: Int = getColumnIndexOrThrow(_stmt, "stop_id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
      val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
      val _columnIndexOfCreationDate: Int = getColumnIndexOrThrow(_stmt, "creation_date")
      val _columnIndexOfFavorite: Int = getColumnIndexOrThrow(_stmt, "favorite")
      val _columnIndexOfFavoriteIndex: Int = getColumnIndexOrThrow(_stmt, "favorite_index")
      val _columnIndexOfSearch: Int = getColumnIndexOrThrow(_stmt, "search")
      val _columnIndexOfTransports: Int = getColumnIndexOrThrow(_stmt, "transports")
      // A fresh list is built on every call, so earlier LiveData values are never changed by later
      // reads.
      val _result: MutableList<PersistedLocationRecord> = mutableListOf()
      while (_stmt.step()) {
        val _item: PersistedLocationRecord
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
        val _tmpCreationDate: OffsetDateTime
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfCreationDate)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfCreationDate)
        }
        val _tmp_3: OffsetDateTime? = __dateConverter.fromDateString(_tmp)
        // A NULL or unreadable creation_date stops the whole LiveData read with an exception, just
        // as it does in the blocking read.
        if (_tmp_3 == null) {
          error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
        } else {
          _tmpCreationDate = _tmp_3
        }
        val _tmpFavorite: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfFavorite).toInt()
        _tmpFavorite = _tmp_1 != 0
        val _tmpFavoriteIndex: Int
        _tmpFavoriteIndex = _stmt.getLong(_columnIndexOfFavoriteIndex).toInt()
        val _tmpSearch: String
        _tmpSearch = _stmt.getText(_columnIndexOfSearch)
        val _tmpTransports: List<String>?
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfTransports)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfTransports)
        }
        _tmpTransports = __arrayConverter.fromString(_tmp_2)
        _item = PersistedLocationRecord(
          id = _tmpId,
          stopId = _tmpStopId,
          name = _tmpName,
          type = _tmpType,
          latitude = _tmpLatitude,
          longitude = _tmpLongitude,
          creationDate = _tmpCreationDate,
          favorite = _tmpFavorite,
          favoriteIndex = _tmpFavoriteIndex,
          search = _tmpSearch,
          transports = _tmpTransports,
        )
        _result.add(_item)
      }
      // The list is handed to the LiveData as it is.
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Non-favorite entries whose search value is exactly 'ORESUND', newest creation_date first.
   * favorite_index plays no part in the order here.
   */
  private fun readRecentOresund(_connection: SQLiteConnection, maxLocationCount: Int):
      MutableList<PersistedLocationRecord> {
    // Because favorite = 0 is required, an 'ORESUND' entry that is marked as a favorite is not
    // returned here, and the favorite queries skip it too because they require search = ''.
    val _sql: String = "SELECT * FROM persisted_locations WHERE favorite = 0 AND search = 'ORESUND' ORDER BY creation_date DESC LIMIT ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, maxLocationCount.toLong())
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfStopId: Int = getColumnIndexOrThrow(_stmt, "stop_id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
      val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
      val _columnIndexOfCreationDate: Int = getColumnIndexOrThrow(_stmt, "creation_date")
      val _columnIndexOfFavorite: Int = getColumnIndexOrThrow(_stmt, "favorite")
      val _columnIndexOfFavoriteIndex: Int = getColumnIndexOrThrow(_stmt, "favorite_index")
      val _columnIndexOfSearch: Int = getColumnIndexOrThrow(_stmt, "search")
      val _columnIndexOfTransports: Int = getColumnIndexOrThrow(_stmt, "transports")
      val _result: MutableList<PersistedLocationRecord> = mutableListOf()
      // Each row is mapped with the same column rules as in readFavorites.
      while (_stmt.step()) {
        val _item: PersistedLocationRecord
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
        val _tmpCreationDate: OffsetDateTime
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfCreationDate)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfCreationDate)
        }
        val _tmp_3: OffsetDateTime? = __dateConverter.fromDateString(_tmp)
        if (_tmp_3 == null) {
          error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
        } else {
          _tmpCreationDate = _tmp_3
        }
        val _tmpFavorite: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfFavorite).toInt()
        _tmpFavorite = _tmp_1 != 0
        val _tmpFavoriteIndex: Int
        _tmpFavoriteIndex = _stmt.getLong(_columnIndexOfFavoriteIndex).toInt()
        val _tmpSearch: String
        _tmpSearch = _stmt.getText(_columnIndexOfSearch)
        val _tmpTransports: List<String>?
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfTransports)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfTransports)
        }
        _tmpTransports = __arrayConverter.fromString(_tmp_2)
        _item = PersistedLocationRecord(
          id = _tmpId,
          stopId = _tmpStopId,
          name = _tmpName,
          type = _tmpType,
          latitude = _tmpLatitude,
          longitude = _tmpLongitude,
          creationDate = _tmpCreationDate,
          favorite = _tmpFavorite,
          favoriteIndex = _tmpFavoriteIndex,
          search = _tmpSearch,
          transports = _tmpTransports,
        )
        _result.add(_item)
      }
      // Returns at most maxLocationCount records, and an empty list when nothing matches.
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Non-favorite entries with an empty search value, newest creation_date first. These are the
   * plain recent entries, as opposed to the 'ORESUND' ones.
   */
  private fun readRecent(_connection: SQLiteConnection, maxLocationCount: Int):
      MutableList<PersistedLocationRecord> {
    // Unlike readRecentStationsAndStops, this query has no type filter, so any type is returned.
    val _sql: String = "SELECT * FROM persisted_locations WHERE favorite = 0 AND search = '' ORDER BY creation_date DESC LIMIT ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, maxLocationCount.toLong())
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfStopId: Int = getColumnIndexOrThrow(_stmt, "stop_id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
      val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
      val _columnIndexOfCreationDate: Int = getColumnIndexOrThrow(_stmt, "creation_date")
      val _columnIndexOfFavorite: Int = getColumnIndexOrThrow(_stmt, "favorite")
      val _columnIndexOfFavoriteIndex: Int = getColumnIndexOrThrow(_stmt, "favorite_index")
      val _columnIndexOfSearch: Int = getColumnIndexOrThrow(_stmt, "search")
      val _columnIndexOfTransports: Int = getColumnIndexOrThrow(_stmt, "transports")
      val _result: MutableList<PersistedLocationRecord> = mutableListOf()
      // Each row maps to a record just as in readFavorites, and the limit is applied by SQLite
      // before any row reaches the loop.
      while (_stmt.step()) {
        val _item: PersistedLocationRecord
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
        val _tmpCreationDate: OffsetDateTime
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfCreationDate)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfCreationDate)
        }
        val _tmp_3: OffsetDateTime? = __dateConverter.fromDateString(_tmp)
        if (_tmp_3 == null) {
          error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
        } else {
          _tmpCreationDate = _tmp_3
        }
        val _tmpFavorite: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfFavorite).toInt()
        _tmpFavorite = _tmp_1 != 0
        val _tmpFavoriteIndex: Int
        _tmpFavoriteIndex = _stmt.getLong(_columnIndexOfFavoriteIndex).toInt()
        val _tmpSearch: String
        _tmpSearch = _stmt.getText(_columnIndexOfSearch)
        val _tmpTransports: List<String>?
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfTransports)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfTransports)
        }
        _tmpTransports = __arrayConverter.fromString(_tmp_2)
        _item = PersistedLocationRecord(
          id = _tmpId,
          stopId = _tmpStopId,
          name = _tmpName,
          type = _tmpType,
          latitude = _tmpLatitude,
          longitude = _tmpLongitude,
          creationDate = _tmpCreationDate,
          favorite = _tmpFavorite,
          favoriteIndex = _tmpFavoriteIndex,
          search = _tmpSearch,
          transports = _tmpTransports,
        )
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Looks up a single record by the same id that the update's WHERE clause and the insert
   * conflicts use.
   */
  private fun readById(_connection: SQLiteConnection, locationId: String): PersistedLocationRecord? {
    val _sql: String = "SELECT * FROM persisted_locations WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, locationId)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfStopId: Int = getColumnIndexOrThrow(_stmt, "stop_id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
      val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
      val _columnIndexOfCreationDate: Int = getColumnIndexOrThrow(_stmt, "creation_date")
      val _columnIndexOfFavorite: Int = getColumnIndexOrThrow(_stmt, "favorite")
      val _columnIndexOfFavoriteIndex: Int = getColumnIndexOrThrow(_stmt, "favorite_index")
      val _columnIndexOfSearch: Int = getColumnIndexOrThrow(_stmt, "search")
      val _columnIndexOfTransports: Int = getColumnIndexOrThrow(_stmt, "transports")
      // step() is called only once, so if more rows matched, only the first one would be read; no
      // match gives null, which loadByIdAsFlow emits as it is.
      val _result: PersistedLocationRecord?
      if (_stmt.step()) {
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
        val _tmpCreationDate: OffsetDateTime
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfCreationDate)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfCreationDate)
        }
        val _tmp_3: OffsetDateTime? = __dateConverter.fromDateString(_tmp)
        // A row that exists but has an unreadable date throws instead of returning null, so
        // callers cannot treat null as meaning a bad row.
        if (_tmp_3 == null) {
          error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
        } else {
          _tmpCreationDate = _tmp_3
        }
        val _tmpFavorite: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfFavorite).toInt()
        _tmpFavorite = _tmp_1 != 0
        val _tmpFavoriteIndex: Int
        _tmpFavoriteIndex = _stmt.getLong(_columnIndexOfFavoriteIndex).toInt()
        val _tmpSearch: String
        _tmpSearch = _stmt.getText(_columnIndexOfSearch)
        val _tmpTransports: List<String>?
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfTransports)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfTransports)
        }
        _tmpTransports = __arrayConverter.fromString(_tmp_2)
        _result = PersistedLocationRecord(
          id = _tmpId,
          stopId = _tmpStopId,
          name = _tmpName,
          type = _tmpType,
          latitude = _tmpLatitude,
          longitude = _tmpLongitude,
          creationDate = _tmpCreationDate,
          favorite = _tmpFavorite,
          favoriteIndex = _tmpFavoriteIndex,
          search = _tmpSearch,
          transports = _tmpTransports,
        )
      } else {
        // Reached when step() returns false on the first call, that is, when no row has this id.
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Non-favorite entries with an empty search value whose type is one of 'Stoppested', 'Station',
   * 'Rejseplanslokation' or 'STOP'. The values are compared as written, and any other type is left
   * out.
   */
  private fun readRecentStationsAndStops(_connection: SQLiteConnection, maxLocationCount: Int):
      MutableList<PersistedLocationRecord> {
    // The order is favorite_index ascending, then creation_date descending, so non-favorite rows
    // with equal favorite_index values come out newest first.
    val _sql: String = "SELECT * FROM persisted_locations WHERE favorite = 0 AND search = '' AND (type = 'Stoppested' OR type = 'Station' OR type = 'Rejseplanslokation' OR type = 'STOP') ORDER BY favorite_index ASC, creation_date DESC LIMIT ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, maxLocationCount.toLong())
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfStopId: Int = getColumnIndexOrThrow(_stmt, "stop_id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
      val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
      val _columnIndexOfCreationDate: Int = getColumnIndexOrThrow(_stmt, "creation_date")
      val _columnIndexOfFavorite: Int = getColumnIndexOrThrow(_stmt, "favorite")
      val _columnIndexOfFavoriteIndex: Int = getColumnIndexOrThrow(_stmt, "favorite_index")
      val _columnIndexOfSearch: Int = getColumnIndexOrThrow(_stmt, "search")
      val _columnIndexOfTransports: Int = getColumnIndexOrThrow(_stmt, "transports")
      val _result: MutableList<PersistedLocationRecord> = mutableListOf()
      // The mapping is the same as in every other reader; only the WHERE clause sets this list
      // apart.
      while (_stmt.step()) {
        val _item: PersistedLocationRecord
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
        val _tmpCreationDate: OffsetDateTime
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfCreationDate)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfCreationDate)
        }
        val _tmp_3: OffsetDateTime? = __dateConverter.fromDateString(_tmp)
        if (_tmp_3 == null) {
          error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
        } else {
          _tmpCreationDate = _tmp_3
        }
        val _tmpFavorite: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfFavorite).toInt()
        _tmpFavorite = _tmp_1 != 0
        val _tmpFavoriteIndex: Int
        _tmpFavoriteIndex = _stmt.getLong(_columnIndexOfFavoriteIndex).toInt()
        val _tmpSearch: String
        _tmpSearch = _stmt.getText(_columnIndexOfSearch)
        val _tmpTransports: List<String>?
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfTransports)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfTransports)
        }
        _tmpTransports = __arrayConverter.fromString(_tmp_2)
        _item = PersistedLocationRecord(
          id = _tmpId,
          stopId = _tmpStopId,
          name = _tmpName,
          type = _tmpType,
          latitude = _tmpLatitude,
          longitude = _tmpLongitude,
          creationDate = _tmpCreationDate,
          favorite = _tmpFavorite,
          favoriteIndex = _tmpFavoriteIndex,
          search = _tmpSearch,
          transports = _tmpTransports,
        )
        _result.add(_item)
      }
      // At most maxLocationCount records, in the SQL order.
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Favorites with an empty search value, limited to the same four type values as
   * readRecentStationsAndStops and sorted the same way as readFavorites.
   */
  private fun readFavoriteStationsAndStops(_connection: SQLiteConnection, maxLocationCount: Int):
      MutableList<PersistedLocationRecord> {
    // This is a subset of what readFavorites returns for the same limit: for example, a favorite
    // of any other type appears there but not here.
    val _sql: String = "SELECT * FROM persisted_locations WHERE favorite = 1 AND search = '' AND (type = 'Stoppested' OR type = 'Station' OR type = 'Rejseplanslokation' OR type = 'STOP') ORDER BY favorite_index ASC, creation_date DESC LIMIT ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, maxLocationCount.toLong())
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfStopId: Int = getColumnIndexOrThrow(_stmt, "stop_id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
      val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
      val _columnIndexOfCreationDate: Int = getColumnIndexOrThrow(_stmt, "creation_date")
      val _columnIndexOfFavorite: Int = getColumnIndexOrThrow(_stmt, "favorite")
      val _columnIndexOfFavoriteIndex: Int = getColumnIndexOrThrow(_stmt, "favorite_index")
      val _columnIndexOfSearch: Int = getColumnIndexOrThrow(_stmt, "search")
      val _columnIndexOfTransports: Int = getColumnIndexOrThrow(_stmt, "transports")
      val _result: MutableList<PersistedLocationRecord> = mutableListOf()
      // The reading steps match readFavorites, so a row with an unreadable date aborts this list
      // too.
      while (_stmt.step()) {
        val _item: PersistedLocationRecord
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
        val _tmpCreationDate: OffsetDateTime
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfCreationDate)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfCreationDate)
        }
        val _tmp_3: OffsetDateTime? = __dateConverter.fromDateString(_tmp)
        if (_tmp_3 == null) {
          error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
        } else {
          _tmpCreationDate = _tmp_3
        }
        val _tmpFavorite: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfFavorite).toInt()
        _tmpFavorite = _tmp_1 != 0
        val _tmpFavoriteIndex: Int
        _tmpFavoriteIndex = _stmt.getLong(_columnIndexOfFavoriteIndex).toInt()
        val _tmpSearch: String
        _tmpSearch = _stmt.getText(_columnIndexOfSearch)
        val _tmpTransports: List<String>?
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfTransports)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfTransports)
        }
        _tmpTransports = __arrayConverter.fromString(_tmp_2)
        _item = PersistedLocationRecord(
          id = _tmpId,
          stopId = _tmpStopId,
          name = _tmpName,
          type = _tmpType,
          latitude = _tmpLatitude,
          longitude = _tmpLongitude,
          creationDate = _tmpCreationDate,
          favorite = _tmpFavorite,
          favoriteIndex = _tmpFavoriteIndex,
          search = _tmpSearch,
          transports = _tmpTransports,
        )
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Holds only getRequiredConverters, which is not tied to any instance.
   */
  public companion object {
    /**
     * Returns an empty list, reporting no converter classes to be supplied from outside; both
     * converters used here are created directly in the fields above.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
