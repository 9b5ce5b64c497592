/*
 * Lists the kinds of trip leg, each carrying the same string as its JSON name, and converts loose
 * values to and from the enum.
 */
package dk.valviza.nda.repo.model.offer

import java.util.Locale
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class TripLegType(val value: String) {

    @Json(name = "PUBLIC_TRANSPORT")
    PUBLIC_TRANSPORT(value = "PUBLIC_TRANSPORT"),

    @Json(name = "WALK")
    WALK(value = "WALK"),

    @Json(name = "BIKE_RIDE")
    BIKE_RIDE(value = "BIKE_RIDE"),

    @Json(name = "CAR_RIDE")
    CAR_RIDE(value = "CAR_RIDE"),

    @Json(name = "TAXI_RIDE")
    TAXI_RIDE(value = "TAXI_RIDE");

    override fun toString(): String = value

    companion object {
        /**
         * Matches either the same instance or a case-insensitive string, so "walk" yields WALK;
         * null or unknown input gives null.
         */
        fun decode(data: Any?): TripLegType? = data?.let { d ->
            val strValue = d.toString().lowercase(Locale.ROOT)
            entries.find { d === it || it.toString().lowercase(Locale.ROOT) == strValue }
        }

        /**
         * Anything that is not a TripLegType yields null.
         */
        fun encode(data: Any?): String? = (data as? TripLegType)?.toString()
    }
}
