/*
 * Converts an Android Location fix with toPosition and compares the result with a whole expected
 * Position. The expected numbers follow the order in which the Location fields are set (bearing,
 * its accuracy, speed, its accuracy, altitude, vertical accuracy), widened from Float to Double.
 * The accuracy of 5 becomes the Coordinate's third value. The passed remote time keeps its +01:00
 * offset, while the fix's millisecond time is expected as the same instant in UTC.
 */
package dk.valviza.nda.repo.extension

import android.location.Location
import dk.valviza.nda.repo.model.checkin.Coordinate
import dk.valviza.nda.repo.model.checkin.Position
import dk.valviza.nda.repo.model.checkin.PositionSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.OffsetDateTime
import java.time.ZoneOffset

@RunWith(RobolectricTestRunner::class)
class AndroidLocationExtensionTest {

    @Test
    fun aFixBecomesAPositionWithItsTimeInUtcAndItsMockFlag() {
        val location = Location("gps").apply {
            latitude = 55.67
            longitude = 12.56
            accuracy = 5f
            bearing = 90f
            bearingAccuracyDegrees = 2f
            speed = 12f
            speedAccuracyMetersPerSecond = 1f
            altitude = 14.0
            verticalAccuracyMeters = 3f
            time = 1_700_000_000_000L
            // isMock = true is what the expected Position's true flag checks.
            isMock = true
        }
        val remoteTime = OffsetDateTime.of(2023, 11, 14, 23, 13, 21, 0, ZoneOffset.ofHours(1))

        assertEquals(
            Position(
                remoteTime, true, PositionSource.GPS, Coordinate(55.67, 12.56, 5.0),
                90.0, 2.0, 12.0, 1.0, 14.0, 3.0,
                OffsetDateTime.of(2023, 11, 14, 22, 13, 20, 0, ZoneOffset.UTC)
            ),
            location.toPosition(remoteTime, PositionSource.GPS)
        )
    }
}
