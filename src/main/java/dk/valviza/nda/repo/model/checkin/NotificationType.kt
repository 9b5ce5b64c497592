package dk.valviza.nda.repo.model.checkin

import com.squareup.moshi.Json as od4
import com.squareup.moshi.JsonClass as yd4

@yd4(generateAdapter = false)
enum class NotificationType(val value: String) {

    /**
     * Each entry's wire value equals its name, and toString returns that value, so serialized and
     * parcelled forms match.
     */
    @od4(name = "CHECK_OUT_REMINDER") CHECK_OUT_REMINDER("CHECK_OUT_REMINDER"), @od4(name = "SMART_CHECK_OUT_REMINDER") SMART_CHECK_OUT_REMINDER(
        "SMART_CHECK_OUT_REMINDER"
    ),
    @od4(name = "SMART_CHECK_OUT_CANCEL") SMART_CHECK_OUT_CANCEL("SMART_CHECK_OUT_CANCEL"),

    @od4(name = "SMART_CHECK_OUT") SMART_CHECK_OUT("SMART_CHECK_OUT"),
    @od4(name = "RESERVATION_FAILED") RESERVATION_FAILED("RESERVATION_FAILED"),
    @od4(name = "INFORMATION") INFORMATION("INFORMATION"),
    @od4(name = "OTHER") OTHER("OTHER");

    override fun toString(): String {
        return value
    }

    companion object {
        // Matches the entry itself or its lowercased string value
        fun decode(data: Any?): NotificationType? =
            data?.let { NotificationType.values().find { data == it || it.toString().lowercase() == data.toString().lowercase() } }

        /**
         * Any non-NotificationType input, including a plain string, encodes to null.
         */
        fun encode(data: Any?) = if (data is NotificationType) data.toString() else null
    }
}
