package dk.valviza.nda.repo.model.family

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Possible values for field \'code\'
 *
 * Values: INTERNAL_SERVER_ERROR
 */
@Suppress("ClassName")
@JsonClass(generateAdapter = false)
enum class ProblemDetailsCode(val value: String) {

    @Json(name = "INTERNAL_SERVER_ERROR")
    INTERNAL_SERVER_ERROR("INTERNAL_SERVER_ERROR");

    /**
     * Returns the API value instead of the enum constant's name.
     */
    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Only ProblemDetailsCode instances encode; other input gives null.
         */
        fun encode(`data`: Any?): String? {
            if (data is ProblemDetailsCode) {
                return data.toString()
            }
            return null
        }

        fun decode(`data`: Any?): ProblemDetailsCode? {
            if (data == null) {
                return null
            }

            // Match either the constant itself or its value, ignoring case.
            val enumValues = ProblemDetailsCode.entries
            val dataStr = data.toString().lowercase()
            for (value in enumValues) {
                // Matches the constant itself or any casing of its value, such as
                // "internal_server_error".
                if (data == value || dataStr.equals(value.toString().lowercase())) {
                    return value
                }
            }
            // Codes the server adds later decode to null instead of failing.
            return null
        }
    }
}
