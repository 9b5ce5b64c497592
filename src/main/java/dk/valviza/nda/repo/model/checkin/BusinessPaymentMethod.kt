/*
 * Lists the payment methods a business account can use, each holding the exact string used in
 * JSON. The companion's decode and encode convert between loose values and entries.
 */
package dk.valviza.nda.repo.model.checkin

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
@Suppress("EnumEntryName")
enum class BusinessPaymentMethod(val value: String) {
    @Json(name = "INVOICE") INVOICE("INVOICE"),
    @Json(name = "CARD") CARD("CARD"),
    @Json(name = "UNKNOWN") UNKNOWN("UNKNOWN");

    override fun toString(): String {
        return value
    }

    companion object {
        // Matches either the entry itself or its value, case-insensitively
        fun decode(data: Any?): BusinessPaymentMethod? {
            // Null input, and any string matching no value, yields null rather than UNKNOWN; for
            // example "card" or "Card" gives CARD.
            return data?.toString()?.lowercase()?.let {
                entries.firstOrNull { i -> data === i || it == i.toString().lowercase() }
            }
        }

        /**
         * Anything that is not a BusinessPaymentMethod, including null, encodes to null.
         */
        fun encode(data: Any?): String? {
            return (data as? BusinessPaymentMethod)?.toString()
        }
    }
}
