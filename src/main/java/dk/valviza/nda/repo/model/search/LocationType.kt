package dk.valviza.nda.repo.model.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Values: STOP,ADDRESS,POINT_OF_INTEREST,HAILING_POINT,GEO_COORDINATE
 */

@JsonClass(generateAdapter = false)
enum class LocationType(val value: kotlin.String) {

    /**
     * Each annotation name equals its value string, which toString returns and decode matches
     * against.
     */
    @Json(name = "STOP") STOP("STOP"),
    @Json(name = "ADDRESS") ADDRESS("ADDRESS"),
    @Json(name = "POINT_OF_INTEREST") POINT_OF_INTEREST("POINT_OF_INTEREST"),
    @Json(name = "HAILING_POINT") HAILING_POINT("HAILING_POINT"),
    @Json(name = "GEO_COORDINATE") GEO_COORDINATE("GEO_COORDINATE");

    /**
     * Override [toString()] to return the [value] instead of the enum variable name.
     */
    override fun toString(): kotlin.String = value

    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is LocationType) "$data" else null

        /**
         * Returns a valid [LocationType] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): LocationType? = data?.let {
          // Lowercasing both sides makes matching case-insensitive, so "stop" or "Stop" decode to
          // STOP; unknown text decodes to null.
          val normalizedData = "$it".lowercase()
          entries.firstOrNull { value ->
            it == value || normalizedData == "$value".lowercase()
          }
        }
    }
}
