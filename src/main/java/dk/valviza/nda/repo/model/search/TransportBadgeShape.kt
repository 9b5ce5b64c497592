/*
 * Lists the badge shapes, each carrying the same text as its JSON name, and toString returns that
 * text.
 */
package dk.valviza.nda.repo.model.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class TransportBadgeShape(val value: String) {
    @Json(name = "RECTANGLE") RECTANGLE("RECTANGLE"),
    @Json(name = "SQUARE") SQUARE("SQUARE"),
    @Json(name = "CIRCLE") CIRCLE("CIRCLE"),
    @Json(name = "SQUIRCLE") SQUIRCLE("SQUIRCLE");

    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Returns null for null or unmatched input. Otherwise it matches either the instance
         * itself or its text ignoring case, so "circle" gives CIRCLE.
         */
        fun decode(data: Any?): TransportBadgeShape? {
            if (data == null) return null
            val testValue = data.toString().lowercase()
            return entries.firstOrNull {
                data === it || it.toString().equals(testValue, ignoreCase = true)
            }
        }

        /**
         * Anything that is not a TransportBadgeShape, null included, encodes to null.
         */
        fun encode(data: Any?): String? {
            return (data as? TransportBadgeShape)?.toString()
        }
    }
}
