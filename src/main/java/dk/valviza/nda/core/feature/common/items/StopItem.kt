/*
 * Turns a stop from either of two source models into a display row holding a name, a track, and
 * scheduled and real-time times. Each factory first picks departure or arrival fields by whether a
 * departure value exists, then prefers the real-time track over the planned one. Derived
 * properties give the time to show and the delay in minutes, and isSameAs matches rows by name and
 * scheduled clock time.
 */
package dk.valviza.nda.core.feature.common.items

import dk.valviza.nda.core.extension.getNonBlank
import dk.valviza.nda.repo.model.journey.Transit
import dk.valviza.nda.repo.model.location.Stop
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

data class StopItem(
    val name: String,
    val track: String?,
    val scheduledTime: LocalDateTime?,
    val adjustedTime: LocalDateTime?,
    val hasTrackChange: Boolean,
) {
    /**
     * The real-time value wins when present, so the row shows the live time and falls back to the
     * plan.
     */
    val usableTime = adjustedTime ?: scheduledTime
    /**
     * Null unless both times exist; counts whole minutes, truncated, e.g. scheduled 10:00 and
     * adjusted 10:07:30 give 7, and an earlier adjusted time gives a negative value.
     */
    val adjustmentMinutes = if (scheduledTime == null || adjustedTime == null) null else
        ChronoUnit.MINUTES.between(scheduledTime, adjustedTime)

    /**
     * Compares only the name plus the scheduled hour and minute, ignoring date and track; two rows
     * with equal names and no scheduled time also match, since null equals null.
     */
    fun isSameAs(stopItem: StopItem): Boolean = name == stopItem.name
            && this.scheduledTime?.hour == stopItem.scheduledTime?.hour
            && this.scheduledTime?.minute == stopItem.scheduledTime?.minute

    companion object {
        fun from(stop: Stop): StopItem {
            // Any non-null departure date, even a blank one, marks the stop as a departure;
            // otherwise the arrival fields are read.
            val isDeparture = stop.depDate != null
            // Each time joins a date string and a time string with a space, e.g. "05.03.24" and
            // "14:30" become "05.03.24 14:30"; a blank part or a parse failure gives null instead
            // of throwing. hasTrackChange is true whenever a real-time track is given, even one
            // equal to the planned track.
            return StopItem(
                name = stop.name?.getNonBlank() ?: "-",
                track = stop.rtTrack?.getNonBlank() ?: stop.track?.getNonBlank(),
                scheduledTime = (if (isDeparture) stop.depDate else stop.arrDate)
                    ?.getNonBlank()
                    ?.let { date -> (if (isDeparture) stop.depTime else stop.arrTime)?.getNonBlank()?.let { "$date $it" } }
                    ?.let { runCatching { LocalDateTime.parse(it, dateTimeFormatter) }.getOrNull() },
                adjustedTime = (if (isDeparture) stop.rtDepDate else stop.rtArrDate)
                    ?.getNonBlank()
                    ?.let { date -> (if (isDeparture) stop.rtDepTime else stop.rtArrTime)?.getNonBlank()?.let { "$date $it" } }
                    ?.let { runCatching { LocalDateTime.parse(it, dateTimeFormatter) }.getOrNull() },
                hasTrackChange = !stop.rtTrack.isNullOrBlank()
            )
        }

        fun from(transit: Transit): StopItem {
            // Departure is chosen when the schedule has a departure; the delay fields serve as the
            // adjusted times, and platformChange serves as the real-time track.
            val isDeparture = transit.schedule?.departure != null
            return StopItem(
                name = transit.location?.name?.getNonBlank() ?: "-",
                track = transit.platformChange?.getNonBlank() ?: transit.platform?.getNonBlank(),
                scheduledTime = if (isDeparture) transit.schedule?.departure?.toLocalDateTime() else transit.schedule?.arrival?.toLocalDateTime(),
                adjustedTime = if (isDeparture) transit.schedule?.departureDelay?.toLocalDateTime() else transit.schedule?.arrivalDelay?.toLocalDateTime(),
                hasTrackChange = transit.platformChange?.getNonBlank() != null,
            )
        }

        /**
         * Two-digit years parse into 2000 to 2099.
         */
        private val dateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yy HH:mm")
    }
}
