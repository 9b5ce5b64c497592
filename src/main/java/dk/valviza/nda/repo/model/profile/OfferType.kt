/*
 * Defines the two offer kinds, each using one string as its JSON name and toString output, plus
 * helpers that convert loosely typed values to and from them.
 */
package dk.valviza.nda.repo.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class OfferType(val value: String) {
    @Json(name = "BENEFIT") BENEFIT("BENEFIT"),
    @Json(name = "BONUS") BONUS("BONUS");

    override fun toString(): String = value

    companion object {
        fun decode(data: Any?): OfferType? {
            return if (data != null) {
                // Matching ignores case, so "bonus" or "Bonus" both give BONUS, while an unmatched
                // string gives null.
                val stringInput = data.toString().lowercase()
                values().firstOrNull { data === it || it.toString().lowercase() == stringInput }
            }
            else {
                null
            }
        }

        fun encode(data: Any?): String? = if (data is OfferType) data.toString() else null
    }
}
