/*
 * Defines the means-of-transportation class values exchanged as JSON, with Moshi reading and
 * writing the @Json names and toString returning the same text. Because of that, encode and decode
 * convert between entries and strings. Both return null rather than a default entry when the input
 * does not fit.
 */
package dk.valviza.nda.repo.model.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Values: INTERCITY_TRAIN,INTERCITY_EXPRESS_TRAIN,REGIONAL_TRAIN,OTHER_TRAINS,S_TRAIN,STANDARD_BUS,EXPRESS_BUS,OTHER_BUSSES,SPECIAL_BUS,FERRY,METRO,LIGHT_RAIL,AIRPLANE,UNKNOWN
 */

@JsonClass(generateAdapter = false)
enum class MeansOfTransportationClass(val value: kotlin.String) {

    @Json(name = "INTERCITY_TRAIN") INTERCITY_TRAIN("INTERCITY_TRAIN"),
    @Json(name = "INTERCITY_EXPRESS_TRAIN") INTERCITY_EXPRESS_TRAIN("INTERCITY_EXPRESS_TRAIN"),
    @Json(name = "REGIONAL_TRAIN") REGIONAL_TRAIN("REGIONAL_TRAIN"),
    @Json(name = "OTHER_TRAINS") OTHER_TRAINS("OTHER_TRAINS"),
    @Json(name = "S_TRAIN") S_TRAIN("S_TRAIN"),
    @Json(name = "STANDARD_BUS") STANDARD_BUS("STANDARD_BUS"),
    @Json(name = "EXPRESS_BUS") EXPRESS_BUS("EXPRESS_BUS"),
    @Json(name = "OTHER_BUSSES") OTHER_BUSSES("OTHER_BUSSES"),
    @Json(name = "SPECIAL_BUS") SPECIAL_BUS("SPECIAL_BUS"),
    @Json(name = "FERRY") FERRY("FERRY"),
    @Json(name = "METRO") METRO("METRO"),
    @Json(name = "LIGHT_RAIL") LIGHT_RAIL("LIGHT_RAIL"),
    @Json(name = "AIRPLANE") AIRPLANE("AIRPLANE"),
    /**
     * An unmatched string does not decode to UNKNOWN; decode returns null, so callers must handle
     * null separately.
     */
    @Json(name = "UNKNOWN") UNKNOWN("UNKNOWN");

    /**
     * Override [toString()] to return the [value] instead of the enum variable name.
     */
    override fun toString(): kotlin.String = value

    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is MeansOfTransportationClass) "$data" else null

        /**
         * Returns a valid [MeansOfTransportationClass] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): MeansOfTransportationClass? = data?.let {
          // Lowercasing both sides makes matching case-insensitive: "express_bus" and
          // "EXPRESS_BUS" both give EXPRESS_BUS.
          val normalizedData = "$it".lowercase()
          // An entry passed in directly matches itself through the == test.
          entries.firstOrNull { value ->
            it == value || normalizedData == "$value".lowercase()
          }
        }
    }
}
