package dk.valviza.nda.repo.model.order

import java.util.Locale
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Each entry's @Json name and constructor value are the same string. decode matches on value,
 * so keep the two equal when adding entries.
 */
@JsonClass(generateAdapter = false)
enum class NotificationType(val value: String) {


    @Json(name = "CHECK_OUT_REMINDER")
    CHECK_OUT_REMINDER("CHECK_OUT_REMINDER"),
    @Json(name = "SMART_CHECK_OUT_REMINDER")
    SMART_CHECK_OUT_REMINDER("SMART_CHECK_OUT_REMINDER"),
    @Json(name = "SMART_CHECK_OUT_CANCEL")
    SMART_CHECK_OUT_CANCEL("SMART_CHECK_OUT_CANCEL"),
    @Json(name = "SMART_CHECK_OUT")
    SMART_CHECK_OUT("SMART_CHECK_OUT"),
    @Json(name = "RESERVATION_FAILED")
    RESERVATION_FAILED("RESERVATION_FAILED"),
    @Json(name = "INFORMATION")
    INFORMATION("INFORMATION"),
    @Json(name = "OTHER")
    OTHER("OTHER");

    /**
     * Returns the wire string, which decode and encode both rely on.
     */
    override fun toString(): String {
        return value
    }

    companion object {

        /**
         * Looks up the entry matching the data, ignoring case. Also handles the case where the
         * data is already of the correct type.
         */

        fun decode(data: Any?): NotificationType? {
            if (data == null) return null
            val dataString = data.toString().lowercase()
            // An argument that is already an entry matches by equality. Anything else matches its
            // text without regard to case. An unmatched string gives null, not OTHER.
            return entries.find { data == it || it.toString().lowercase(Locale.ROOT) == dataString }
        }

        /** Encodes the data, or returns null if the data is invalid */

        fun encode(data: Any?): String? {
            // Only an entry encodes. A string such as "OTHER" gives null.
            if (data !is NotificationType) return null
            return data.toString()
        }
    }
}
