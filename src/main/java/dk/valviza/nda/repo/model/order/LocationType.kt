package dk.valviza.nda.repo.model.order

import java.util.Locale
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Values: STOP,ADDRESS,POINT_OF_INTEREST,HAILING_POINT,GEO_COORDINATE
 */
@JsonClass(generateAdapter = false)
enum class LocationType(val value: kotlin.String) {

    @Json(name = "STOP")
    STOP("STOP"),

    @Json(name = "ADDRESS")
    ADDRESS("ADDRESS"),

    @Json(name = "POINT_OF_INTEREST")
    POINT_OF_INTEREST("POINT_OF_INTEREST"),

    @Json(name = "HAILING_POINT")
    HAILING_POINT("HAILING_POINT"),

    @Json(name = "GEO_COORDINATE")
    GEO_COORDINATE("GEO_COORDINATE");

    /**
     * toString returns the wire value, which decode and encode rely on.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Convert the given data to a[LocationType] enum
         * with possible values case insensitive:
         *   - STOP
         *   - ADDRESS
         *   - POINT_OF_INTEREST
         *   - HAILING_POINT
         *   - GEO_COORDINATE
        * @param data to decode
        * @return LocationType or null if data couldn't be decode
        */
        fun decode(data: kotlin.Any?): LocationType? {
            if (data == null) return null
            // Matching lowercases both sides with Locale.ROOT, so "stop" and "Stop" both decode to
            // STOP in any device locale.
            val name = data.toString().lowercase(Locale.ROOT)
            // An enum instance is matched by identity first; anything else is compared through its
            // toString, and null is returned when nothing matches.
            return LocationType.values().firstOrNull { data === it || name == it.toString().lowercase(Locale.ROOT) }
        }

        /**
         * Encode the given data to the value from
         *   - STOP
         *   - ADDRESS
         *   - POINT_OF_INTEREST
         *   - HAILING_POINT
         *   - GEO_COORDINATE
         * @param data to encode
         * @return encoded value or null if data couldn't be decode
         */
        fun encode(data: kotlin.Any?): kotlin.String? {
             // Only LocationType instances encode; strings and other inputs give null.
             if (data is LocationType) return data.toString()
             return null
        }
    }
}
