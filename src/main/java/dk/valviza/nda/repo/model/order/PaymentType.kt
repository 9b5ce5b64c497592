package dk.valviza.nda.repo.model.order

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class PaymentType(val value: kotlin.String) {
    @Json(name = "BUSINESS_INVOICE") BUSINESS_INVOICE("BUSINESS_INVOICE"), @Json(name = "PRIVATE_PAYMENT_CARD") PRIVATE_PAYMENT_CARD("PRIVATE_PAYMENT_CARD");

    /**
     * Override [toString()] to avoid using the enum variable name as the value, and instead use
     * the actual [value].
     */
    override fun toString(): kotlin.String = value

    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is PaymentType) "$data" else null

        /**
         * Returns a valid [PaymentType] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): PaymentType? = data?.let {
            // Case-insensitive match on the wire value; unknown strings and null decode to null
            // rather than throwing.
            val normalizedData = "$it".lowercase()
            entries.firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
