package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class CompartmentSeparator(val value: String) {

    @Json(name = "OPEN")
    OPEN("OPEN"),
    @Json(name = "SEPARATOR")
    SEPARATOR("SEPARATOR"),
    @Json(name = "HALF_SEPARATOR")
    HALF_SEPARATOR("HALF_SEPARATOR"),
    @Json(name = "CLOSED")
    CLOSED("CLOSED"),
    @Json(name = "GLASS")
    GLASS("GLASS"),
    @Json(name = "NONE")
    NONE("NONE");

    /**
     * Returns [value] instead of the enum constant name.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Returns the entry that is [data] itself or whose value matches the string form of [data],
         * ignoring case, or null if there is none.
         */
        fun decode(data: Any?): CompartmentSeparator? {
            if (data == null) {
                return null
            }
            // Lowercasing both sides makes a match such as "half_separator" or "Glass"
            // case-insensitive.
            val dataString = data.toString().lowercase()
            return values().firstOrNull { enumValue ->
                data == enumValue || enumValue.toString().lowercase() == dataString
            }
        }
        /**
         * Only a CompartmentSeparator yields a string; any other input, including a matching
         * string, gives null.
         */
        fun encode(data: Any?): String? {
            return if (data is CompartmentSeparator) {
                data.toString()
            } else {
                null
            }
        }
    }
}
