package dk.valviza.nda.repo.model.order

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class PaymentState(val value: kotlin.String) {
    @Json(name = "RESERVATION_SOFT_ERROR") RESERVATION_SOFT_ERROR("RESERVATION_SOFT_ERROR"), @Json(name = "RESERVATION_HARD_ERROR") RESERVATION_HARD_ERROR("RESERVATION_HARD_ERROR"), @Json(name = "RESERVED") RESERVED("RESERVED"), @Json(name = "SETTLEMENT_SOFT_ERROR") SETTLEMENT_SOFT_ERROR("SETTLEMENT_SOFT_ERROR"), @Json(name = "SETTLEMENT_HARD_ERROR") SETTLEMENT_HARD_ERROR("SETTLEMENT_HARD_ERROR"), @Json(name = "SETTLED") SETTLED("SETTLED"), @Json(name = "RESERVATION_PROCESSING_ERROR") RESERVATION_PROCESSING_ERROR("RESERVATION_PROCESSING_ERROR"), @Json(name = "SETTLEMENT_PROCESSING_ERROR") SETTLEMENT_PROCESSING_ERROR("SETTLEMENT_PROCESSING_ERROR"), @Json(name = "UNPAID") UNPAID("UNPAID"), @Json(name = "NO_RESERVATION") NO_RESERVATION("NO_RESERVATION"), @Json(name = "ZERO_TRIP") ZERO_TRIP("ZERO_TRIP"), @Json(name = "UNKNOWN") UNKNOWN("UNKNOWN");

    /**
     * Override [toString()] to avoid using the enum variable name as the value, and instead use
     * the actual [value].
     */
    override fun toString(): kotlin.String = value

    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is PaymentState) "$data" else null

        /**
         * Returns a valid [PaymentState] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): PaymentState? = data?.let {
            // Matching ignores case, so "settled" and "Settled" both decode to SETTLED; input with
            // no match, or null, gives null.
            val normalizedData = "$it".lowercase()
            // The PaymentState instance itself also matches; otherwise its toString value, which
            // is the wire name, is compared ignoring case.
            entries.firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
