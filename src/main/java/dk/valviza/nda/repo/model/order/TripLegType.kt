package dk.valviza.nda.repo.model.order

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Values: PUBLIC_TRANSPORT,WALK,BIKE_RIDE,CAR_RIDE,TAXI_RIDE
 */

@JsonClass(generateAdapter = false)
enum class TripLegType(val value: kotlin.String) {

    @Json(name = "PUBLIC_TRANSPORT") PUBLIC_TRANSPORT("PUBLIC_TRANSPORT"),

    @Json(name = "WALK") WALK("WALK"),

    @Json(name = "BIKE_RIDE") BIKE_RIDE("BIKE_RIDE"),

    @Json(name = "CAR_RIDE") CAR_RIDE("CAR_RIDE"),

    @Json(name = "TAXI_RIDE") TAXI_RIDE("TAXI_RIDE");

    /**
     * Override toString() to use the value instead of the enum variable name.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is TripLegType) "$data" else null

        /**
         * Returns a valid [TripLegType] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): TripLegType? = data?.let {
          // Matching ignores case, so "walk" and "Walk" both give WALK; an enum instance also
          // matches itself directly.
          val normalizedData = "$it".lowercase()
          // Input that matches no entry gives null rather than throwing.
          entries.firstOrNull { value ->
            it == value || normalizedData == "$value".lowercase()
          }
        }
    }
}
