/*
 * Converts an Android Location fix into the app's check-in and order Position models. It copies
 * coordinate, bearing, speed and altitude along with their accuracies, flags mock fixes, and
 * records the fix's own time in UTC beside the caller's remote time.
 */
package dk.valviza.nda.repo.extension

import android.location.Location
import android.os.Build
import dk.valviza.nda.repo.model.checkin.Coordinate
import dk.valviza.nda.repo.model.checkin.Position
import dk.valviza.nda.repo.model.checkin.PositionSource
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneOffset

/**
 * The mock flag reads isMock only on API level S and up; on older devices the && short-circuits to
 * false. Location.time, in epoch milliseconds, becomes an OffsetDateTime at offset UTC.
 */
fun Location.toPosition(remoteTime: OffsetDateTime, positionSource: PositionSource) = Position(
    remoteTime,
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && isMock,
    positionSource,
    Coordinate(latitude, longitude, accuracy.toDouble()),
    bearing.toDouble(),
    bearingAccuracyDegrees.toDouble(),
    speed.toDouble(),
    speedAccuracyMetersPerSecond.toDouble(),
    altitude,
    verticalAccuracyMeters.toDouble(),
    OffsetDateTime.ofInstant(Instant.ofEpochMilli(time), ZoneOffset.UTC),
)

/** The same fix as the order backend's position (its swipe check-in), from the GPS. */
fun Location.toPosition(remoteTime: OffsetDateTime) = dk.valviza.nda.repo.model.order.Position(
    remoteTime,
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && isMock,
    dk.valviza.nda.repo.model.order.Coordinate(latitude, longitude, accuracy.toDouble()),
    dk.valviza.nda.repo.model.order.PositionSource.GPS,
    bearing.toDouble(),
    bearingAccuracyDegrees.toDouble(),
    speed.toDouble(),
    speedAccuracyMetersPerSecond.toDouble(),
    altitude,
    verticalAccuracyMeters.toDouble(),
    OffsetDateTime.ofInstant(Instant.ofEpochMilli(time), ZoneOffset.UTC),
)
