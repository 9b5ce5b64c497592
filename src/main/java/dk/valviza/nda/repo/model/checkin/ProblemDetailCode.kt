/*
 * Lists the error codes a check-in problem response can carry, each with a JSON name matching its
 * string value, which toString also returns. The companion converts raw data to a constant and a
 * constant back to its string.
 */
package dk.valviza.nda.repo.model.checkin

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ProblemDetailCode(val value: String) {
    @Json(name = "SESSION_NOT_FOUND") SESSION_NOT_FOUND("SESSION_NOT_FOUND"),
    @Json(name = "SESSION_IN_WRONG_STATE") SESSION_IN_WRONG_STATE("SESSION_IN_WRONG_STATE"),
    @Json(name = "NO_PRODUCT_SUMMARIES_FOUND") NO_PRODUCT_SUMMARIES_FOUND("NO_PRODUCT_SUMMARIES_FOUND"),
    @Json(name = "INTERNAL_SERVER_ERROR") INTERNAL_SERVER_ERROR("INTERNAL_SERVER_ERROR"),
    @Json(name = "CHECK_IN_BLOCKED") CHECK_IN_BLOCKED("CHECK_IN_BLOCKED"),
    @Json(name = "USER_BLOCKED") USER_BLOCKED("USER_BLOCKED"),
    @Json(name = "NDA_APP_VERSION_NOT_SUPPORTED") NDA_APP_VERSION_NOT_SUPPORTED("NDA_APP_VERSION_NOT_SUPPORTED"),
    @Json(name = "UNKNOWN") UNKNOWN("UNKNOWN");

    override fun toString(): String {
        return value
    }

    /**
     * decode returns null for null input and for anything that matches no constant, rather than
     * falling back to UNKNOWN; for example "session_not_found" yields SESSION_NOT_FOUND, while
     * "foo" yields null.
     */
    companion object {
        // Matches either the enum itself or its value, case-insensitively
        fun decode(data: Any?): ProblemDetailCode? = data?.let { val normalizedData = "$it".lowercase(); entries.firstOrNull { value -> it == value || normalizedData == "$value".lowercase() } }

        /**
         * Only a ProblemDetailCode is encoded; a plain string, even a valid code name, gives null.
         */
        fun encode(data: Any?): String? = if (data is ProblemDetailCode) data.toString() else null
    }
}
