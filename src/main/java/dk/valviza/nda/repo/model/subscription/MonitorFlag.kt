package dk.valviza.nda.repo.model.subscription

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Values: PLANNED_CHANGES,TRIP_REMINDERS,URGENT_CHANGES
 */
@JsonClass(generateAdapter = false)
enum class MonitorFlag(val value: kotlin.String) {
    /**
     * The serialized name, the value and the constant name are identical; changing one breaks wire
     * matching.
     */
    @Json(name = "PLANNED_CHANGES") PLANNED_CHANGES("PLANNED_CHANGES"),
    @Json(name = "TRIP_REMINDERS") TRIP_REMINDERS("TRIP_REMINDERS"),
    @Json(name = "URGENT_CHANGES") URGENT_CHANGES("URGENT_CHANGES");

    /**
     * Returns the [value] instead of the enum variable name.
     */
    override fun toString(): kotlin.String = value

    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is MonitorFlag) "$data" else null

        /**
         * Returns a valid [MonitorFlag] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): MonitorFlag? = data?.let {
            // Lowercasing both sides makes decoding case-insensitive, so "urgent_changes" resolves
            // to URGENT_CHANGES.
            val normalizedData = "$it".lowercase()
            // Unknown strings return null instead of throwing; null input also yields null.
            entries.firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
