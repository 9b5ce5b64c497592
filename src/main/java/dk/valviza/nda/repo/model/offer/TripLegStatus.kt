/*
 * Trip-leg statuses whose JSON names, stored values and toString text are identical, so decode and
 * encode can round-trip plain strings.
 */
package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class TripLegStatus(val value: String) {
    @Json(name = "CANCELLED")
    CANCELLED("CANCELLED"),

    @Json(name = "PARTIAL_CANCELLED")
    PARTIAL_CANCELLED("PARTIAL_CANCELLED"),

    @Json(name = "DELAY")
    DELAY("DELAY"),

    @Json(name = "OTHER")
    OTHER("OTHER");

    override fun toString(): String {
        return value
    }

    companion object {
        // Accepts either an enum instance or its value text, case-insensitively
        fun decode(data: Any?): TripLegStatus? {
            data ?: return null
            val stringData = data.toString()
            val dataLower = stringData.lowercase()
            // The identity check matches enum instances directly; otherwise "delay" or "Delay"
            // both match DELAY, and unknown text yields null.
            return values().find { data === it || dataLower == it.toString().lowercase() }
        }

        fun encode(data: Any?): String? {
            // Non-enum input, including matching strings, gives null.
            return if(data is TripLegStatus) data.toString() else null
        }
    }
}
