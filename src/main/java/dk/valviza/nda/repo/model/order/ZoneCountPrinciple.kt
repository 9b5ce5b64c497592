/*
 * Lists three zone counting principles whose JSON names equal their constant names. Companion
 * helpers turn loose values into constants and back. toString returns value, which is the
 * constant's name, so encode and decode work on the same text.
 */
package dk.valviza.nda.repo.model.order

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = false)
enum class ZoneCountPrinciple {

    @Json(name = "RING_ZONE")
    RING_ZONE,
    @Json(name = "LONGEST_DISTANCE")
    LONGEST_DISTANCE,
    @Json(name = "SHORTEST_DISTANCE")
    SHORTEST_DISTANCE;

    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * For example, "ring_zone" and "RING_ZONE" both lowercase to "ring_zone" and match
         * RING_ZONE; null or unknown text gives null.
         */
        fun decode(data: Any?): ZoneCountPrinciple? {
            if (data != null) {
                // Accepts the constant itself or its case-insensitive string form
                val dataString = data.toString().lowercase(Locale.ROOT)
                return ZoneCountPrinciple.values().firstOrNull {
                    data == it || dataString == it.toString().lowercase(Locale.ROOT)
                }
            }
            return null
        }

        fun encode(data: Any?): String? {
            if (data is ZoneCountPrinciple) {
                return data.toString()
            }
            return null
        }
    }
    val value: String
        get() = name
}
