package dk.valviza.nda.repo.model.offer

import java.util.Locale
import com.squareup.moshi.Json as od4
import com.squareup.moshi.JsonClass as yd4

@yd4(generateAdapter = false)
enum class TripLegType(val value: String) {

    @od4(name = "PUBLIC_TRANSPORT")
    PUBLIC_TRANSPORT(value = "PUBLIC_TRANSPORT"),

    @od4(name = "WALK")
    WALK(value = "WALK"),

    @od4(name = "BIKE_RIDE")
    BIKE_RIDE(value = "BIKE_RIDE"),

    @od4(name = "CAR_RIDE")
    CAR_RIDE(value = "CAR_RIDE"),

    @od4(name = "TAXI_RIDE")
    TAXI_RIDE(value = "TAXI_RIDE");

    override fun toString(): String = value

    companion object {
        /**
         * Matching ignores case on the wire value, so "walk" and "WALK" both give WALK; input
         * matching no constant, or null, gives null.
         */
        fun decode(data: Any?): TripLegType? = data?.let { d ->
            val strValue = d.toString().lowercase(Locale.ROOT)
            entries.find { d === it || it.toString().lowercase(Locale.ROOT) == strValue }
        }

        /**
         * Anything that is not a TripLegType encodes to null.
         */
        fun encode(data: Any?): String? = (data as? TripLegType)?.toString()
    }
}
