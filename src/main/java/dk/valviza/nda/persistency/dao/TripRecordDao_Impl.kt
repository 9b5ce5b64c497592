/*
 * Stores a TripRecord as a single row in the `TripRecord` table. The record's nested origin and
 * destination TransitRecords each carry a TicketLocationRecord and a ScheduleRecord, and it also
 * holds a TransportRecord; all of this is flattened into 48 columns of one INSERT OR REPLACE
 * statement. save opens a blocking write through Room and hands the entity to the insert adapter.
 * The adapter's bind method fills each placeholder by position. A missing nested object nulls its
 * whole block of columns, so every row binds the same 48 values, and schedule timestamps pass
 * through the shared DateConverter as text.
 */
package dk.valviza.nda.persistency.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import dk.valviza.nda.persistency.converter.DateConverter
import dk.valviza.nda.persistency.entity.ScheduleRecord
import dk.valviza.nda.persistency.entity.TicketLocationRecord
import dk.valviza.nda.persistency.entity.TransitRecord
import dk.valviza.nda.persistency.entity.TransportRecord
import dk.valviza.nda.persistency.entity.TripRecord
import java.time.OffsetDateTime
import kotlin.reflect.KClass

/**
 * Implements TripRecordDao on top of the supplied RoomDatabase. The database is used only by save,
 * which supplies the connection the insert adapter writes on.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class TripRecordDao_Impl(
    private val __db: RoomDatabase,
) : TripRecordDao {
    /**
     * Created here rather than supplied by Room, which fits the empty list from
     * getRequiredConverters. bind uses it for the four OffsetDateTime schedule fields of each
     * transit.
     */
    private val __dateConverter: DateConverter = DateConverter()

    /**
     * Assigned once in init and reused for every save. It pairs the fixed SQL text with the
     * positional binding logic, so the two must change together.
     */
    private val __insertAdapterOfTripRecord: EntityInsertAdapter<TripRecord>

    init {
        this.__insertAdapterOfTripRecord = object : EntityInsertAdapter<TripRecord>() {
            // REPLACE means a row that hits a uniqueness or primary key conflict is deleted and
            // the new row inserted, rather than the insert failing. The column list order defines
            // the bind positions: 1–4 are trip fields, 5–21 are origin, 22–38 are destination and
            // 39–48 are transport. Adding a column means adding a placeholder and shifting every
            // later index in bind.
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `TripRecord` (`id`,`journeyRecordId`,`duration`,`distance`,`origin_transitRecordId`,`origin_tripRecordId`,`origin_platform`,`origin_platformChange`,`origin_id`,`origin_ticketRecordId`,`origin_locationId`,`origin_name`,`origin_latitude`,`origin_longitude`,`origin_zoneNumber`,`origin_zoneCode`,`origin_zoneName`,`origin_arrival`,`origin_departure`,`origin_arrivalDelay`,`origin_departureDelay`,`destination_transitRecordId`,`destination_tripRecordId`,`destination_platform`,`destination_platformChange`,`destination_id`,`destination_ticketRecordId`,`destination_locationId`,`destination_name`,`destination_latitude`,`destination_longitude`,`destination_zoneNumber`,`destination_zoneCode`,`destination_zoneName`,`destination_arrival`,`destination_departure`,`destination_arrivalDelay`,`destination_departureDelay`,`transport_id`,`transport_journeySearchRecordId`,`transport_transportId`,`transport_icon`,`transport_shortBadgeText`,`transport_longBadgeText`,`transport_badgeTextColor`,`transport_colorCode`,`transport_badgeType`,`transport_direction`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Positions are 1-based and must match the column list exactly. Each nullable scalar
            // binds SQL NULL when absent, so missing values are stored as NULL and never as empty
            // text. For example, a trip whose origin exists but has no ticket location binds 5–8
            // and 18–21 from the origin and NULL into 9–17.
            protected override fun bind(statement: SQLiteStatement, entity: TripRecord) {
                // The id is bound as text with no null branch, because the entity's id property is
                // typed non-null.
                statement.bindText(1, entity.id)
                val _tmpJourneyRecordId: String? = entity.journeyRecordId
                if (_tmpJourneyRecordId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpJourneyRecordId)
                }
                // duration and distance are Long? and go through bindLong, so they are the only
                // integer columns. Every other value is bound as text.
                val _tmpDuration: Long? = entity.duration
                if (_tmpDuration == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindLong(3, _tmpDuration)
                }
                val _tmpDistance: Long? = entity.distance
                if (_tmpDistance == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, _tmpDistance)
                }
                // Origin block, columns 5–21: four transit fields, then nine ticket location
                // fields, then four schedule fields.
                val _tmpOrigin: TransitRecord? = entity.origin
                if (_tmpOrigin != null) {
                    // transitRecordId has no null branch. Once an origin exists, its key column 5
                    // always gets a value.
                    statement.bindText(5, _tmpOrigin.transitRecordId)
                    val _tmpTripRecordId: String? = _tmpOrigin.tripRecordId
                    if (_tmpTripRecordId == null) {
                        statement.bindNull(6)
                    } else {
                        statement.bindText(6, _tmpTripRecordId)
                    }
                    val _tmpPlatform: String? = _tmpOrigin.platform
                    if (_tmpPlatform == null) {
                        statement.bindNull(7)
                    } else {
                        statement.bindText(7, _tmpPlatform)
                    }
                    val _tmpPlatformChange: String? = _tmpOrigin.platformChange
                    if (_tmpPlatformChange == null) {
                        statement.bindNull(8)
                    } else {
                        statement.bindText(8, _tmpPlatformChange)
                    }
                    // The ticket location is nested two levels deep. Its columns keep the origin_
                    // prefix, so its id lands in `origin_id` and not in a ticket-specific name.
                    val _tmpTicketLocation: TicketLocationRecord? = _tmpOrigin.ticketLocation
                    if (_tmpTicketLocation != null) {
                        statement.bindText(9, _tmpTicketLocation.id)
                        val _tmpTicketRecordId: String? = _tmpTicketLocation.ticketRecordId
                        if (_tmpTicketRecordId == null) {
                            statement.bindNull(10)
                        } else {
                            statement.bindText(10, _tmpTicketRecordId)
                        }
                        val _tmpLocationId: String? = _tmpTicketLocation.locationId
                        if (_tmpLocationId == null) {
                            statement.bindNull(11)
                        } else {
                            statement.bindText(11, _tmpLocationId)
                        }
                        val _tmpName: String? = _tmpTicketLocation.name
                        if (_tmpName == null) {
                            statement.bindNull(12)
                        } else {
                            statement.bindText(12, _tmpName)
                        }
                        val _tmpLatitude: String? = _tmpTicketLocation.latitude
                        if (_tmpLatitude == null) {
                            statement.bindNull(13)
                        } else {
                            statement.bindText(13, _tmpLatitude)
                        }
                        val _tmpLongitude: String? = _tmpTicketLocation.longitude
                        if (_tmpLongitude == null) {
                            statement.bindNull(14)
                        } else {
                            statement.bindText(14, _tmpLongitude)
                        }
                        val _tmpZoneNumber: String? = _tmpTicketLocation.zoneNumber
                        if (_tmpZoneNumber == null) {
                            statement.bindNull(15)
                        } else {
                            statement.bindText(15, _tmpZoneNumber)
                        }
                        val _tmpZoneCode: String? = _tmpTicketLocation.zoneCode
                        if (_tmpZoneCode == null) {
                            statement.bindNull(16)
                        } else {
                            statement.bindText(16, _tmpZoneCode)
                        }
                        val _tmpZoneName: String? = _tmpTicketLocation.zoneName
                        if (_tmpZoneName == null) {
                            statement.bindNull(17)
                        } else {
                            statement.bindText(17, _tmpZoneName)
                        }
                    } else {
                        // No ticket location: all nine of its columns, 9 through 17, are nulled
                        // explicitly. This keeps every placeholder supplied on this path.
                        statement.bindNull(9)
                        statement.bindNull(10)
                        statement.bindNull(11)
                        statement.bindNull(12)
                        statement.bindNull(13)
                        statement.bindNull(14)
                        statement.bindNull(15)
                        statement.bindNull(16)
                        statement.bindNull(17)
                    }
                    // Schedule block, columns 18–21. The four values are converted one by one, in
                    // the same order as the column list.
                    val _tmpSchedule: ScheduleRecord? = _tmpOrigin.schedule
                    if (_tmpSchedule != null) {
                        val _tmpArrival: OffsetDateTime? = _tmpSchedule.arrival
                        // The converter's String? result decides the branch. When it yields null,
                        // the column is bound NULL instead of text.
                        val _tmp: String? = __dateConverter.offsetDatetimeToString(_tmpArrival)
                        if (_tmp == null) {
                            statement.bindNull(18)
                        } else {
                            statement.bindText(18, _tmp)
                        }
                        val _tmpDeparture: OffsetDateTime? = _tmpSchedule.departure
                        val _tmp_1: String? = __dateConverter.offsetDatetimeToString(_tmpDeparture)
                        if (_tmp_1 == null) {
                            statement.bindNull(19)
                        } else {
                            statement.bindText(19, _tmp_1)
                        }
                        // arrivalDelay and departureDelay are typed OffsetDateTime like arrival
                        // and departure, so they are stored as converted timestamp text and not as
                        // numbers.
                        val _tmpArrivalDelay: OffsetDateTime? = _tmpSchedule.arrivalDelay
                        val _tmp_2: String? = __dateConverter.offsetDatetimeToString(_tmpArrivalDelay)
                        if (_tmp_2 == null) {
                            statement.bindNull(20)
                        } else {
                            statement.bindText(20, _tmp_2)
                        }
                        val _tmpDepartureDelay: OffsetDateTime? = _tmpSchedule.departureDelay
                        val _tmp_3: String? = __dateConverter.offsetDatetimeToString(_tmpDepartureDelay)
                        if (_tmp_3 == null) {
                            statement.bindNull(21)
                        } else {
                            statement.bindText(21, _tmp_3)
                        }
                    } else {
                        // No schedule: columns 18–21 are nulled so the positions stay filled.
                        statement.bindNull(18)
                        statement.bindNull(19)
                        statement.bindNull(20)
                        statement.bindNull(21)
                    }
                } else {
                    // No origin at all: every origin column from 5 to 21 is nulled, including the
                    // nested ticket location and schedule slots. This way all 48 placeholders
                    // receive a value on every path through bind.
                    statement.bindNull(5)
                    statement.bindNull(6)
                    statement.bindNull(7)
                    statement.bindNull(8)
                    statement.bindNull(9)
                    statement.bindNull(10)
                    statement.bindNull(11)
                    statement.bindNull(12)
                    statement.bindNull(13)
                    statement.bindNull(14)
                    statement.bindNull(15)
                    statement.bindNull(16)
                    statement.bindNull(17)
                    statement.bindNull(18)
                    statement.bindNull(19)
                    statement.bindNull(20)
                    statement.bindNull(21)
                }
                // Destination block, columns 22–38. It mirrors the origin block with every index
                // shifted by 17. For example, origin_platform at 7 becomes destination_platform at
                // 24, and origin_arrival at 18 becomes destination_arrival at 35.
                val _tmpDestination: TransitRecord? = entity.destination
                if (_tmpDestination != null) {
                    // As with the origin, the transit key is bound without a null check whenever a
                    // destination exists.
                    statement.bindText(22, _tmpDestination.transitRecordId)
                    val _tmpTripRecordId_1: String? = _tmpDestination.tripRecordId
                    if (_tmpTripRecordId_1 == null) {
                        statement.bindNull(23)
                    } else {
                        statement.bindText(23, _tmpTripRecordId_1)
                    }
                    val _tmpPlatform_1: String? = _tmpDestination.platform
                    if (_tmpPlatform_1 == null) {
                        statement.bindNull(24)
                    } else {
                        statement.bindText(24, _tmpPlatform_1)
                    }
                    val _tmpPlatformChange_1: String? = _tmpDestination.platformChange
                    if (_tmpPlatformChange_1 == null) {
                        statement.bindNull(25)
                    } else {
                        statement.bindText(25, _tmpPlatformChange_1)
                    }
                    // This nested ticket location fills destination_id through
                    // destination_zoneName, positions 26–34.
                    val _tmpTicketLocation_1: TicketLocationRecord? = _tmpDestination.ticketLocation
                    if (_tmpTicketLocation_1 != null) {
                        // The ticket location id is non-null in the bind logic and lands in
                        // `destination_id`.
                        statement.bindText(26, _tmpTicketLocation_1.id)
                        val _tmpTicketRecordId_1: String? = _tmpTicketLocation_1.ticketRecordId
                        if (_tmpTicketRecordId_1 == null) {
                            statement.bindNull(27)
                        } else {
                            statement.bindText(27, _tmpTicketRecordId_1)
                        }
                        val _tmpLocationId_1: String? = _tmpTicketLocation_1.locationId
                        if (_tmpLocationId_1 == null) {
                            statement.bindNull(28)
                        } else {
                            statement.bindText(28, _tmpLocationId_1)
                        }
                        val _tmpName_1: String? = _tmpTicketLocation_1.name
                        if (_tmpName_1 == null) {
                            statement.bindNull(29)
                        } else {
                            statement.bindText(29, _tmpName_1)
                        }
                        val _tmpLatitude_1: String? = _tmpTicketLocation_1.latitude
                        if (_tmpLatitude_1 == null) {
                            statement.bindNull(30)
                        } else {
                            statement.bindText(30, _tmpLatitude_1)
                        }
                        val _tmpLongitude_1: String? = _tmpTicketLocation_1.longitude
                        if (_tmpLongitude_1 == null) {
                            statement.bindNull(31)
                        } else {
                            statement.bindText(31, _tmpLongitude_1)
                        }
                        val _tmpZoneNumber_1: String? = _tmpTicketLocation_1.zoneNumber
                        if (_tmpZoneNumber_1 == null) {
                            statement.bindNull(32)
                        } else {
                            statement.bindText(32, _tmpZoneNumber_1)
                        }
                        val _tmpZoneCode_1: String? = _tmpTicketLocation_1.zoneCode
                        if (_tmpZoneCode_1 == null) {
                            statement.bindNull(33)
                        } else {
                            statement.bindText(33, _tmpZoneCode_1)
                        }
                        val _tmpZoneName_1: String? = _tmpTicketLocation_1.zoneName
                        if (_tmpZoneName_1 == null) {
                            statement.bindNull(34)
                        } else {
                            statement.bindText(34, _tmpZoneName_1)
                        }
                    } else {
                        // Nulls the nine destination ticket location columns, matching the
                        // origin's 9–17 handling shifted by 17.
                        statement.bindNull(26)
                        statement.bindNull(27)
                        statement.bindNull(28)
                        statement.bindNull(29)
                        statement.bindNull(30)
                        statement.bindNull(31)
                        statement.bindNull(32)
                        statement.bindNull(33)
                        statement.bindNull(34)
                    }
                    // Destination schedule, positions 35–38. Each timestamp goes through the same
                    // converter as the origin's.
                    val _tmpSchedule_1: ScheduleRecord? = _tmpDestination.schedule
                    if (_tmpSchedule_1 != null) {
                        val _tmpArrival_1: OffsetDateTime? = _tmpSchedule_1.arrival
                        // Converted independently of the origin values. A destination with only an
                        // arrival set binds text at 35 and NULL at 36–38.
                        val _tmp_4: String? = __dateConverter.offsetDatetimeToString(_tmpArrival_1)
                        if (_tmp_4 == null) {
                            statement.bindNull(35)
                        } else {
                            statement.bindText(35, _tmp_4)
                        }
                        val _tmpDeparture_1: OffsetDateTime? = _tmpSchedule_1.departure
                        val _tmp_5: String? = __dateConverter.offsetDatetimeToString(_tmpDeparture_1)
                        if (_tmp_5 == null) {
                            statement.bindNull(36)
                        } else {
                            statement.bindText(36, _tmp_5)
                        }
                        val _tmpArrivalDelay_1: OffsetDateTime? = _tmpSchedule_1.arrivalDelay
                        val _tmp_6: String? = __dateConverter.offsetDatetimeToString(_tmpArrivalDelay_1)
                        if (_tmp_6 == null) {
                            statement.bindNull(37)
                        } else {
                            statement.bindText(37, _tmp_6)
                        }
                        val _tmpDepartureDelay_1: OffsetDateTime? = _tmpSchedule_1.departureDelay
                        val _tmp_7: String? = __dateConverter.offsetDatetimeToString(_tmpDepartureDelay_1)
                        if (_tmp_7 == null) {
                            statement.bindNull(38)
                        } else {
                            statement.bindText(38, _tmp_7)
                        }
                    } else {
                        // No destination schedule: positions 35–38 are nulled.
                        statement.bindNull(35)
                        statement.bindNull(36)
                        statement.bindNull(37)
                        statement.bindNull(38)
                    }
                } else {
                    // No destination: all seventeen positions 22–38 are nulled, the same
                    // full-block rule as for a missing origin.
                    statement.bindNull(22)
                    statement.bindNull(23)
                    statement.bindNull(24)
                    statement.bindNull(25)
                    statement.bindNull(26)
                    statement.bindNull(27)
                    statement.bindNull(28)
                    statement.bindNull(29)
                    statement.bindNull(30)
                    statement.bindNull(31)
                    statement.bindNull(32)
                    statement.bindNull(33)
                    statement.bindNull(34)
                    statement.bindNull(35)
                    statement.bindNull(36)
                    statement.bindNull(37)
                    statement.bindNull(38)
                }
                // Transport block, columns 39–48. It has a non-null id followed by nine optional
                // text fields, with no further nesting.
                val _tmpTransport: TransportRecord? = entity.transport
                if (_tmpTransport != null) {
                    // The transport id is bound unconditionally once a transport exists. Only a
                    // missing transport leaves column 39 NULL.
                    statement.bindText(39, _tmpTransport.id)
                    val _tmpJourneySearchRecordId: String? = _tmpTransport.journeySearchRecordId
                    if (_tmpJourneySearchRecordId == null) {
                        statement.bindNull(40)
                    } else {
                        statement.bindText(40, _tmpJourneySearchRecordId)
                    }
                    val _tmpTransportId: String? = _tmpTransport.transportId
                    if (_tmpTransportId == null) {
                        statement.bindNull(41)
                    } else {
                        statement.bindText(41, _tmpTransportId)
                    }
                    val _tmpIcon: String? = _tmpTransport.icon
                    if (_tmpIcon == null) {
                        statement.bindNull(42)
                    } else {
                        statement.bindText(42, _tmpIcon)
                    }
                    val _tmpShortBadgeText: String? = _tmpTransport.shortBadgeText
                    if (_tmpShortBadgeText == null) {
                        statement.bindNull(43)
                    } else {
                        statement.bindText(43, _tmpShortBadgeText)
                    }
                    val _tmpLongBadgeText: String? = _tmpTransport.longBadgeText
                    if (_tmpLongBadgeText == null) {
                        statement.bindNull(44)
                    } else {
                        statement.bindText(44, _tmpLongBadgeText)
                    }
                    // The badge colour and colour code are plain text columns, bound as given with
                    // no conversion.
                    val _tmpBadgeTextColor: String? = _tmpTransport.badgeTextColor
                    if (_tmpBadgeTextColor == null) {
                        statement.bindNull(45)
                    } else {
                        statement.bindText(45, _tmpBadgeTextColor)
                    }
                    val _tmpColorCode: String? = _tmpTransport.colorCode
                    if (_tmpColorCode == null) {
                        statement.bindNull(46)
                    } else {
                        statement.bindText(46, _tmpColorCode)
                    }
                    val _tmpBadgeType: String? = _tmpTransport.badgeType
                    if (_tmpBadgeType == null) {
                        statement.bindNull(47)
                    } else {
                        statement.bindText(47, _tmpBadgeType)
                    }
                    val _tmpDirection: String? = _tmpTransport.direction
                    if (_tmpDirection == null) {
                        statement.bindNull(48)
                    } else {
                        statement.bindText(48, _tmpDirection)
                    }
                } else {
                    // No transport: all ten transport columns are nulled. This closes the last
                    // block, so bind always covers positions 1 through 48.
                    statement.bindNull(39)
                    statement.bindNull(40)
                    statement.bindNull(41)
                    statement.bindNull(42)
                    statement.bindNull(43)
                    statement.bindNull(44)
                    statement.bindNull(45)
                    statement.bindNull(46)
                    statement.bindNull(47)
                    statement.bindNull(48)
                }
            }
        }
    }

    /**
     * The flags passed to performBlocking ask for a writable connection inside a transaction, and
     * the call blocks the calling thread until the insert completes. The insert's result is not
     * returned, so callers get Unit and learn nothing about the row id or whether a row was
     * replaced.
     */
    public override fun save(tripRecord: TripRecord): Unit = performBlocking(__db, false, true) { _connection ->
        __insertAdapterOfTripRecord.insert(_connection, tripRecord)
    }

    /**
     * Reports no type converters to be supplied from outside. The only converter this class uses
     * is the DateConverter it constructs itself.
     */
    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
