/*
 * Lists the kinds of location, each holding a string equal to its name that serves both as its
 * JSON form and as its toString.
 */
package dk.valviza.nda.repo.model.offer

import java.util.Locale
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = false)
enum class LocationType(val value: String) {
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

    override fun toString(): String = value

    companion object {
        fun encode(data: Any?): String? = if (data is LocationType) data.toString() else null

        /**
         * Matches either the same enum instance or any object whose string form equals a
         * constant's value, ignoring case. For example, "stop" gives STOP, while null or an
         * unknown string gives null.
         */
        fun decode(data: Any?): LocationType? = values().find {
            val v = data?.toString()?.lowercase(Locale.ROOT)
            data === it || it.toString().equals(v, ignoreCase = true)
        }
    }
}
