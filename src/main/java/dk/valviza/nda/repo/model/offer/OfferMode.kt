/*
 * Offer modes whose JSON names and toString values equal the constant names.
 */
package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.EnumLookupHelpers
import java.util.Locale

@JsonClass(generateAdapter = false)
enum class OfferMode(val value: String) {
    @Json(name = "COLLECTIVE")
    COLLECTIVE("COLLECTIVE"),

    @Json(name = "INDIVIDUAL")
    INDIVIDUAL("INDIVIDUAL"),
    ;

    override fun toString() = value

    companion object {
        /**
         * A null input or no match gives null. Otherwise the result is the first entry equal to
         * data itself, or whose value the helper matches against the lowercased text.
         */
        fun decode(data: Any?) = data?.toString()?.lowercase(Locale.ROOT)?.let { value ->
            OfferMode.entries.find { data == it || EnumLookupHelpers.equalsIgnoreCase(it.toString(), value, Locale.ROOT) }
        }

        fun encode(data: Any?): String? = if (data is OfferMode) "$data" else null
    }
}
