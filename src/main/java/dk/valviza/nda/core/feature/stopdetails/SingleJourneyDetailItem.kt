/*
 * Works out, once at construction, where a journey stands against the device's current local time.
 * It finds which stop comes next, whether the first stop is close or already passed, and whether
 * travel toward the next stop is still under way.
 */
package dk.valviza.nda.core.feature.stopdetails

import dk.valviza.nda.core.feature.common.items.StopItem
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.TimeZone

data class SingleJourneyDetailItem(
    val stops: List<StopItem>,
    val locationStop : StopItem?,
    val transportType : String?,
    val isCancelled: Boolean,
) {
    val nextStop : StopItem?
    val isAtFirstStop : Boolean
    val isTransportBetweenStops : Boolean

    init {
        val calendar = Calendar.getInstance()
        val zoneId = TimeZone.getDefault().toZoneId()

        // This is wall-clock time in the default zone, so it compares directly with each stop's
        // LocalDateTime usableTime.
        val time: LocalDateTime = ZonedDateTime.ofInstant(calendar.toInstant(), zoneId).toLocalDateTime()

        // First stop whose usable time still lies in the future
        nextStop = stops.firstOrNull {
            it.usableTime?.let { usableTime -> usableTime > time } ?: false
        }
        // True when the first stop is under 30 seconds away or already past. For example, a stop
        // 10 s ago gives -10 < 30.
        isAtFirstStop = stops.firstOrNull()?.usableTime?.let {
            ChronoUnit.SECONDS.between(time, it) < TRANSPORT_STOP_THRESHOLD_SECONDS
        } ?: false
        // True only when the next stop is more than 30 seconds ahead. It is false when there is no
        // next stop.
        isTransportBetweenStops = nextStop?.usableTime?.let {
            ChronoUnit.SECONDS.between(time, it) > TRANSPORT_STOP_THRESHOLD_SECONDS
        } ?: false
    }

    companion object {
        private const val TRANSPORT_STOP_THRESHOLD_SECONDS = 30
    }
}
