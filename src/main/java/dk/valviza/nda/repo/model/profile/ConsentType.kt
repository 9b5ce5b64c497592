/*
 * Maps consent kinds to string codes, where each entry's value equals its JSON name. toString
 * returns that code and encode returns it only for a ConsentType. decode goes back from any object
 * by matching the code without regard to case, so a value written by encode reads back as the same
 * entry.
 */
package dk.valviza.nda.repo.model.profile

import java.util.Locale
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ConsentType(val value: String) {
    @Json(name = "GENERAL_TERMS_AND_CONDITIONS")
    GENERAL_TERMS_AND_CONDITIONS("GENERAL_TERMS_AND_CONDITIONS"),
    @Json(name = "TARGETED_ADVERTISING")
    TARGETED_ADVERTISING("TARGETED_ADVERTISING"),
    @Json(name = "TRACKING_PERMISSION_IOS")
    TRACKING_PERMISSION_IOS("TRACKING_PERMISSION_IOS"),
    @Json(name = "TRACKING_PERMISSION_ANDROID")
    TRACKING_PERMISSION_ANDROID("TRACKING_PERMISSION_ANDROID"),
    @Json(name = "EMAIL")
    EMAIL("EMAIL"),
    @Json(name = "SMS")
    SMS("SMS"),
    @Json(name = "BONUS")
    BONUS("BONUS"),
    @Json(name = "CHECK_IN")
    CHECK_IN("CHECK_IN"),
    @Json(name = "USER_PANEL")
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
         * Returns null for null or for unmatched text. "sms" and "Sms" both give SMS, because both
         * sides are lowercased with Locale.ROOT, so the device locale cannot change the match.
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
