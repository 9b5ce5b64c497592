/*
 * Types of offer part, as listed in OfferContents.includedOfferParts. JSON names and toString
 * values equal the constant names.
 */
package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.EnumLookupHelpers
import java.util.Locale

@JsonClass(generateAdapter = false)
enum class OfferPartType(val value: String) {
    @Json(name = "ADMISSION")
    ADMISSION("ADMISSION"),

    @Json(name = "RESERVATION")
    RESERVATION("RESERVATION"),

    @Json(name = "ANCILLARY")
    ANCILLARY("ANCILLARY"),
    ;

    override fun toString() = value

    companion object {
        /**
         * A null input or no match yields null. Otherwise the result is the first entry equal to
         * data, or matched by the helper against data's lowercased text.
         */
        fun decode(data: Any?) = data?.toString()?.lowercase(Locale.ROOT)?.let { value ->
            OfferPartType.entries.find { data == it || EnumLookupHelpers.equalsIgnoreCase(it.toString(), value, Locale.ROOT) }
        }

        fun encode(data: Any?): String? = if (data is OfferPartType) "$data" else null
    }
}
