/*
 * Maps each transport class to a fixed string that serves as its Moshi JSON name and as its
 * toString text, and converts between loosely typed values and constants through decode and
 * encode. Because each value equals its constant name, name, value and JSON text all agree.
 */
package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class MeansOfTransportationClass(val value: String) {
    @Json(name = "INTERCITY_TRAIN")
    INTERCITY_TRAIN("INTERCITY_TRAIN"),

    @Json(name = "INTERCITY_EXPRESS_TRAIN")
    INTERCITY_EXPRESS_TRAIN("INTERCITY_EXPRESS_TRAIN"),

    @Json(name = "REGIONAL_TRAIN")
    REGIONAL_TRAIN("REGIONAL_TRAIN"),

    @Json(name = "OTHER_TRAINS")
    OTHER_TRAINS("OTHER_TRAINS"),

    @Json(name = "S_TRAIN")
    S_TRAIN("S_TRAIN"),

    @Json(name = "STANDARD_BUS")
    STANDARD_BUS("STANDARD_BUS"),

    @Json(name = "EXPRESS_BUS")
    EXPRESS_BUS("EXPRESS_BUS"),

    @Json(name = "OTHER_BUSSES")
    OTHER_BUSSES("OTHER_BUSSES"),

    @Json(name = "SPECIAL_BUS")
    SPECIAL_BUS("SPECIAL_BUS"),

    @Json(name = "FERRY")
    FERRY("FERRY"),

    @Json(name = "METRO")
    METRO("METRO"),

    @Json(name = "LIGHT_RAIL")
    LIGHT_RAIL("LIGHT_RAIL"),

    @Json(name = "AIRPLANE")
    AIRPLANE("AIRPLANE"),

    @Json(name = "UNKNOWN")
    UNKNOWN("UNKNOWN"),;

    override fun toString(): String = value

    companion object {
        /**
         * Returns null for null input. Otherwise it matches either the constant itself or any
         * object whose toString equals a value, ignoring case, so "ferry" gives FERRY. Text with
         * no match yields null, not UNKNOWN.
         */
        fun decode(data: Any?): MeansOfTransportationClass? {
            return if (data != null) {
                val lc = data.toString().lowercase()
                values().firstOrNull { data == it || it.toString().lowercase() == lc }
            } else {
                null
            }
        }

        /**
         * Only an instance of this enum produces text. A plain String such as "FERRY", or null,
         * returns null.
         */
        fun encode(data: Any?): String? {
            return (data as? MeansOfTransportationClass)?.toString()
        }
    }

}
