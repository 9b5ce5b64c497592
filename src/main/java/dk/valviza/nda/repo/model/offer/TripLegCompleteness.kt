package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class TripLegCompleteness(val value: String) {

    // The leg is complete and contains all information
    @Json(name = "COMPLETE")
    COMPLETE("COMPLETE"),

    // The arrival time is missing
    @Json(name = "MISSING_ARRIVAL")
    MISSING_ARRIVAL("MISSING_ARRIVAL"),

    // The departure time is missing
    @Json(name = "MISSING_DEPARTURE")
    MISSING_DEPARTURE("MISSING_DEPARTURE"),

    // There are gaps in the passed stop ids
    @Json(name = "MISSING_PASSED_STOP")
    MISSING_PASSED_STOP("MISSING_PASSED_STOP"),

    // There are gaps in the passed zones
    @Json(name = "MISSING_PASSED_ZONE")
    MISSING_PASSED_ZONE("MISSING_PASSED_ZONE"),

    // The passed zones are based on the passed stops
    @Json(name = "PASSED_ZONES_BASED_ON_STOPS")
    PASSED_ZONES_BASED_ON_STOPS("PASSED_ZONES_BASED_ON_STOPS");

    /**
     * Returns the wire value, which decode and encode rely on for round trips.
     */
    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Null input returns null.
         */
        fun decode(data: Any?): TripLegCompleteness? {
            if (data != null) {
                val lc = data.toString().lowercase()
                // Matching compares either the same instance or the wire value ignoring case, so
                // "complete" and COMPLETE both decode; unknown text gives null instead of
                // throwing.
                return entries.find { data === it || it.toString().lowercase() == lc }
            } else {
                return null
            }
        }

        /**
         * Anything that is not a TripLegCompleteness encodes to null rather than failing.
         */
        fun encode(data: Any?): String? = if (data is TripLegCompleteness) data.toString() else null
    }
}
