/*
 * Enumerates the reservation and settlement outcomes a payment can report, each mapped to an
 * identically spelled JSON name. encode turns a PaymentState into its value string. decode turns a
 * PaymentState, or any object whose string form matches a value ignoring case, back into an entry.
 */
package dk.valviza.nda.repo.model.checkin

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class PaymentState(val value: String) {
    @Json(name = "RESERVATION_SOFT_ERROR")
    RESERVATION_SOFT_ERROR("RESERVATION_SOFT_ERROR"),

    @Json(name = "RESERVATION_HARD_ERROR")
    RESERVATION_HARD_ERROR("RESERVATION_HARD_ERROR"),

    @Json(name = "RESERVED")
    RESERVED("RESERVED"),

    @Json(name = "SETTLEMENT_SOFT_ERROR")
    SETTLEMENT_SOFT_ERROR("SETTLEMENT_SOFT_ERROR"),

    @Json(name = "SETTLEMENT_HARD_ERROR")
    SETTLEMENT_HARD_ERROR("SETTLEMENT_HARD_ERROR"),

    @Json(name = "SETTLED")
    SETTLED("SETTLED"),

    @Json(name = "RESERVATION_PROCESSING_ERROR")
    RESERVATION_PROCESSING_ERROR("RESERVATION_PROCESSING_ERROR"),

    @Json(name = "SETTLEMENT_PROCESSING_ERROR")
    SETTLEMENT_PROCESSING_ERROR("SETTLEMENT_PROCESSING_ERROR"),

    @Json(name = "UNPAID")
    UNPAID("UNPAID"),

    @Json(name = "NO_RESERVATION")
    NO_RESERVATION("NO_RESERVATION"),

    @Json(name = "ZERO_TRIP")
    ZERO_TRIP("ZERO_TRIP"),

    @Json(name = "UNKNOWN")
    UNKNOWN("UNKNOWN");

    override fun toString() = value

    companion object {
        /**
         * Anything that is not a PaymentState, including null, encodes to null.
         */
        fun encode(data: Any?): String? {
            if(data is PaymentState) return data.toString()
            return null
        }

        // Matches the entry itself or its value, ignoring case
        fun decode(data: Any?): PaymentState? {
            val s = data?.toString()?.lowercase()
            return PaymentState.entries.firstOrNull {
                // For example, "settled" gives SETTLED and "Zero_Trip" gives ZERO_TRIP; an
                // unmatched string returns null rather than UNKNOWN.
                data === it || s == it.toString().lowercase()
            }
        }
    }
}
