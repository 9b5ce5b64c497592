package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * possible main types of a accommodation
 */
@JsonClass(generateAdapter = false)
enum class AccommodationType(val value: kotlin.String) {
    /**
     * The value must stay identical to the @Json name. decode and encode compare against value, not
     * against the constant name.
     */
    @Json(name = "SEAT")
    SEAT("SEAT"),

    @Json(name = "COUCHETTE")
    COUCHETTE("COUCHETTE"),

    @Json(name = "BERTH")
    BERTH("BERTH"),

    @Json(name = "VEHICLE")
    VEHICLE("VEHICLE"),

    @Json(name = "STORAGE")
    STORAGE("STORAGE");

    /**
     * Override [toString()] to avoid using the enum variable name as the value, and instead use
     * the actual value.
     */
    override fun toString(): kotlin.String = value

    /**
     * Same case-insensitive lookup through value as AccommodationSubType. Null or unmatched input
     * gives null.
     */
    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is AccommodationType) "$data" else null

        /**
         * Returns a valid [AccommodationType] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): AccommodationType? = data?.let {
            // For example, "seat", "Seat" and the instance SEAT all decode to SEAT, while "SEATS"
            // gives null.
            val normalizedData = "$it".lowercase()
            values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
