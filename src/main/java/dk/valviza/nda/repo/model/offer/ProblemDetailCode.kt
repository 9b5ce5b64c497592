package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Enum representing problem detail codes.
 *
 * @property value The string representation of the problem detail code
 */
@JsonClass(generateAdapter = false)
enum class ProblemDetailCode(val value: String) {

    @Json(name = "INTERNAL_SERVER_ERROR")
    INTERNAL_SERVER_ERROR("INTERNAL_SERVER_ERROR"),

    @Json(name = "NDA_APP_VERSION_NOT_SUPPORTED")
    NDA_APP_VERSION_NOT_SUPPORTED("NDA_APP_VERSION_NOT_SUPPORTED"),

    @Json(name = "SEAT_SELECTIONS_NOT_FOUND")
    SEAT_SELECTIONS_NOT_FOUND("SEAT_SELECTIONS_NOT_FOUND"),

    @Json(name = "NOT_IMPLEMENTED")
    NOT_IMPLEMENTED("NOT_IMPLEMENTED"),

    @Json(name = "BOOKING_NOT_FOUND")
    BOOKING_NOT_FOUND("BOOKING_NOT_FOUND"),

    @Json(name = "BOOKING_NOT_FOUND_ON_DEVICE")
    BOOKING_NOT_FOUND_ON_DEVICE("BOOKING_NOT_FOUND_ON_DEVICE"),

    @Json(name = "BOOKING_NOT_SELLABLE")
    BOOKING_NOT_SELLABLE("BOOKING_NOT_SELLABLE"),

    @Json(name = "OFFER_HAS_EXPIRED")
    OFFER_HAS_EXPIRED("OFFER_HAS_EXPIRED"),

    @Json(name = "RESERVATION_IN_MULTIPLE_WAGON")
    RESERVATION_IN_MULTIPLE_WAGON("RESERVATION_IN_MULTIPLE_WAGON"),

    @Json(name = "UNKNOWN")
    UNKNOWN("UNKNOWN");

    companion object {

        /**
         * Decodes the given value into the matching enum constant, either the constant itself
         * or its string form compared case-insensitively. Returns null if nothing matches.
         */
        fun decode(data: Any?): ProblemDetailCode? {
            // A null input returns null before toString is called, so a missing code never matches
            // UNKNOWN.
            data ?: return null

            val readable = data.toString().lowercase()
            return entries.firstOrNull {
                // Matching is on toString, which returns value, so a value is compared
                // case-insensitively and never the constant name; here the two are spelled the
                // same.
                data == it || it.toString().lowercase() == readable
            }
        }

        fun encode(data: Any?): String? {
            if (data is ProblemDetailCode) {
                // Anything that is not a ProblemDetailCode, including a plain string, encodes to
                // null.
                return data.toString()
            }
            return null
        }
    }

    /**
     * Returns the wire string from the @Json name, so decode(code.toString()) gives back the
     * same constant.
     */
    override fun toString(): String = value
}
