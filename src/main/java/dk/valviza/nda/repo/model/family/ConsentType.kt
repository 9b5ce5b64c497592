/*
 * Lists the consent kinds the API knows, each carrying its wire string; Moshi maps JSON names
 * through the Json annotations, while the companion's encode and decode convert to and from that
 * string by hand, with decode ignoring case.
 */
package dk.valviza.nda.repo.model.family

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The type of the consent
 *
 * Values: GENERAL_TERMS_AND_CONDITIONS,TARGETED_ADVERTISING,TRACKING_PERMISSION_IOS,TRACKING_PERMISSION_ANDROID,EMAIL,SMS,BONUS,CHECK_IN,USER_PANEL
 */
@Suppress("ClassName")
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

    /**
     * Returns the API value instead of the enum constant's name.
     */
    override fun toString(): String {
        // Returning value makes encode emit, and decode compare against, the API string rather
        // than the constant name.
        return value
    }

    companion object {
        fun encode(`data`: Any?): String? {
            if (data is ConsentType) {
                return data.toString()
            }
            // Any input that is not a ConsentType, including a plain string, gives null.
            return null
        }

        fun decode(`data`: Any?): ConsentType? {
            if (data == null) {
                return null
            }

            // Match either the constant itself or its value, ignoring case.
            val enumValues = ConsentType.entries
            // Lowercasing both sides means "email" or "Email" resolves to EMAIL; input whose
            // string matches no value yields null instead of throwing.
            val dataStr = data.toString().lowercase()
            for (value in enumValues) {
                if (data == value || dataStr.equals(value.toString().lowercase())) {
                    return value
                }
            }
            return null
        }
    }
}
