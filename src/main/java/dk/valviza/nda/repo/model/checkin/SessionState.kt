package dk.valviza.nda.repo.model.checkin

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Adapters are written by hand through decode and encode, so each JSON name must match its value
 * string.
 */
@JsonClass(generateAdapter = false)
enum class SessionState(val value: String) {

    @Json(name = "STARTING") STARTING("STARTING"),
    @Json(name = "IN_PROGRESS") IN_PROGRESS("IN_PROGRESS"),
    @Json(name = "PROCESSING_CHECK_OUT") PROCESSING_CHECK_OUT("PROCESSING_CHECK_OUT"),
    @Json(name = "PROCESSING_CHECK_OUT_ERROR") PROCESSING_CHECK_OUT_ERROR("PROCESSING_CHECK_OUT_ERROR"),
    @Json(name = "PROCESSING_FORCED_CHECK_OUT") PROCESSING_FORCED_CHECK_OUT("PROCESSING_FORCED_CHECK_OUT"),
    @Json(name = "WAITING") WAITING("WAITING"),
    @Json(name = "RESERVATION_FAILED") RESERVATION_FAILED("RESERVATION_FAILED"),
    @Json(name = "EXPIRED") EXPIRED("EXPIRED"),
    @Json(name = "SETTLING_PAYMENT") SETTLING_PAYMENT("SETTLING_PAYMENT"),
    @Json(name = "PAYMENT_FAILED") PAYMENT_FAILED("PAYMENT_FAILED"),
    @Json(name = "FINALIZED") FINALIZED("FINALIZED"),
    @Json(name = "DELETED") DELETED("DELETED"),
    @Json(name = "UNKNOWN") UNKNOWN("UNKNOWN");

    /**
     * Returns the wire value, which encode emits and decode compares against.
     */
    override fun toString(): String {
        return value
    }

    companion object {

        /**
         * Convert the given value to a SessionState enum, matching case-insensitively.
         * @param data Value to decode
         */
        fun decode(data: Any?): SessionState? {
            // Null input gives null rather than UNKNOWN.
            if (data == null) return null
            val value = data.toString().lowercase()
            return entries.find {
                // Matches an enum instance directly, or any value whose string form equals a state
                // name ignoring case, so "in_progress" gives IN_PROGRESS. A value that matches no
                // state gives null, not UNKNOWN.
                data == it || value == it.toString().lowercase()
            }
        }

        /**
         * Encode the given value if it is a SessionState.
         *
         * @param data Value to encode
         * @return String representation of the state, or null if data is not a SessionState
         */
        fun encode(data: Any?): String? {
            // Strings are not encoded. Only SessionState instances give a value, and anything else
            // gives null.
            return if (data is SessionState) data.toString() else null
        }
    }
}
