/*
 * Converts an Android Location fix into a LocationChangeRecord tagged with PositionSource.GPS and
 * saves it through the location DAO, suspending until the save returns.
 */
package dk.valviza.nda.persistency

import android.location.Location
import android.os.Build

import dk.valviza.nda.persistency.entity.LocationChangeRecord
import dk.valviza.nda.repo.model.checkin.PositionSource

import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneOffset

suspend fun saveLocationChangeFromLocation(
    database: AppDatabase,
    location: Location,
    checkinId: String,
    orderId: String,
    batteryLevel: Float,
    remoteTime: OffsetDateTime,
) {
    // location.time is milliseconds since the epoch and becomes gpsTimestamp in UTC, so 0 maps to
    // 1970-01-01T00:00Z. timestamp takes the caller's remoteTime instead. The Float readings are
    // widened to Double.
    val record = LocationChangeRecord(
        checkinId = checkinId,
        orderId = orderId,
        latitude = location.latitude,
        longitude = location.longitude,
        speed = location.speed,
        batteryLevel = batteryLevel,
        timestamp = remoteTime,
        gpsTimestamp = OffsetDateTime.ofInstant(Instant.ofEpochMilli(location.time), ZoneOffset.UTC),
        isMock = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Location.isMock exists only from API level 31 (Android S).
            location.isMock
        } else {
            // On older Android releases every record is stored as not mocked.
            false
        },
        accuracy = location.accuracy.toDouble(),
        direction = location.bearing.toDouble(),
        directionAccuracy = location.bearingAccuracyDegrees.toDouble(),
        speedAccuracy = location.speedAccuracyMetersPerSecond.toDouble(),
        elevation = location.altitude,
        elevationAccuracy = location.verticalAccuracyMeters.toDouble(),
        positionSource = PositionSource.GPS,
    )

    database.database.locationChangeRecordDao().save(record)
}
