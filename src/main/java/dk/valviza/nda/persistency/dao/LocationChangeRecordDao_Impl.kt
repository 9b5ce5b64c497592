/*
 * Maps LocationChangeRecord objects to and from rows of the LocationChangeRecord table using
 * Room's SQLite driver API. Writes go through two adapters: one binds all twenty columns for an
 * insert, and the other binds only the id for a delete. Reads share one private routine that turns
 * each row back into a record. Every public method wraps its work in performBlocking, with writes
 * run in a transaction and reads marked read-only. Timestamps pass through a DateConverter held by
 * the instance, and the two enum columns are stored as their constant names through private lookup
 * functions; stored names these functions do not know read back as null.
 */
package dk.valviza.nda.persistency.dao

import dk.valviza.nda.persistency.converter.DateConverter
import dk.valviza.nda.persistency.entity.LocationChangeRecord
import dk.valviza.nda.repo.model.checkin.Operator
import dk.valviza.nda.repo.model.checkin.PositionSource
import java.time.OffsetDateTime
import kotlin.reflect.KClass
import androidx.room.RoomDatabase
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.appendPlaceholders
import dk.valviza.nda.logging.Logger

@Suppress("ktlint:standard")
public class LocationChangeRecordDao_Impl(
  private val __db: RoomDatabase,
) : LocationChangeRecordDao {
  /**
   * INSERT OR ABORT makes an insert that breaks a table constraint, such as a duplicate key, fail
   * with an error rather than replace the existing row.
   */
  private val __insertAdapterOfLocationChangeRecord: EntityInsertAdapter<LocationChangeRecord> =
      object : EntityInsertAdapter<LocationChangeRecord>() {
    // The first placeholder is wrapped in nullif, so an entity whose id is 0 is written with a
    // NULL id and the key is left to the table, while any other id is stored as given. The column
    // list here and the bind indexes below must stay in the same order, because binding is purely
    // positional.
    public override fun createQuery(): String =
        "INSERT OR ABORT INTO `LocationChangeRecord` (`id`,`checkinId`,`orderId`,`latitude`,`longitude`,`speed`,`batteryLevel`,`timestamp`,`gpsTimestamp`,`isMock`,`accuracy`,`direction`,`directionAccuracy`,`speedAccuracy`,`elevation`,`elevationAccuracy`,`positionSource`,`beaconKey`,`beaconOperator`,`beaconStopId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Parameters are 1-based, and every bind call takes the index first.
    public override fun bind(statement: SQLiteStatement, entity: LocationChangeRecord) {
      // The Int id is widened to a Long for binding; the reader narrows it back with toInt.
      statement.bindLong(1, entity.id.toLong())
      statement.bindText(2, entity.checkinId)
      statement.bindText(3, entity.orderId)
      statement.bindDouble(4, entity.latitude)
      statement.bindDouble(5, entity.longitude)
      // Speed and battery level are Floats widened to Double for storage. Reading them back
      // narrows to Float, which returns exactly the Float that was written.
      statement.bindDouble(6, entity.speed.toDouble())
      statement.bindDouble(7, entity.batteryLevel.toDouble())
      // Timestamps are stored as the text the converter returns, and a null result is bound as SQL
      // NULL. The converter field is declared after this adapter, but bind only reads it when
      // called, which happens after construction.
      val _tmp: String? = __dateConverter.offsetDatetimeToString(entity.timestamp)
      if (_tmp == null) {
        statement.bindNull(8)
      } else {
        statement.bindText(8, _tmp)
      }
      val _tmp_1: String? = __dateConverter.offsetDatetimeToString(entity.gpsTimestamp)
      if (_tmp_1 == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, _tmp_1)
      }
      // The optional Boolean is stored as 1 or 0, and null stays NULL. The reader treats any
      // nonzero value as true, so a stored 2 also reads back as true.
      val _tmp_2: Int? = entity.isMock?.let { if (it) 1 else 0 }
      if (_tmp_2 == null) {
        statement.bindNull(10)
      } else {
        statement.bindLong(10, _tmp_2.toLong())
      }
      // Each optional Double from here through index 16 is bound as NULL when absent, so the
      // column keeps "missing" distinct from 0.0.
      val _tmp_3: Double? = entity.accuracy
      if (_tmp_3 == null) {
        statement.bindNull(11)
      } else {
        statement.bindDouble(11, _tmp_3)
      }
      val _tmp_4: Double? = entity.direction
      if (_tmp_4 == null) {
        statement.bindNull(12)
      } else {
        statement.bindDouble(12, _tmp_4)
      }
      val _tmp_5: Double? = entity.directionAccuracy
      if (_tmp_5 == null) {
        statement.bindNull(13)
      } else {
        statement.bindDouble(13, _tmp_5)
      }
      val _tmp_6: Double? = entity.speedAccuracy
      if (_tmp_6 == null) {
        statement.bindNull(14)
      } else {
        statement.bindDouble(14, _tmp_6)
      }
      val _tmp_7: Double? = entity.elevation
      if (_tmp_7 == null) {
        statement.bindNull(15)
      } else {
        statement.bindDouble(15, _tmp_7)
      }
      val _tmp_8: Double? = entity.elevationAccuracy
      if (_tmp_8 == null) {
        statement.bindNull(16)
      } else {
        statement.bindDouble(16, _tmp_8)
      }
      // The enum is written as its constant name through the lookup further down; for example,
      // BEACON is stored as the text "BEACON".
      val _tmp_9: PositionSource? = entity.positionSource
      if (_tmp_9 == null) {
        statement.bindNull(17)
      } else {
        statement.bindText(17, __PositionSource_enumToString(_tmp_9))
      }
      val _tmp_10: String? = entity.beaconKey
      if (_tmp_10 == null) {
        statement.bindNull(18)
      } else {
        statement.bindText(18, _tmp_10)
      }
      val _tmp_11: Operator? = entity.beaconOperator
      if (_tmp_11 == null) {
        statement.bindNull(19)
      } else {
        statement.bindText(19, __Operator_enumToString(_tmp_11))
      }
      // The optional stop id is widened to a Long, and null becomes NULL.
      val _tmp_12: Int? = entity.beaconStopId
      if (_tmp_12 == null) {
        statement.bindNull(20)
      } else {
        statement.bindLong(20, _tmp_12.toLong())
      }
    }
  }

  /**
   * Only the id is bound, so the entity's other fields play no part in which row is removed. A
   * record whose id matches no row removes nothing.
   */
  private val __deleteAdapterOfLocationChangeRecord: EntityDeleteOrUpdateAdapter<LocationChangeRecord> =
      object : EntityDeleteOrUpdateAdapter<LocationChangeRecord>() {
    public override fun createQuery(): String =
        "DELETE FROM `LocationChangeRecord` WHERE `id` = ?"

    public override fun bind(statement: SQLiteStatement, entity: LocationChangeRecord) {
      statement.bindLong(1, entity.id.toLong())
    }
  }

  private val __dateConverter: DateConverter = DateConverter()

  /**
   * Runs the insert as a write in a transaction and returns the row id that insertAndReturnId
   * reports for the new row. This is how a caller learns the key of a record saved with id 0.
   */
  public override fun save(locationChangeRecord: LocationChangeRecord): Long = performBlocking(__db,
      false, true) { _connection ->
    val _result: Long = __insertAdapterOfLocationChangeRecord.insertAndReturnId(_connection,
        locationChangeRecord)
    _result
  }

  /**
   * Removes at most the one row whose id equals the record's id. The affected-row count from
   * handle is dropped, so the caller cannot tell whether anything was deleted.
   */
  public override fun delete(locationChangeRecord: LocationChangeRecord): Unit =
      performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfLocationChangeRecord.handle(_connection, locationChangeRecord)
  }

  /**
   * The query has no ORDER BY, so the returned records follow whatever order SQLite yields rather
   * than, for example, timestamp order.
   */
  public override fun getChanges(checkinId: String): List<LocationChangeRecord> =
      getChanges("SELECT * from LocationChangeRecord WHERE checkinId = ?", checkinId)

  /**
   * Passing null means nothing is bound, which fits this query because it has no placeholder.
   */
  public override fun getChanges(): List<LocationChangeRecord> =
      getChanges("SELECT * from LocationChangeRecord", null)

  /**
   * Reads the rows of the query; the check-in id is bound only when the query filters on it.
   */
  private fun getChanges(_sql: String, checkinId: String?): List<LocationChangeRecord> =
      performBlocking(__db, true, false) { _connection ->
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // There is at most one parameter, so the index never moves past 1.
      if (checkinId != null) _stmt.bindText(_argIndex, checkinId)
      // Column positions are looked up by name once, before the loop. If any expected column is
      // missing, this throws before a single row is read.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfCheckinId: Int = getColumnIndexOrThrow(_stmt, "checkinId")
      val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
      val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
      val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
      val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "speed")
      val _columnIndexOfBatteryLevel: Int = getColumnIndexOrThrow(_stmt, "batteryLevel")
      val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
      val _columnIndexOfGpsTimestamp: Int = getColumnIndexOrThrow(_stmt, "gpsTimestamp")
      val _columnIndexOfIsMock: Int = getColumnIndexOrThrow(_stmt, "isMock")
      val _columnIndexOfAccuracy: Int = getColumnIndexOrThrow(_stmt, "accuracy")
      val _columnIndexOfDirection: Int = getColumnIndexOrThrow(_stmt, "direction")
      val _columnIndexOfDirectionAccuracy: Int = getColumnIndexOrThrow(_stmt, "directionAccuracy")
      val _columnIndexOfSpeedAccuracy: Int = getColumnIndexOrThrow(_stmt, "speedAccuracy")
      val _columnIndexOfElevation: Int = getColumnIndexOrThrow(_stmt, "elevation")
      val _columnIndexOfElevationAccuracy: Int = getColumnIndexOrThrow(_stmt, "elevationAccuracy")
      val _columnIndexOfPositionSource: Int = getColumnIndexOrThrow(_stmt, "positionSource")
      val _columnIndexOfBeaconKey: Int = getColumnIndexOrThrow(_stmt, "beaconKey")
      val _columnIndexOfBeaconOperator: Int = getColumnIndexOrThrow(_stmt, "beaconOperator")
      val _columnIndexOfBeaconStopId: Int = getColumnIndexOrThrow(_stmt, "beaconStopId")
      val _result: MutableList<LocationChangeRecord> = mutableListOf()
      // Each step advances one row and returns false after the last one, so a query that matches
      // nothing yields an empty list.
      while (_stmt.step()) {
        val _item: LocationChangeRecord
        val _tmpId: Int
        // The stored id comes back as a Long and is narrowed to Int to fit the record's field.
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpCheckinId: String
        _tmpCheckinId = _stmt.getText(_columnIndexOfCheckinId)
        val _tmpOrderId: String
        _tmpOrderId = _stmt.getText(_columnIndexOfOrderId)
        val _tmpLatitude: Double
        _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
        val _tmpLongitude: Double
        _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
        val _tmpSpeed: Float
        _tmpSpeed = _stmt.getDouble(_columnIndexOfSpeed).toFloat()
        val _tmpBatteryLevel: Float
        _tmpBatteryLevel = _stmt.getDouble(_columnIndexOfBatteryLevel).toFloat()
        val _tmpTimestamp: OffsetDateTime
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfTimestamp)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfTimestamp)
        }
        // The timestamp is mandatory. Whenever the converter yields null for this column, error()
        // throws IllegalStateException, and the whole read fails rather than skipping that one
        // row.
        val _tmp_1: OffsetDateTime? = __dateConverter.fromDateString(_tmp)
        if (_tmp_1 == null) {
          error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
        } else {
          _tmpTimestamp = _tmp_1
        }
        val _tmpGpsTimestamp: OffsetDateTime?
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfGpsTimestamp)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfGpsTimestamp)
        }
        // The GPS timestamp is optional, so a null from the converter is simply passed through.
        _tmpGpsTimestamp = __dateConverter.fromDateString(_tmp_2)
        val _tmpIsMock: Boolean?
        val _tmp_4: Int?
        if (_stmt.isNull(_columnIndexOfIsMock)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getLong(_columnIndexOfIsMock).toInt()
        }
        // Reverses the 1/0 encoding: 0 gives false, any other number gives true, and NULL gives
        // null.
        _tmpIsMock = _tmp_4?.let { it != 0 }
        val _tmpAccuracy: Double?
        if (_stmt.isNull(_columnIndexOfAccuracy)) {
          _tmpAccuracy = null
        } else {
          _tmpAccuracy = _stmt.getDouble(_columnIndexOfAccuracy)
        }
        val _tmpDirection: Double?
        if (_stmt.isNull(_columnIndexOfDirection)) {
          _tmpDirection = null
        } else {
          _tmpDirection = _stmt.getDouble(_columnIndexOfDirection)
        }
        val _tmpDirectionAccuracy: Double?
        if (_stmt.isNull(_columnIndexOfDirectionAccuracy)) {
          _tmpDirectionAccuracy = null
        } else {
          _tmpDirectionAccuracy = _stmt.getDouble(_columnIndexOfDirectionAccuracy)
        }
        val _tmpSpeedAccuracy: Double?
        if (_stmt.isNull(_columnIndexOfSpeedAccuracy)) {
          _tmpSpeedAccuracy = null
        } else {
          _tmpSpeedAccuracy = _stmt.getDouble(_columnIndexOfSpeedAccuracy)
        }
        val _tmpElevation: Double?
        if (_stmt.isNull(_columnIndexOfElevation)) {
          _tmpElevation = null
        } else {
          _tmpElevation = _stmt.getDouble(_columnIndexOfElevation)
        }
        val _tmpElevationAccuracy: Double?
        if (_stmt.isNull(_columnIndexOfElevationAccuracy)) {
          _tmpElevationAccuracy = null
        } else {
          _tmpElevationAccuracy = _stmt.getDouble(_columnIndexOfElevationAccuracy)
        }
        val _tmpPositionSource: PositionSource?
        val _tmp_13: String?
        if (_stmt.isNull(_columnIndexOfPositionSource)) {
          _tmp_13 = null
        } else {
          _tmp_13 = _stmt.getText(_columnIndexOfPositionSource)
        }
        // Stored text that the lookup does not recognise is logged and becomes null, so an
        // unexpected value does not stop the read.
        _tmpPositionSource = _tmp_13?.let { __PositionSource_stringToEnum(it) }
        val _tmpBeaconKey: String?
        if (_stmt.isNull(_columnIndexOfBeaconKey)) {
          _tmpBeaconKey = null
        } else {
          _tmpBeaconKey = _stmt.getText(_columnIndexOfBeaconKey)
        }
        val _tmpBeaconOperator: Operator?
        val _tmp_15: String?
        if (_stmt.isNull(_columnIndexOfBeaconOperator)) {
          _tmp_15 = null
        } else {
          _tmp_15 = _stmt.getText(_columnIndexOfBeaconOperator)
        }
        // Operator text goes through the same lenient lookup, and an unknown name becomes null
        // after being logged.
        _tmpBeaconOperator = _tmp_15?.let { __Operator_stringToEnum(it) }
        val _tmpBeaconStopId: Int?
        if (_stmt.isNull(_columnIndexOfBeaconStopId)) {
          _tmpBeaconStopId = null
        } else {
          _tmpBeaconStopId = _stmt.getLong(_columnIndexOfBeaconStopId).toInt()
        }
        // The constructor arguments are positional and must follow the record's parameter order;
        // swapping two same-typed values, such as latitude and longitude, would still compile.
        _item =
            LocationChangeRecord(_tmpId, _tmpCheckinId, _tmpOrderId, _tmpLatitude, _tmpLongitude,
            _tmpSpeed, _tmpBatteryLevel, _tmpTimestamp, _tmpGpsTimestamp, _tmpIsMock, _tmpAccuracy,
            _tmpDirection, _tmpDirectionAccuracy, _tmpSpeedAccuracy, _tmpElevation,
            _tmpElevationAccuracy, _tmpPositionSource, _tmpBeaconKey, _tmpBeaconOperator,
            _tmpBeaconStopId)
        _result.add(_item)
      }
      _result
    }
  }

  /**
   * Keeps only the rows of the given check-in and deletes every other row. For example, with rows
   * for check-ins A, B and B and a filter of B, only the A row is removed.
   */
  public override fun delete(filterCheckinId: String): Unit = performBlocking(__db,
      false, true) { _connection ->
    val _sql: String = "DELETE FROM LocationChangeRecord WHERE checkinId != ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, filterCheckinId)
      // A single step executes the DELETE; the statement returns no rows.
      _stmt.step()
    }
  }

  /**
   * Builds the SQL before opening the connection, because the number of placeholders depends on
   * the list. For example, the ids [4, 9, 12] give "id in (?,?,?)".
   */
  public override fun delete(locations: List<Int>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM LocationChangeRecord WHERE id in (")
    val _inputSize: Int = locations.size
    // Writes one placeholder per id, so the size of the list fixes the number of bound parameters.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    performBlocking(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // Binds the ids in list order from index 1 upward; continuing the example, 1→4, 2→9 and
        // 3→12.
        for (_item: Int in locations) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        _stmt.step()
      }
    }
  }

  /**
   * The when covers every constant and serves as the function's value. Adding a constant to
   * Operator therefore stops compilation until it gets a branch here and in the reverse lookup.
   */
  private fun __Operator_enumToString(_value: Operator) = when (_value) {
    Operator.ARRIVA_TOG -> "ARRIVA_TOG"
    Operator.BORNHOLMS_TRAFIK -> "BORNHOLMS_TRAFIK"
    Operator.BUSSE_DB -> "BUSSE_DB"
    Operator.CESKE_DRAHY_A_S -> "CESKE_DRAHY_A_S"
    Operator.DB_VERTRIEB_GMBH -> "DB_VERTRIEB_GMBH"
    Operator.DSB -> "DSB"
    Operator.DSB_OERESUND -> "DSB_OERESUND"
    Operator.DSB_S_TOG -> "DSB_S_TOG"
    Operator.DSB_AARHUS_NAERBANE_A_S -> "DSB_AARHUS_NAERBANE_A_S"
    Operator.FLIXBUS -> "FLIXBUS"
    Operator.FYNBUS -> "FYNBUS"
    Operator.FYNTOG -> "FYNTOG"
    Operator.FANOE_KOMMUNE -> "FANOE_KOMMUNE"
    Operator.AEROE_FAERGERNE -> "AEROE_FAERGERNE"
    Operator.SVENDBORG_HAVN_FAERGE_OG_SUNDFART -> "SVENDBORG_HAVN_FAERGE_OG_SUNDFART"
    Operator.FAERGEFARTEN_OROE_HOLBAEK -> "FAERGEFARTEN_OROE_HOLBAEK"
    Operator.HUNDESTED_ROERVIG_FAERGEFART_A_S -> "HUNDESTED_ROERVIG_FAERGEFART_A_S"
    Operator.GRENAA_ANHOLT_FAERGEFART -> "GRENAA_ANHOLT_FAERGEFART"
    Operator.AEROEXPRESSEN_A_S -> "AEROEXPRESSEN_A_S"
    Operator.SEJEROEBUGTENS_FAERGER -> "SEJEROEBUGTENS_FAERGER"
    Operator.OE_FAERGEN -> "OE_FAERGEN"
    Operator.STRYNOE_FAERGEN -> "STRYNOE_FAERGEN"
    Operator.SAMSOE_REDERI -> "SAMSOE_REDERI"
    Operator.GOSHUTTLE -> "GOSHUTTLE"
    Operator.GRAAHUNDBUS -> "GRAAHUNDBUS"
    Operator.MOVIA -> "MOVIA"
    Operator.JOHNS_TURISTFART -> "JOHNS_TURISTFART"
    Operator.MIDTTRAFIK -> "MIDTTRAFIK"
    Operator.MOLS_LINIEN -> "MOLS_LINIEN"
    Operator.METROSELSKABET -> "METROSELSKABET"
    Operator.MAV_START_VASUTI -> "MAV_START_VASUTI"
    Operator.FAERGEN -> "FAERGEN"
    Operator.NT -> "NT"
    Operator.RUTE_700 -> "RUTE_700"
    Operator.SYDTRAFIK -> "SYDTRAFIK"
    Operator.REJSEPLANEN -> "REJSEPLANEN"
    Operator.THYBOROEN_AGGER_FAERGEFART -> "THYBOROEN_AGGER_FAERGEFART"
    Operator.SAMSOE_BUS -> "SAMSOE_BUS"
    Operator.SWISS_FEDERAL_RAILWAYS -> "SWISS_FEDERAL_RAILWAYS"
    Operator.SCANDLINES -> "SCANDLINES"
    Operator.SJ -> "SJ"
    Operator.SLESVIG_TAKSOMRAADE -> "SLESVIG_TAKSOMRAADE"
    Operator.SPORVEJSMUSEET_SJOLDENAESHOLM -> "SPORVEJSMUSEET_SJOLDENAESHOLM"
    Operator.SKAANETRAFIKKEN -> "SKAANETRAFIKKEN"
    Operator.SVEA_TAKSTOMRAADE -> "SVEA_TAKSTOMRAADE"
    Operator.SNALLTAAGET -> "SNALLTAAGET"
    Operator.THINGGAARD_EXPRESS -> "THINGGAARD_EXPRESS"
    Operator.VESTSJAELLANDS_TRAFIK -> "VESTSJAELLANDS_TRAFIK"
    Operator.AEROE_KOMMUNE -> "AEROE_KOMMUNE"
    Operator.OBB_PERSONVERKEHR_AG -> "OBB_PERSONVERKEHR_AG"
    Operator.OERSUNDSTAAG -> "OERSUNDSTAAG"
    Operator.LOKALTOG -> "LOKALTOG"
    Operator.ODENSE_LETBANE -> "ODENSE_LETBANE"
    Operator.NETTBUSS_EXPRESS -> "NETTBUSS_EXPRESS"
    Operator.STS -> "STS"
    Operator.GO_COLLECTIVE -> "GO_COLLECTIVE"
    Operator.HOVEDSTADENS_LETBANE -> "HOVEDSTADENS_LETBANE"
    Operator.UNKNOWN -> "UNKNOWN"
  }

  /**
   * Matches stored text exactly, including case: "DSB" maps to DSB, but "dsb" falls through to the
   * else branch. That makes the result type nullable.
   */
  private fun __Operator_stringToEnum(_value: String) = when (_value) {
    "ARRIVA_TOG" -> Operator.ARRIVA_TOG
    "BORNHOLMS_TRAFIK" -> Operator.BORNHOLMS_TRAFIK
    "BUSSE_DB" -> Operator.BUSSE_DB
    "CESKE_DRAHY_A_S" -> Operator.CESKE_DRAHY_A_S
    "DB_VERTRIEB_GMBH" -> Operator.DB_VERTRIEB_GMBH
    "DSB" -> Operator.DSB
    "DSB_OERESUND" -> Operator.DSB_OERESUND
    "DSB_S_TOG" -> Operator.DSB_S_TOG
    "DSB_AARHUS_NAERBANE_A_S" -> Operator.DSB_AARHUS_NAERBANE_A_S
    "FLIXBUS" -> Operator.FLIXBUS
    "FYNBUS" -> Operator.FYNBUS
    "FYNTOG" -> Operator.FYNTOG
    "FANOE_KOMMUNE" -> Operator.FANOE_KOMMUNE
    "AEROE_FAERGERNE" -> Operator.AEROE_FAERGERNE
    "SVENDBORG_HAVN_FAERGE_OG_SUNDFART" -> Operator.SVENDBORG_HAVN_FAERGE_OG_SUNDFART
    "FAERGEFARTEN_OROE_HOLBAEK" -> Operator.FAERGEFARTEN_OROE_HOLBAEK
    "HUNDESTED_ROERVIG_FAERGEFART_A_S" -> Operator.HUNDESTED_ROERVIG_FAERGEFART_A_S
    "GRENAA_ANHOLT_FAERGEFART" -> Operator.GRENAA_ANHOLT_FAERGEFART
    "AEROEXPRESSEN_A_S" -> Operator.AEROEXPRESSEN_A_S
    "SEJEROEBUGTENS_FAERGER" -> Operator.SEJEROEBUGTENS_FAERGER
    "OE_FAERGEN" -> Operator.OE_FAERGEN
    "STRYNOE_FAERGEN" -> Operator.STRYNOE_FAERGEN
    "SAMSOE_REDERI" -> Operator.SAMSOE_REDERI
    "GOSHUTTLE" -> Operator.GOSHUTTLE
    "GRAAHUNDBUS" -> Operator.GRAAHUNDBUS
    "MOVIA" -> Operator.MOVIA
    "JOHNS_TURISTFART" -> Operator.JOHNS_TURISTFART
    "MIDTTRAFIK" -> Operator.MIDTTRAFIK
    "MOLS_LINIEN" -> Operator.MOLS_LINIEN
    "METROSELSKABET" -> Operator.METROSELSKABET
    "MAV_START_VASUTI" -> Operator.MAV_START_VASUTI
    "FAERGEN" -> Operator.FAERGEN
    "NT" -> Operator.NT
    "RUTE_700" -> Operator.RUTE_700
    "SYDTRAFIK" -> Operator.SYDTRAFIK
    "REJSEPLANEN" -> Operator.REJSEPLANEN
    "THYBOROEN_AGGER_FAERGEFART" -> Operator.THYBOROEN_AGGER_FAERGEFART
    "SAMSOE_BUS" -> Operator.SAMSOE_BUS
    "SWISS_FEDERAL_RAILWAYS" -> Operator.SWISS_FEDERAL_RAILWAYS
    "SCANDLINES" -> Operator.SCANDLINES
    "SJ" -> Operator.SJ
    "SLESVIG_TAKSOMRAADE" -> Operator.SLESVIG_TAKSOMRAADE
    "SPORVEJSMUSEET_SJOLDENAESHOLM" -> Operator.SPORVEJSMUSEET_SJOLDENAESHOLM
    "SKAANETRAFIKKEN" -> Operator.SKAANETRAFIKKEN
    "SVEA_TAKSTOMRAADE" -> Operator.SVEA_TAKSTOMRAADE
    "SNALLTAAGET" -> Operator.SNALLTAAGET
    "THINGGAARD_EXPRESS" -> Operator.THINGGAARD_EXPRESS
    "VESTSJAELLANDS_TRAFIK" -> Operator.VESTSJAELLANDS_TRAFIK
    "AEROE_KOMMUNE" -> Operator.AEROE_KOMMUNE
    "OBB_PERSONVERKEHR_AG" -> Operator.OBB_PERSONVERKEHR_AG
    "OERSUNDSTAAG" -> Operator.OERSUNDSTAAG
    "LOKALTOG" -> Operator.LOKALTOG
    "ODENSE_LETBANE" -> Operator.ODENSE_LETBANE
    "NETTBUSS_EXPRESS" -> Operator.NETTBUSS_EXPRESS
    "STS" -> Operator.STS
    "GO_COLLECTIVE" -> Operator.GO_COLLECTIVE
    "HOVEDSTADENS_LETBANE" -> Operator.HOVEDSTADENS_LETBANE
    "UNKNOWN" -> Operator.UNKNOWN
    else -> {
      // Logs the unknown value and returns null instead of throwing, so callers see a record whose
      // operator is missing.
      Logger.logError(Logger.Tag.STATE, "Can't convert value to enum, unknown value: $_value")
      null
    }
  }

  /**
   * Exhaustive like the operator table: each PositionSource constant is stored under its own name.
   */
  private fun __PositionSource_enumToString(_value: PositionSource) = when (_value) {
    PositionSource.GPS -> "GPS"
    PositionSource.BEACON -> "BEACON"
    PositionSource.APPLICATION -> "APPLICATION"
    PositionSource.UNAVAILABLE -> "UNAVAILABLE"
    PositionSource.OTHER -> "OTHER"
  }

  /**
   * This is the reverse of the table above, and any unmatched text is logged and returns null.
   */
  private fun __PositionSource_stringToEnum(_value: String) = when (_value) {
    "GPS" -> PositionSource.GPS
    "BEACON" -> PositionSource.BEACON
    "APPLICATION" -> PositionSource.APPLICATION
    "UNAVAILABLE" -> PositionSource.UNAVAILABLE
    "OTHER" -> PositionSource.OTHER
    else -> {
      Logger.logError(Logger.Tag.STATE, "Can't convert value to enum, unknown value: $_value")
      null
    }
  }

  public companion object {
    /**
     * Returns no classes, because the date converter is created directly inside this class rather
     * than being supplied from outside.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
