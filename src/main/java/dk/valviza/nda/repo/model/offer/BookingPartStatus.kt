/*
 * Booking part lifecycle states, each carrying the wire string Moshi reads and writes. toString
 * returns that string, and the companion converts loosely typed values to and from it.
 */
package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class BookingPartStatus(val value: String) {
    @Json(name = "PREBOOKED")
    PREBOOKED("PREBOOKED"),
    @Json(name = "ON_HOLD")
    ON_HOLD("ON_HOLD"),
    @Json(name = "CONFIRMED")
    CONFIRMED("CONFIRMED"),
    @Json(name = "FULFILLED")
    FULFILLED("FULFILLED"),
    @Json(name = "CANCELLED")
    CANCELLED("CANCELLED"),
    @Json(name = "RELEASED")
    RELEASED("RELEASED"),
    @Json(name = "REFUNDED")
    REFUNDED("REFUNDED"),
    @Json(name = "EXCHANGE_ONGOING")
    EXCHANGE_ONGOING("EXCHANGE_ONGOING"),
    @Json(name = "EXCHANGED")
    EXCHANGED("EXCHANGED"),
    @Json(name = "ERROR")
    ERROR("ERROR");

    override fun toString() : String {
        return value
    }

    companion object {
        // Matches either the enum instance itself or its value, case-insensitively
        fun decode(data: Any?): BookingPartStatus?
            = if (data == null) null
                else entries.find {
                // Input "confirmed" or "Confirmed" matches CONFIRMED through the lowercase
                // comparison. Unmatched input yields null rather than throwing.
                data == it
                || data.toString().lowercase() == it.toString().lowercase()
            }
        /**
         * Anything that is not a BookingPartStatus, a plain string included, encodes to null.
         */
        fun encode(data: Any?): String? = if (data is BookingPartStatus) data.toString() else null
    }
}
