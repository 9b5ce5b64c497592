/*
 * Stores TransitRecord entities in the `TransitRecord` table through a Room insert adapter built
 * once in init. The adapter flattens the entity into 17 columns: the record's own fields, then the
 * nested ticket location in columns 5–13 and the nested schedule in columns 14–17. Schedule
 * date-times pass through the shared DateConverter and are stored as text. save hands the entity
 * to the adapter on a writable connection inside a transaction.
 */
package dk.valviza.nda.persistency.dao

import dk.valviza.nda.persistency.converter.DateConverter
import dk.valviza.nda.persistency.entity.ScheduleRecord
import dk.valviza.nda.persistency.entity.TicketLocationRecord
import dk.valviza.nda.persistency.entity.TransitRecord
import java.time.OffsetDateTime
import kotlin.reflect.KClass
import androidx.sqlite.SQLiteStatement
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION"])
internal class TransitRecordDao_Impl(
  __db: RoomDatabase,
) : TransitRecordDao {
  /**
   * The database that each save call borrows a connection from.
   */
  private val __db: RoomDatabase

  /**
   * A single converter instance used by every bind call to turn the four schedule date-times into
   * text.
   */
  private val __dateConverter: DateConverter = DateConverter()

  /**
   * Built once in init and reused for every save; its createQuery and bind together produce one
   * insert per entity.
   */
  private val __insertAdapterOfTransitRecord: EntityInsertAdapter<TransitRecord>
  init {
    this.__db = __db
    this.__insertAdapterOfTransitRecord = object : EntityInsertAdapter<TransitRecord>() {
      // INSERT OR REPLACE makes SQLite delete any row that clashes on a unique or primary key and
      // insert this one, so saving an existing record overwrites it instead of failing. The 17
      // column names must stay in the same order as the 1-based indices used in bind.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `TransitRecord` (`transitRecordId`,`tripRecordId`,`platform`,`platformChange`,`id`,`ticketRecordId`,`locationId`,`name`,`latitude`,`longitude`,`zoneNumber`,`zoneCode`,`zoneName`,`arrival`,`departure`,`arrivalDelay`,`departureDelay`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Every placeholder from 1 to 17 is set on each call, either with text or with NULL, so
      // every value in the row comes from this entity.
      public override fun bind(statement: SQLiteStatement, entity: TransitRecord) {
        // transitRecordId is bound with no null check, so it is the one top-level field that is
        // never written as NULL.
        statement.bindText(1, entity.transitRecordId)
        val _tmpTripRecordId: String? = entity.tripRecordId
        if (_tmpTripRecordId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpTripRecordId)
        }
        val _tmpPlatform: String? = entity.platform
        if (_tmpPlatform == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpPlatform)
        }
        val _tmpPlatformChange: String? = entity.platformChange
        if (_tmpPlatformChange == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpPlatformChange)
        }
        // The embedded ticket location fills columns 5–13; its own id goes to column 5 with no
        // null check.
        val _tmpTicketLocation: TicketLocationRecord? = entity.ticketLocation
        if (_tmpTicketLocation != null) {
          statement.bindText(5, _tmpTicketLocation.id)
          val _tmpTicketRecordId: String? = _tmpTicketLocation.ticketRecordId
          if (_tmpTicketRecordId == null) {
            statement.bindNull(6)
          } else {
            statement.bindText(6, _tmpTicketRecordId)
          }
          val _tmpLocationId: String? = _tmpTicketLocation.locationId
          if (_tmpLocationId == null) {
            statement.bindNull(7)
          } else {
            statement.bindText(7, _tmpLocationId)
          }
          val _tmpName: String? = _tmpTicketLocation.name
          if (_tmpName == null) {
            statement.bindNull(8)
          } else {
            statement.bindText(8, _tmpName)
          }
          val _tmpLatitude: String? = _tmpTicketLocation.latitude
          if (_tmpLatitude == null) {
            statement.bindNull(9)
          } else {
            statement.bindText(9, _tmpLatitude)
          }
          val _tmpLongitude: String? = _tmpTicketLocation.longitude
          if (_tmpLongitude == null) {
            statement.bindNull(10)
          } else {
            statement.bindText(10, _tmpLongitude)
          }
          val _tmpZoneNumber: String? = _tmpTicketLocation.zoneNumber
          if (_tmpZoneNumber == null) {
            statement.bindNull(11)
          } else {
            statement.bindText(11, _tmpZoneNumber)
          }
          val _tmpZoneCode: String? = _tmpTicketLocation.zoneCode
          if (_tmpZoneCode == null) {
            statement.bindNull(12)
          } else {
            statement.bindText(12, _tmpZoneCode)
          }
          val _tmpZoneName: String? = _tmpTicketLocation.zoneName
          if (_tmpZoneName == null) {
            statement.bindNull(13)
          } else {
            statement.bindText(13, _tmpZoneName)
          }
        } else {
          // With no ticket location, all nine of its columns become NULL. For example, a record
          // that has only a schedule is stored with NULL in columns 5–13 and its times in columns
          // 14–17.
          statement.bindNull(5)
          statement.bindNull(6)
          statement.bindNull(7)
          statement.bindNull(8)
          statement.bindNull(9)
          statement.bindNull(10)
          statement.bindNull(11)
          statement.bindNull(12)
          statement.bindNull(13)
        }
        // The embedded schedule fills columns 14–17 in the order arrival, departure, arrivalDelay,
        // departureDelay.
        val _tmpSchedule: ScheduleRecord? = entity.schedule
        if (_tmpSchedule != null) {
          val _tmpArrival: OffsetDateTime? = _tmpSchedule.arrival
          // The converter's result is checked rather than the raw date, so a NULL is stored
          // whenever the converter returns null.
          val _tmp: String? = __dateConverter.offsetDatetimeToString(_tmpArrival)
          if (_tmp == null) {
            statement.bindNull(14)
          } else {
            statement.bindText(14, _tmp)
          }
          val _tmpDeparture: OffsetDateTime? = _tmpSchedule.departure
          val _tmp_1: String? = __dateConverter.offsetDatetimeToString(_tmpDeparture)
          if (_tmp_1 == null) {
            statement.bindNull(15)
          } else {
            statement.bindText(15, _tmp_1)
          }
          val _tmpArrivalDelay: OffsetDateTime? = _tmpSchedule.arrivalDelay
          val _tmp_2: String? = __dateConverter.offsetDatetimeToString(_tmpArrivalDelay)
          if (_tmp_2 == null) {
            statement.bindNull(16)
          } else {
            statement.bindText(16, _tmp_2)
          }
          val _tmpDepartureDelay: OffsetDateTime? = _tmpSchedule.departureDelay
          val _tmp_3: String? = __dateConverter.offsetDatetimeToString(_tmpDepartureDelay)
          if (_tmp_3 == null) {
            statement.bindNull(17)
          } else {
            statement.bindText(17, _tmp_3)
          }
        } else {
          // With no schedule, all four time columns become NULL.
          statement.bindNull(14)
          statement.bindNull(15)
          statement.bindNull(16)
          statement.bindNull(17)
        }
      }
    }
  }

  public override fun save(transitRecord: TransitRecord) {
    // The flags ask for a writable connection (read-only false) and a transaction (true). Any row
    // id the insert produces is not returned by this method.
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfTransitRecord.insert(_connection, transitRecord)
    }
  }

  public companion object {
    /**
     * Returns an empty list because this class creates its own DateConverter instead of taking one
     * from the database.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
