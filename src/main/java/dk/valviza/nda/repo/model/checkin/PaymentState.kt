package dk.valviza.nda.repo.model.checkin

import com.squareup.moshi.Json as od4
import com.squareup.moshi.JsonClass as yd4

/**
 * Adapter generation is off; encode and decode below convert by the string value.
 */
@yd4(generateAdapter = false)
enum class PaymentState(val value: String) {
    @od4(name = "RESERVATION_SOFT_ERROR")
    RESERVATION_SOFT_ERROR("RESERVATION_SOFT_ERROR"),

    @od4(name = "RESERVATION_HARD_ERROR")
    RESERVATION_HARD_ERROR("RESERVATION_HARD_ERROR"),

    @od4(name = "RESERVED")
    RESERVED("RESERVED"),

    @od4(name = "SETTLEMENT_SOFT_ERROR")
    SETTLEMENT_SOFT_ERROR("SETTLEMENT_SOFT_ERROR"),

    @od4(name = "SETTLEMENT_HARD_ERROR")
    SETTLEMENT_HARD_ERROR("SETTLEMENT_HARD_ERROR"),

    @od4(name = "SETTLED")
    SETTLED("SETTLED"),

    @od4(name = "RESERVATION_PROCESSING_ERROR")
    RESERVATION_PROCESSING_ERROR("RESERVATION_PROCESSING_ERROR"),

    @od4(name = "SETTLEMENT_PROCESSING_ERROR")
    SETTLEMENT_PROCESSING_ERROR("SETTLEMENT_PROCESSING_ERROR"),

    @od4(name = "UNPAID")
    UNPAID("UNPAID"),

    @od4(name = "NO_RESERVATION")
    NO_RESERVATION("NO_RESERVATION"),

    @od4(name = "ZERO_TRIP")
    ZERO_TRIP("ZERO_TRIP"),

    @od4(name = "UNKNOWN")
    UNKNOWN("UNKNOWN");

    /**
     * The value equals the entry name for every entry, so toString, the serialized name and name
     * agree.
     */
    override fun toString() = value

    companion object {
        /**
         * Only PaymentState instances encode; any other input, including null, gives null.
         */
        fun encode(data: Any?): String? {
            if(data is PaymentState) return data.toString()
            return null
        }

        // Matches the entry itself or its value, ignoring case
        fun decode(data: Any?): PaymentState? {
            val s = data?.toString()?.lowercase()
            return PaymentState.entries.firstOrNull {
                data === it || s == it.toString().lowercase()
            }
        }
    }
}
