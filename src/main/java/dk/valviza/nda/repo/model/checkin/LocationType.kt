/*
 * Lists location kinds, each with a value equal to its Moshi name, which toString returns and the
 * companion encodes and decodes.
 */
package dk.valviza.nda.repo.model.checkin

import java.util.Locale
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Location type [LocationType]
 */
@JsonClass(generateAdapter = false)
enum class LocationType(
    val value: String
) {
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

    override fun toString() = value

    companion object {
        /**
         * Returns the value for a LocationType and null for any other input, null included.
         */
        fun encode(data: Any?): String? {
            return if (data is LocationType)
                "${data.value}"
            else null
        }

        /**
         * Null yields null; otherwise the first entry equal to data or matching its toString
         * case-insensitively, so "stop" gives STOP, and no match yields null.
         */
        fun decode(data: Any?): LocationType? {
            return if (data == null) null else
                entries.find {
                    it == data || "${data.toString().lowercase(Locale.ROOT)}" ==
                        it.toString().lowercase(Locale.ROOT)
                }
        }
    }
}
