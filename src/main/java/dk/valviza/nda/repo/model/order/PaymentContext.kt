/*
 * Lists the two payment contexts, private and business, with each JSON name equal to its value so
 * Moshi, toString and the companion helpers all use the same string.
 */
package dk.valviza.nda.repo.model.order

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class PaymentContext(val value: kotlin.String) {

    @Json(name = "PRIVATE")
    PRIVATE("PRIVATE"),

    @Json(name = "BUSINESS")
    BUSINESS("BUSINESS");

    override fun toString(): kotlin.String = value

    companion object {
        /**
         * Returns the value only when given a PaymentContext; a raw string such as "PRIVATE" gives
         * null.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is PaymentContext) "$data" else null

        fun decode(data: kotlin.Any?): PaymentContext? = data?.let {
          val normalizedData = "$it".lowercase()
          // Matches the instance itself or its value ignoring case, so "business" gives BUSINESS;
          // null or unknown input gives null.
          values().firstOrNull { value ->
            it == value || normalizedData == "$value".lowercase()
          }
        }
    }
}
