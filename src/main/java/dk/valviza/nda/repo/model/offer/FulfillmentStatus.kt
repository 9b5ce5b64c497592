package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.Json as od4
import com.squareup.moshi.JsonClass as yd4

@yd4(generateAdapter = false)
enum class FulfillmentStatus(val value: kotlin.String) {

    @od4(name = "AVAILABLE")
    AVAILABLE("AVAILABLE"),

    @od4(name = "ON_HOLD")
    ON_HOLD("ON_HOLD"),

    @od4(name = "CONFIRMED")
    CONFIRMED("CONFIRMED"),

    @od4(name = "FULFILLED")
    FULFILLED("FULFILLED"),

    @od4(name = "CHECKEDIN")
    CHECKEDIN("CHECKEDIN"),

    @od4(name = "CANCELLED")
    CANCELLED("CANCELLED"),

    @od4(name = "RELEASED")
    RELEASED("RELEASED"),

    @od4(name = "REFUNDED")
    REFUNDED("REFUNDED"),

    @od4(name = "EXCHANGED")
    EXCHANGED("EXCHANGED"),

    @od4(name = "EXPIRED")
    EXPIRED("EXPIRED");


    /**
     * Override [toString()] to avoid using the enum variable name as the value, and instead use
     * [value].
     */
    override fun toString(): String = value

    /**
     * Encoding goes through toString, so the wire value is always the value field, never the
     * constant name.
     */
    companion object {
        /**
         * Converts the provided [data] to a "indexed" enum, [FulfillmentStatus]?
         */
        fun decode(data: kotlin.Any?): FulfillmentStatus? = data?.let {
            // Lowercasing both sides makes matching case-insensitive, so "on_hold" decodes to
            // ON_HOLD.
            val normalizedData = it.toString().lowercase()
            // An enum instance matches itself directly; other input matches by its string value,
            // and no match gives null.
            entries.firstOrNull { variant -> it == variant || normalizedData == variant.toString().lowercase() }
        }

        /**
         * Encodes an instance of [FulfillmentStatus] and returns its value as a [String]
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is FulfillmentStatus) "$data" else null
    }
}
