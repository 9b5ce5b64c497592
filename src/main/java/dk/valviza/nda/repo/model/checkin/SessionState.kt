package dk.valviza.nda.repo.model.checkin

import com.squareup.moshi.JsonClass as JsonModel
import com.squareup.moshi.Json as JsonName

/**
 * Adapters are written by hand through decode and encode, so each JSON name must match its value
 * string.
 */
@JsonModel(generateAdapter = false)
enum class SessionState(val value: String) {

    @JsonName(name = "STARTING") STARTING("STARTING"),
    @JsonName(name = "IN_PROGRESS") IN_PROGRESS("IN_PROGRESS"),
    @JsonName(name = "PROCESSING_CHECK_OUT") PROCESSING_CHECK_OUT("PROCESSING_CHECK_OUT"),
    @JsonName(name = "PROCESSING_CHECK_OUT_ERROR") PROCESSING_CHECK_OUT_ERROR("PROCESSING_CHECK_OUT_ERROR"),
    @JsonName(name = "PROCESSING_FORCED_CHECK_OUT") PROCESSING_FORCED_CHECK_OUT("PROCESSING_FORCED_CHECK_OUT"),
    @JsonName(name = "WAITING") WAITING("WAITING"),
    @JsonName(name = "RESERVATION_FAILED") RESERVATION_FAILED("RESERVATION_FAILED"),
    @JsonName(name = "EXPIRED") EXPIRED("EXPIRED"),
    @JsonName(name = "SETTLING_PAYMENT") SETTLING_PAYMENT("SETTLING_PAYMENT"),
    @JsonName(name = "PAYMENT_FAILED") PAYMENT_FAILED("PAYMENT_FAILED"),
    @JsonName(name = "FINALIZED") FINALIZED("FINALIZED"),
    @JsonName(name = "DELETED") DELETED("DELETED"),
    @JsonName(name = "UNKNOWN") UNKNOWN("UNKNOWN");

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
