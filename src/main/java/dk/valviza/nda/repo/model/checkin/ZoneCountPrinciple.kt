/*
 * Lists the zone counting principles as JSON-mapped enum values, with helpers to convert them to
 * and from strings.
 */
package dk.valviza.nda.repo.model.checkin

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

/**
 * Values: RING_ZONE,LONGEST_DISTANCE,SHORTEST_DISTANCE
 */
@JsonClass(generateAdapter = false)
enum class ZoneCountPrinciple(val value: String) {
    @Json(name = "RING_ZONE")
    RING_ZONE("RING_ZONE"),
    @Json(name = "LONGEST_DISTANCE")
    LONGEST_DISTANCE("LONGEST_DISTANCE"),
    @Json(name = "SHORTEST_DISTANCE")
    SHORTEST_DISTANCE("SHORTEST_DISTANCE");

    /**
     * Returning value lets encode and decode work with the wire string.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Anything that is not a ZoneCountPrinciple encodes to null.
         */
        fun encode(data: Any?): String? = if (data is ZoneCountPrinciple) data.toString() else null

        fun decode(data: Any?): ZoneCountPrinciple? {
            return data?.let {
                // Matching ignores case, so "ring_zone" decodes to RING_ZONE; null or unknown text
                // gives null.
                val str = data.toString().lowercase(Locale.ROOT)
                entries.find {
                    data == it || it.toString().lowercase(Locale.ROOT) == str
                }
            }
        }
    }
}
