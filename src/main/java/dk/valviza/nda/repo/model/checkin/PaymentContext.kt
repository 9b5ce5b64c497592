/*
 * Lists the two payment contexts with their JSON names, plus helpers that convert to and from the
 * value string.
 */
package dk.valviza.nda.repo.model.checkin

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class PaymentContext(val value: String) {
    @Json(name = "PRIVATE")
    PRIVATE("PRIVATE"),

    @Json(name = "BUSINESS")
    BUSINESS("BUSINESS");

    override fun toString() = value

    companion object {
        /**
         * Gives null for null or for any object that is not a PaymentContext.
         */
        fun encode(data: Any?): String? {
            if(data is PaymentContext) return data.toString()
            return null
        }

        // Matches the entry itself or its value, ignoring case
        fun decode(data: Any?): PaymentContext? {
            val s = data?.toString()?.lowercase()
            return PaymentContext.entries.firstOrNull {
                // For example, "business" and "Business" both match BUSINESS; null or unmatched
                // input returns null.
                data === it || s == it.toString().lowercase()
            }
        }
    }
}
