/*
 * Stores a position known only as coordinates, with its source and optional beacon details, as a
 * LocationChangeRecord. Because there is no Location fix to read from, every sensor field is
 * filled with fixed values, and the record is saved through the location DAO.
 */
package dk.valviza.nda.persistency

import dk.valviza.nda.persistency.entity.LocationChangeRecord
import dk.valviza.nda.repo.model.checkin.Operator
import dk.valviza.nda.repo.model.checkin.PositionSource

import java.time.OffsetDateTime

suspend fun saveLocationChangeFromCoordinates(
    database: AppDatabase,
    checkInId: String,
    orderId: String,
    latitude: Double,
    longitude: Double,
    batteryLevel: Float,
    remoteTime: OffsetDateTime,
    positionSource: PositionSource,
    beaconKey: String?,
    beaconOperator: Operator?,
    beaconStopId: Int,
) {
    // The fixed values are speed 0, accuracy, direction, directionAccuracy, speedAccuracy and
    // elevation 0.0, elevationAccuracy 100.0, gpsTimestamp null and isMock false. timestamp takes
    // remoteTime.
    val record = LocationChangeRecord(
        checkinId = checkInId,
        orderId = orderId,
        latitude = latitude,
        longitude = longitude,
        batteryLevel = batteryLevel,
        speed = 0f,
        timestamp = remoteTime,
        accuracy = 0.0,
        direction = 0.0,
        directionAccuracy = 0.0,
        speedAccuracy = 0.0,
        elevation = 0.0,
        elevationAccuracy = 100.0,
        gpsTimestamp = null,
        isMock = false,
        positionSource = positionSource,
        beaconKey = beaconKey,
        beaconOperator = beaconOperator,
        beaconStopId = beaconStopId,
    )

    database.database.locationChangeRecordDao().save(record)
}
