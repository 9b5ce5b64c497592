/*
 * Names the disruption status of a trip leg. Each constant's @Json name and value are the same
 * wire string.
 */
package dk.valviza.nda.repo.model.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class TripLegStatus(val value: kotlin.String) {
    @Json(name = "CANCELLED") CANCELLED("CANCELLED"),
    @Json(name = "PARTIAL_CANCELLED") PARTIAL_CANCELLED("PARTIAL_CANCELLED"),
    @Json(name = "DELAY") DELAY("DELAY"),
    @Json(name = "OTHER") OTHER("OTHER");

    override fun toString(): kotlin.String = value

    companion object {
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is TripLegStatus) "$data" else null
        /**
         * Compares text without regard to case, so "delay" gives DELAY; input with no matching
         * constant, or null, gives null.
         */
        fun decode(data: kotlin.Any?): TripLegStatus? = data?.let {
            val dataStr = "$it".lowercase()
            entries.firstOrNull { entry -> it == entry || dataStr == "$entry".lowercase() }
        }
    }
}
