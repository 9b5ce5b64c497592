package dk.valviza.nda.persistency.dao

import dk.valviza.nda.persistency.converter.DateConverter
import dk.valviza.nda.persistency.entity.ScheduleRecord
import dk.valviza.nda.persistency.entity.TicketLocationRecord
import dk.valviza.nda.persistency.entity.TransitRecord
import java.time.OffsetDateTime
import kotlin.reflect.KClass
import unnamed.ak7
import unnamed.gs9
import unnamed.ot2
import unnamed.vg7

/**
 * Room-style generated DAO for TransitRecord; the nested ticketLocation and schedule objects are
 * flattened into columns of the same row.
 */
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION"])
internal class TransitRecordDao_Impl(
  __db: vg7,
) : TransitRecordDao {
  private val __db: vg7

  private val __dateConverter: DateConverter = DateConverter()

  /**
   * Built once in init and reused for every save, so the INSERT text and binding order stay fixed.
   */
  private val __insertAdapterOfTransitRecord: ot2<TransitRecord>
  init {
    this.__db = __db
    this.__insertAdapterOfTransitRecord = object : ot2<TransitRecord>() {
      // INSERT OR REPLACE means saving a record whose key already exists overwrites the whole row
      // rather than failing.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `TransitRecord` (`transitRecordId`,`tripRecordId`,`platform`,`platformChange`,`id`,`ticketRecordId`,`locationId`,`name`,`latitude`,`longitude`,`zoneNumber`,`zoneCode`,`zoneName`,`arrival`,`departure`,`arrivalDelay`,`departureDelay`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholder indexes are 1-based and must match the column list order in createQuery;
      // adding a column means shifting every later index.
      public override fun bind(statement: ak7, entity: TransitRecord) {
        // transitRecordId is bound without a null check, so it is treated as always present.
        statement.I(1, entity.transitRecordId)
        val _tmpTripRecordId: String? = entity.tripRecordId
        if (_tmpTripRecordId == null) {
          statement.n(2)
        } else {
          statement.I(2, _tmpTripRecordId)
        }
        val _tmpPlatform: String? = entity.platform
        if (_tmpPlatform == null) {
          statement.n(3)
        } else {
          statement.I(3, _tmpPlatform)
        }
        val _tmpPlatformChange: String? = entity.platformChange
        if (_tmpPlatformChange == null) {
          statement.n(4)
        } else {
          statement.I(4, _tmpPlatformChange)
        }
        val _tmpTicketLocation: TicketLocationRecord? = entity.ticketLocation
        // Columns 5 to 13 come from the embedded ticketLocation; when it is null all of them are
        // bound to NULL so no value is left over from a previous bind.
        if (_tmpTicketLocation != null) {
          // The location id is bound unconditionally once the location exists.
          statement.I(5, _tmpTicketLocation.id)
          val _tmpTicketRecordId: String? = _tmpTicketLocation.ticketRecordId
          if (_tmpTicketRecordId == null) {
            statement.n(6)
          } else {
            statement.I(6, _tmpTicketRecordId)
          }
          val _tmpLocationId: String? = _tmpTicketLocation.locationId
          if (_tmpLocationId == null) {
            statement.n(7)
          } else {
            statement.I(7, _tmpLocationId)
          }
          val _tmpName: String? = _tmpTicketLocation.name
          if (_tmpName == null) {
            statement.n(8)
          } else {
            statement.I(8, _tmpName)
          }
          val _tmpLatitude: String? = _tmpTicketLocation.latitude
          if (_tmpLatitude == null) {
            statement.n(9)
          } else {
            statement.I(9, _tmpLatitude)
          }
          val _tmpLongitude: String? = _tmpTicketLocation.longitude
          if (_tmpLongitude == null) {
            statement.n(10)
          } else {
            statement.I(10, _tmpLongitude)
          }
          val _tmpZoneNumber: String? = _tmpTicketLocation.zoneNumber
          if (_tmpZoneNumber == null) {
            statement.n(11)
          } else {
            statement.I(11, _tmpZoneNumber)
          }
          val _tmpZoneCode: String? = _tmpTicketLocation.zoneCode
          if (_tmpZoneCode == null) {
            statement.n(12)
          } else {
            statement.I(12, _tmpZoneCode)
          }
          val _tmpZoneName: String? = _tmpTicketLocation.zoneName
          if (_tmpZoneName == null) {
            statement.n(13)
          } else {
            statement.I(13, _tmpZoneName)
          }
        } else {
          // Keep this NULL list in step with the embedded fields above; a missed index would leave
          // that placeholder unbound.
          statement.n(5)
          statement.n(6)
          statement.n(7)
          statement.n(8)
          statement.n(9)
          statement.n(10)
          statement.n(11)
          statement.n(12)
          statement.n(13)
        }
        val _tmpSchedule: ScheduleRecord? = entity.schedule
        // Columns 14 to 17 come from the embedded schedule, with times stored as strings produced
        // by DateConverter.
        if (_tmpSchedule != null) {
          val _tmpArrival: OffsetDateTime? = _tmpSchedule.arrival
          // The converter's null result is written as NULL, so a null time reads back as null.
          val _tmp: String? = __dateConverter.offsetDatetimeToString(_tmpArrival)
          if (_tmp == null) {
            statement.n(14)
          } else {
            statement.I(14, _tmp)
          }
          val _tmpDeparture: OffsetDateTime? = _tmpSchedule.departure
          val _tmp_1: String? = __dateConverter.offsetDatetimeToString(_tmpDeparture)
          if (_tmp_1 == null) {
            statement.n(15)
          } else {
            statement.I(15, _tmp_1)
          }
          val _tmpArrivalDelay: OffsetDateTime? = _tmpSchedule.arrivalDelay
          val _tmp_2: String? = __dateConverter.offsetDatetimeToString(_tmpArrivalDelay)
          if (_tmp_2 == null) {
            statement.n(16)
          } else {
            statement.I(16, _tmp_2)
          }
          val _tmpDepartureDelay: OffsetDateTime? = _tmpSchedule.departureDelay
          val _tmp_3: String? = __dateConverter.offsetDatetimeToString(_tmpDepartureDelay)
          if (_tmp_3 == null) {
            statement.n(17)
          } else {
            statement.I(17, _tmp_3)
          }
        } else {
          // With no schedule, all four time columns are stored as NULL.
          statement.n(14)
          statement.n(15)
          statement.n(16)
          statement.n(17)
        }
      }
    }
  }

  public override fun save(transitRecord: TransitRecord) {
    // Runs the insert on a writable connection inside a transaction.
    gs9.Q(__db, false, true) { _connection ->
      __insertAdapterOfTransitRecord.insert(_connection, transitRecord)
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
