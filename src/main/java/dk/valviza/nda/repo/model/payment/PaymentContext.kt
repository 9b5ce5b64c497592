/*
 * Names whether a payment is private or business, with Moshi wire names and helpers that convert
 * loose values to and from the enum.
 */
package dk.valviza.nda.repo.model.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class PaymentContext(val value: String) {
    @Json(name = "PRIVATE")
    PRIVATE("PRIVATE"),
    @Json(name = "BUSINESS")
    BUSINESS("BUSINESS");

    override fun toString(): String {
        return value
    }

    companion object {
        fun decode(data: Any?): PaymentContext? {
            if (data == null) return null
            // Matches text ignoring case, so "business" yields BUSINESS; null or anything else
            // yields null.
            return entries.find { data == it || it.toString().lowercase() == data.toString().lowercase() }
        }

        fun encode(data: Any?): String? {
            return if (data is PaymentContext) data.toString() else null
        }
    }
}
