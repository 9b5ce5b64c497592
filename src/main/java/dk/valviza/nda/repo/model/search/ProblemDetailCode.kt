/*
 * Lists the codes a ProblemDetails body can carry, each with a wire string equal to its name.
 * Moshi maps them by their @Json names, and the companion converts by hand.
 */
package dk.valviza.nda.repo.model.search

import java.util.Locale
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ProblemDetailCode(val value: String) {
    @Json(name = "INTERNAL_SERVER_ERROR")
    INTERNAL_SERVER_ERROR("INTERNAL_SERVER_ERROR"),

    @Json(name = "JS_SAME_ORIGIN_AND_DESTINATION")
    JS_SAME_ORIGIN_AND_DESTINATION("JS_SAME_ORIGIN_AND_DESTINATION"),

    @Json(name = "NDA_APP_VERSION_NOT_SUPPORTED")
    NDA_APP_VERSION_NOT_SUPPORTED("NDA_APP_VERSION_NOT_SUPPORTED"),

    @Json(name = "TRIP_RECONSTRUCT_BAD_REQUEST")
    TRIP_RECONSTRUCT_BAD_REQUEST("TRIP_RECONSTRUCT_BAD_REQUEST"),

    @Json(name = "NO_TRIPS_FOUND")
    NO_TRIPS_FOUND("NO_TRIPS_FOUND"),

    /**
     * decode never falls back to this constant; input it cannot match gives null.
     */
    @Json(name = "UNKNOWN")
    UNKNOWN("UNKNOWN");

    override fun toString(): String = value

    companion object {
        /**
         * Only a ProblemDetailCode gives a string; any other input, a plain String included, gives
         * null.
         */
        fun encode(data: Any?): String? = if (data is ProblemDetailCode) "$data" else null
        /**
         * Compares exact identity first, then string forms case-insensitively, so "no_trips_found"
         * gives NO_TRIPS_FOUND.
         */
        fun decode(data: Any?): ProblemDetailCode? = data?.let { value ->
            val allValues = values()
            allValues.find { value == it } ?: allValues.find {
                "$value".lowercase(Locale.ROOT) == "$it".lowercase(Locale.ROOT)
            }
        }
    }
}
