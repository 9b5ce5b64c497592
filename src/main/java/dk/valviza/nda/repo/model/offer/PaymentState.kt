/*
 * Lists the payment states, each serialized by Moshi and by encode as the identical string it
 * stores.
 */
package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The state of the payment
 */
@JsonClass(generateAdapter = false)
enum class PaymentState(val value: String) {
    @Json(name = "CREATED")
    CREATED("CREATED"),

    @Json(name = "RESERVED")
    RESERVED("RESERVED"),

    @Json(name = "AWAITING_SETTLE")
    AWAITING_SETTLE("AWAITING_SETTLE"),

    @Json(name = "SETTLED")
    SETTLED("SETTLED"),

    @Json(name = "DISCARDED")
    DISCARDED("DISCARDED"),

    @Json(name = "FAILED")
    FAILED("FAILED");

    override fun toString(): String {
        return value
    }

    companion object {

        /**
         * Compares lowercased strings, so "settled" yields SETTLED; a value already of this type
         * matches directly, and null or unrecognised input yields null.
         */
        fun decode(data: Any?): PaymentState? {
            if (data == null) return null
            val normalizedData = data.toString().lowercase()
            return PaymentState.values().find { data == it || it.toString().lowercase() == normalizedData }
        }

        /**
         * Returns null for any input that is not a PaymentState, such as a plain string.
         */
        fun encode(data: Any?): String? {
            if (data !is PaymentState) return null
            return data.toString()
        }
    }
}
