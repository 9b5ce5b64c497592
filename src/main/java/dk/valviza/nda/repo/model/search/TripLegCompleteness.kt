/*
 * Lists how complete a trip leg's data is. Moshi maps each JSON string to a constant through
 * @Json, and toString returns that same wire string.
 */
package dk.valviza.nda.repo.model.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class TripLegCompleteness(val value: kotlin.String) {
    @Json(name = "COMPLETE") COMPLETE("COMPLETE"),
    @Json(name = "MISSING_ARRIVAL") MISSING_ARRIVAL("MISSING_ARRIVAL"),
    @Json(name = "MISSING_DEPARTURE") MISSING_DEPARTURE("MISSING_DEPARTURE"),
    @Json(name = "MISSING_PASSED_STOP") MISSING_PASSED_STOP("MISSING_PASSED_STOP"),
    @Json(name = "MISSING_PASSED_ZONE") MISSING_PASSED_ZONE("MISSING_PASSED_ZONE"),
    @Json(name = "PASSED_ZONES_BASED_ON_STOPS") PASSED_ZONES_BASED_ON_STOPS("PASSED_ZONES_BASED_ON_STOPS");

    override fun toString(): kotlin.String = value

    companion object {
        /**
         * Returns the wire string only for a TripLegCompleteness; any other input, null included,
         * gives null.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is TripLegCompleteness) "$data" else null
        /**
         * Accepts a constant or any value whose text matches a wire string in any case, so
         * "missing_arrival" gives MISSING_ARRIVAL; unknown input or null gives null.
         */
        fun decode(data: kotlin.Any?): TripLegCompleteness? = data?.let {
            val dataStr = "$it".lowercase()
            entries.firstOrNull { entry -> it == entry || dataStr == "$entry".lowercase() }
        }
    }
}
