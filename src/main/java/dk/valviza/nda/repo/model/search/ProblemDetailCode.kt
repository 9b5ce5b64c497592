package dk.valviza.nda.repo.model.search

import java.util.Locale
import com.squareup.moshi.Json as od4
import com.squareup.moshi.JsonClass as yd4

@yd4(generateAdapter = false)
enum class ProblemDetailCode(val value: String) {
    @od4(name = "INTERNAL_SERVER_ERROR")
    INTERNAL_SERVER_ERROR("INTERNAL_SERVER_ERROR"),

    @od4(name = "JS_SAME_ORIGIN_AND_DESTINATION")
    JS_SAME_ORIGIN_AND_DESTINATION("JS_SAME_ORIGIN_AND_DESTINATION"),

    @od4(name = "NDA_APP_VERSION_NOT_SUPPORTED")
    NDA_APP_VERSION_NOT_SUPPORTED("NDA_APP_VERSION_NOT_SUPPORTED"),

    @od4(name = "TRIP_RECONSTRUCT_BAD_REQUEST")
    TRIP_RECONSTRUCT_BAD_REQUEST("TRIP_RECONSTRUCT_BAD_REQUEST"),

    @od4(name = "NO_TRIPS_FOUND")
    NO_TRIPS_FOUND("NO_TRIPS_FOUND"),

    @od4(name = "UNKNOWN")
    UNKNOWN("UNKNOWN");

    override fun toString(): String = value

    companion object {
        fun encode(data: Any?): String? = if (data is ProblemDetailCode) "$data" else null
        /**
         * Same lookup as NoteIcon.decode: exact match, then case-insensitive with Locale.ROOT so
         * locale rules such as Turkish dotless i cannot change the result. An unmatched code gives
         * null rather than UNKNOWN.
         */
        fun decode(data: Any?): ProblemDetailCode? = data?.let { value ->
            val allValues = values()
            allValues.find { value == it } ?: allValues.find {
                "$value".lowercase(Locale.ROOT) == "$it".lowercase(Locale.ROOT)
            }
        }
    }
}
