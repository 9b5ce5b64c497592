/*
 * Enum of the two offer kinds; each entry's value is its wire text, Moshi maps entries through the
 * @Json names, and toString returns the same value.
 */
package dk.valviza.nda.repo.model.bonus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Values: BENEFIT,BONUS
 */
@JsonClass(generateAdapter = false)
enum class OfferType(val value: String) {
    @Json(name = "BENEFIT") BENEFIT("BENEFIT"),
    @Json(name = "BONUS") BONUS("BONUS");
    override fun toString():String { return value }
    companion object {
        fun encode(data: Any?): String? = (data as? OfferType)?.toString()
        /**
         * decode accepts either an OfferType or text that matches an entry in any letter case, so
         * "bonus" gives BONUS; null input or text that matches nothing gives null.
         */
        fun decode(data: Any?): OfferType? = data?.let {
            val input = data.toString().lowercase()
            OfferType.entries.find { it ->
                data == it || input == it.toString().lowercase()
            }
        }
    }
}
