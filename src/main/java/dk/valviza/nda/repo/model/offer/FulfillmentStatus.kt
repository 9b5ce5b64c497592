package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class FulfillmentStatus(val value: kotlin.String) {

    @Json(name = "AVAILABLE")
    AVAILABLE("AVAILABLE"),

    @Json(name = "ON_HOLD")
    ON_HOLD("ON_HOLD"),

    @Json(name = "CONFIRMED")
    CONFIRMED("CONFIRMED"),

    @Json(name = "FULFILLED")
    FULFILLED("FULFILLED"),

    @Json(name = "CHECKEDIN")
    CHECKEDIN("CHECKEDIN"),

    @Json(name = "CANCELLED")
    CANCELLED("CANCELLED"),

    @Json(name = "RELEASED")
    RELEASED("RELEASED"),

    @Json(name = "REFUNDED")
    REFUNDED("REFUNDED"),

    @Json(name = "EXCHANGED")
    EXCHANGED("EXCHANGED"),

    @Json(name = "EXPIRED")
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
