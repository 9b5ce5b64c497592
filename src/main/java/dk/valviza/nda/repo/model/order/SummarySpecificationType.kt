/*
 * Lists the price and add-on kinds, each holding its JSON name as value; decode and encode in the
 * companion convert loosely typed data to and from entries through toString.
 */
package dk.valviza.nda.repo.model.order

import java.util.Locale
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = false)
enum class SummarySpecificationType(val value: String) {
    @Json(name = "STANDARD_PRICE") STANDARD_PRICE("STANDARD_PRICE"),
    @Json(name = "BASIC_PRICE") BASIC_PRICE("BASIC_PRICE"),
    @Json(name = "NORMAL_PRICE") NORMAL_PRICE("NORMAL_PRICE"),
    @Json(name = "INTERMEDIATE_PRICE") INTERMEDIATE_PRICE("INTERMEDIATE_PRICE"),
    @Json(name = "GROUP_PRICE") GROUP_PRICE("GROUP_PRICE"),

    @Json(name = "FINAL_PRICE") FINAL_PRICE("FINAL_PRICE"),

    @Json(name = "DISCOUNT_TIME") DISCOUNT_TIME("DISCOUNT_TIME"),
    @Json(name = "DISCOUNT_QUANTITY") DISCOUNT_QUANTITY("DISCOUNT_QUANTITY"),
    @Json(name = "SWEDEN_BORDER_ADD_ON") SWEDEN_BORDER_ADD_ON("SWEDEN_BORDER_ADD_ON"),
    @Json(name = "METRO_QUALITY_ADD_ON") METRO_QUALITY_ADD_ON("METRO_QUALITY_ADD_ON"),
    @Json(name = "AIRPORT_BUS_AARHUS_ADD_ON") AIRPORT_BUS_AARHUS_ADD_ON("AIRPORT_BUS_AARHUS_ADD_ON"),
    @Json(name = "AIRPORT_BUS_BILLUND_ADD_ON") AIRPORT_BUS_BILLUND_ADD_ON("AIRPORT_BUS_BILLUND_ADD_ON"),
    @Json(name = "NIGHT_BUS_ADD_ON") NIGHT_BUS_ADD_ON("NIGHT_BUS_ADD_ON"),
    @Json(name = "DSB_FIRST_ADD_ON") DSB_FIRST_ADD_ON("DSB_FIRST_ADD_ON");

    /**
     * Returning value makes toString give the JSON name, which decode and encode both rely on.
     */
    override fun toString(): String = value

    companion object {
        // Matches an entry by identity or by its value, ignoring case.
        fun decode(data: Any?): SummarySpecificationType? = data?.let { encoded ->
            val encodedString = encoded.toString().lowercase(Locale.ROOT)
            entries.find {
                // Example: decode("final_price") lowercases to final_price and matches
                // FINAL_PRICE; unmatched strings and null input give null.
                data == it || it.toString().lowercase(Locale.ROOT) == encodedString
            }
        }
        /**
         * Any input that is not an entry, including a plain string, gives null.
         */
        fun encode(data: Any?): String? =
                if (data is SummarySpecificationType) data.toString()
                else null
    }
}
