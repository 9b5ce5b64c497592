package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as SerializedName

/**
 * Enum representing problem detail codes.
 *
 * @property value The string representation of the problem detail code
 */
@JsonClass(generateAdapter = false)
enum class ProblemDetailCode(val value: String) {

    @SerializedName(name = "INTERNAL_SERVER_ERROR")
    INTERNAL_SERVER_ERROR("INTERNAL_SERVER_ERROR"),

    @SerializedName(name = "NDA_APP_VERSION_NOT_SUPPORTED")
    NDA_APP_VERSION_NOT_SUPPORTED("NDA_APP_VERSION_NOT_SUPPORTED"),

    @SerializedName(name = "SEAT_SELECTIONS_NOT_FOUND")
    SEAT_SELECTIONS_NOT_FOUND("SEAT_SELECTIONS_NOT_FOUND"),

    @SerializedName(name = "NOT_IMPLEMENTED")
    NOT_IMPLEMENTED("NOT_IMPLEMENTED"),

    @SerializedName(name = "BOOKING_NOT_FOUND")
    BOOKING_NOT_FOUND("BOOKING_NOT_FOUND"),

    @SerializedName(name = "BOOKING_NOT_FOUND_ON_DEVICE")
    BOOKING_NOT_FOUND_ON_DEVICE("BOOKING_NOT_FOUND_ON_DEVICE"),

    @SerializedName(name = "BOOKING_NOT_SELLABLE")
    BOOKING_NOT_SELLABLE("BOOKING_NOT_SELLABLE"),

    @SerializedName(name = "OFFER_HAS_EXPIRED")
    OFFER_HAS_EXPIRED("OFFER_HAS_EXPIRED"),

    @SerializedName(name = "RESERVATION_IN_MULTIPLE_WAGON")
    RESERVATION_IN_MULTIPLE_WAGON("RESERVATION_IN_MULTIPLE_WAGON"),

    @SerializedName(name = "UNKNOWN")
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
     * Returns the wire string from the SerializedName, so decode(code.toString()) gives back the
     * same constant.
     */
    override fun toString(): String = value
}
