package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.Json as od4
import com.squareup.moshi.JsonClass as yd4

/**
 * Adapter generation is off, so mapping relies on the wire names given per constant.
 */
@yd4(generateAdapter = false)
enum class BookingPartStatus(val value: String) {
    @od4(name = "PREBOOKED")
    PREBOOKED("PREBOOKED"),
    @od4(name = "ON_HOLD")
    ON_HOLD("ON_HOLD"),
    @od4(name = "CONFIRMED")
    CONFIRMED("CONFIRMED"),
    @od4(name = "FULFILLED")
    FULFILLED("FULFILLED"),
    @od4(name = "CANCELLED")
    CANCELLED("CANCELLED"),
    @od4(name = "RELEASED")
    RELEASED("RELEASED"),
    @od4(name = "REFUNDED")
    REFUNDED("REFUNDED"),
    @od4(name = "EXCHANGE_ONGOING")
    EXCHANGE_ONGOING("EXCHANGE_ONGOING"),
    @od4(name = "EXCHANGED")
    EXCHANGED("EXCHANGED"),
    @od4(name = "ERROR")
    ERROR("ERROR");

    /**
     * Returns the wire value, which decode and encode both rely on.
     */
    override fun toString() : String {
        return value
    }

    companion object {
        // Matches either the enum instance itself or its value, case-insensitively
        fun decode(data: Any?): BookingPartStatus?
            = if (data == null) null
                else entries.find {
                // Accepts the constant itself or any object whose string form matches ignoring
                // case, so "confirmed" yields CONFIRMED; no match or null input gives null.
                data == it
                || data.toString().lowercase() == it.toString().lowercase()
            }
        /**
         * Anything other than a BookingPartStatus encodes to null.
         */
        fun encode(data: Any?): String? = if (data is BookingPartStatus) data.toString() else null
    }
}
