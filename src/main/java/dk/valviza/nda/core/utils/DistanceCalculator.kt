/*
 * Returns the whole-meter distance between two coordinates using Location.distanceBetween, or null
 * when any of the four coordinates is null.
 */
package dk.valviza.nda.core.utils

import android.location.Location

object DistanceCalculator {
    fun getDistanceInMeters(
        fromLatitude: Double?,
        fromLongitude: Double?,
        toLatitude: Double?,
        toLongitude: Double?
    ): Int? {
        if (fromLatitude == null || fromLongitude == null || toLatitude == null || toLongitude == null) {
            return null
        }

        // distanceBetween writes the meters into index 0 as a float, and toInt truncates it, so
        // 12.9 becomes 12.
        FloatArray(1).let { distance ->
            Location.distanceBetween(fromLatitude, fromLongitude, toLatitude, toLongitude, distance)
            return distance[0].toInt()
        }
    }
}
