package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = false)
enum class AncillaryType(private val value: String) {
    @Json(name = "BUSINESS")
    BUSINESS("BUSINESS");

    /**
     * Gets the enum value
     * @return String
     */
    fun getValue(): String {
        return value
    }

    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Decodes the given value to the matching enum.
         * @param data The value to decode.
         * @return AncillaryType
         */
        fun decode(data: Any?): AncillaryType? {
            var type: AncillaryType? = null
            if (data != null) {
                // Matching ignores case, so "business", "Business" or the constant itself all
                // decode to BUSINESS.
                val value = data.toString().lowercase(Locale.ROOT)
                for (e in values()) {
                    // Non-string input is compared by its toString text, or directly when it
                    // already is an enum constant.
                    if (data == e || e.toString().lowercase(Locale.ROOT) == value) {
                        type = e
                        break
                    }
                }
            }
            // Returns null for null input or any text matching no constant.
            return type
        }

        /**
         * Encodes the enum value to its raw string value.
         * @param data The enum as a AncillaryType to encode.
         * @return String
         */
        fun encode(data: Any?): String? {
            // Any value that is not an AncillaryType encodes to null rather than failing.
            return if (data is AncillaryType) data.toString() else null
        }
    }
}
