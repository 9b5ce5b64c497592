/*
 * Lists the two offer modes with their wire strings, and converts loosely typed values to and from
 * them.
 */
package dk.valviza.nda.repo.model.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class OfferMode(val value: String) {
    @Json(name = "COLLECTIVE")
    COLLECTIVE("COLLECTIVE"),

    @Json(name = "INDIVIDUAL")
    INDIVIDUAL("INDIVIDUAL");

    override fun toString() = value

    companion object {
        /**
         * Accepts an OfferMode itself, or any value whose toString matches a mode's value ignoring
         * case, so "individual" gives INDIVIDUAL; null or no match gives null.
         */
        fun decode(data: Any?): OfferMode? {
            data ?: return null
            val dataString = data.toString().lowercase()
            return OfferMode.values().firstOrNull {
                data === it || dataString == it.toString().lowercase()
            }
        }

        fun encode(data: Any?): String? = if (data is OfferMode) data.toString() else null
    }
}
