package dk.valviza.nda.repo.model.profile

import java.util.Locale
import com.squareup.moshi.Json as od4
import com.squareup.moshi.JsonClass as yd4

/**
 * Each entry's constructor value matches its serialized name, so toString output and decode input
 * use the same wire string.
 */
@yd4(generateAdapter = false)
enum class ConsentType(val value: String) {
    @od4(name = "GENERAL_TERMS_AND_CONDITIONS")
    GENERAL_TERMS_AND_CONDITIONS("GENERAL_TERMS_AND_CONDITIONS"),
    @od4(name = "TARGETED_ADVERTISING")
    TARGETED_ADVERTISING("TARGETED_ADVERTISING"),
    @od4(name = "TRACKING_PERMISSION_IOS")
    TRACKING_PERMISSION_IOS("TRACKING_PERMISSION_IOS"),
    @od4(name = "TRACKING_PERMISSION_ANDROID")
    TRACKING_PERMISSION_ANDROID("TRACKING_PERMISSION_ANDROID"),
    @od4(name = "EMAIL")
    EMAIL("EMAIL"),
    @od4(name = "SMS")
    SMS("SMS"),
    @od4(name = "BONUS")
    BONUS("BONUS"),
    @od4(name = "CHECK_IN")
    CHECK_IN("CHECK_IN"),
    @od4(name = "USER_PANEL")
    USER_PANEL("USER_PANEL");

    override fun toString(): String {
        return this.value
    }

    companion object {
        fun encode(data: Any?): String? {
            if (data is ConsentType) {
                return data.toString()
            }
            return null
        }

        /**
         * Matches either the enum itself or its string form, ignoring case, so "sms" and SMS both
         * give SMS; null or an unknown string gives null.
         */
        fun decode(data: Any?): ConsentType? {
            if (data != null) {
                val lowercase = data.toString().lowercase(Locale.ROOT)
                for (type in entries) {
                    if (data == type || type.toString().lowercase(Locale.ROOT) == lowercase) {
                        return type
                    }
                }
                return null
            }
            return null
        }
    }
}
