/*
 * Enumerates the kinds of notification. Each entry's value equals both its constant name and its
 * JSON name, and toString returns that value, so decode and encode convert between an entry and
 * its string.
 */
package dk.valviza.nda.repo.model.checkin

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class NotificationType(val value: String) {

    @Json(name = "CHECK_OUT_REMINDER") CHECK_OUT_REMINDER("CHECK_OUT_REMINDER"), @Json(name = "SMART_CHECK_OUT_REMINDER") SMART_CHECK_OUT_REMINDER(
        "SMART_CHECK_OUT_REMINDER"
    ),
    @Json(name = "SMART_CHECK_OUT_CANCEL") SMART_CHECK_OUT_CANCEL("SMART_CHECK_OUT_CANCEL"),

    @Json(name = "SMART_CHECK_OUT") SMART_CHECK_OUT("SMART_CHECK_OUT"),
    @Json(name = "RESERVATION_FAILED") RESERVATION_FAILED("RESERVATION_FAILED"),
    @Json(name = "INFORMATION") INFORMATION("INFORMATION"),
    @Json(name = "OTHER") OTHER("OTHER");

    override fun toString(): String {
        return value
    }

    /**
     * For example decode("Smart_Check_Out") lowercases both sides and returns SMART_CHECK_OUT,
     * while null input or text matching no entry gives null.
     */
    companion object {
        // Matches the entry itself or its lowercased string value
        fun decode(data: Any?): NotificationType? =
            data?.let { NotificationType.values().find { data == it || it.toString().lowercase() == data.toString().lowercase() } }

        fun encode(data: Any?) = if (data is NotificationType) data.toString() else null
    }
}
