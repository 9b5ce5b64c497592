/*
 * Holds three constants whose shared string is both the Moshi wire name and the toString text,
 * with decode and encode for loosely typed values.
 */
package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class OfferPartComposition(val value: String) {
    @Json(name = "ADMISSION_PARTS_ONLY")
    ADMISSION_PARTS_ONLY("ADMISSION_PARTS_ONLY"),
    @Json(name = "NO_ADMISSION_PARTS")
    NO_ADMISSION_PARTS("NO_ADMISSION_PARTS"),
    @Json(name = "ALL_PARTS")
    ALL_PARTS("ALL_PARTS");

    override fun toString(): String = value

    companion object {
        /**
         * The lookup ignores case, so "all_parts" returns ALL_PARTS. Null or unmatched text
         * returns null.
         */
        fun decode(data: Any?): OfferPartComposition? {
            return if (data != null) {
                val lc = data.toString().lowercase()
                values().firstOrNull { data == it || it.toString().lowercase() == lc }
            } else {
                null
            }
        }

        /**
         * Gives the constant's value for instances of this enum and null for anything else.
         */
        fun encode(data: Any?): String? {
            return (data as? OfferPartComposition)?.toString()
        }
    }
}
