/*
 * Lists the trip leg kinds, each serialized under a name equal to its value, with helpers that
 * turn loose input into a constant and back into text.
 */
package dk.valviza.nda.repo.model.checkin

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class TripLegType(val value: String) {
    @Json(name = "PUBLIC_TRANSPORT")
    PUBLIC_TRANSPORT("PUBLIC_TRANSPORT"),

    @Json(name = "WALK")
    WALK("WALK"),

    @Json(name = "BIKE_RIDE")
    BIKE_RIDE("BIKE_RIDE"),

    @Json(name = "CAR_RIDE")
    CAR_RIDE("CAR_RIDE"),

    @Json(name = "TAXI_RIDE")
    TAXI_RIDE("TAXI_RIDE");

    override fun toString(): String = value

    companion object {
        // Matches either the enum instance itself or its serialized value, ignoring case.
        fun decode(data: Any?): TripLegType? = when (data) {
            null -> null
            else -> {
                val serialized = data.toString().lowercase()

                // Example: "walk" or "Walk" both match WALK, while unmatched input such as "bus"
                // gives null.
                entries.firstOrNull { it == data || it.toString().lowercase() == serialized }
            }
        }

        /**
         * Anything that is not already a TripLegType, including a matching string, gives null.
         */
        fun encode(data: Any?): String? = (data as? TripLegType)?.toString()
    }
}
