package dk.valviza.nda.repo.model.checkin

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale
import unnamed.EnumLookupHelpers

/**
 * Each constant's Json name, value and name are identical, so valueOf, decode and Moshi all accept
 * the same strings.
 */
@JsonClass(generateAdapter = false)
enum class Actor(val value: String) {

    @Json(name = "API_CONSUMER_DSB_APP")
    API_CONSUMER_DSB_APP("API_CONSUMER_DSB_APP"),

    @Json(name = "USER")
    USER("USER"),

    @Json(name = "SC_CHECKIN_APPLICATION")
    SC_CHECKIN_APPLICATION("SC_CHECKIN_APPLICATION"),

    @Json(name = "SC_CHECKIN_EVENT")
    SC_CHECKIN_EVENT("SC_CHECKIN_EVENT"),

    @Json(name = "SC_CHECKIN_TASK")
    SC_CHECKIN_TASK("SC_CHECKIN_TASK"),

    @Json(name = "SC_CHECKIN_JOB")
    SC_CHECKIN_JOB("SC_CHECKIN_JOB");

    /**
     * Returns the API value instead of the constant name.
     */
    override fun toString(): String = value

    companion object {

        /**
         * Finds the constant that is [data] itself or whose [toString] value matches
         * the lower-cased string form of [data].
         *
         * @param data the value to look up
         *
         * @return the matching constant, or null if [data] is null or nothing matches
         */
        fun decode(data: Any?): Actor? {
            // A null input returns null before toString is called, so decode never throws on null.
            return if (data == null) {
                null
            } else {
                val searchValue = data.toString().lowercase(Locale.ROOT)

                // Lookup walks the constants in declaration order and returns the first match,
                // ignoring case: "user" gives USER.
                values().firstOrNull{ type ->
                    data == type || EnumLookupHelpers.lowercaseEquals(type.toString(), searchValue, Locale.ROOT)
                }
            }
        }

        /**
         * @param data the enum object
         *
         * @return the enum's value representation, or null if [data] is not an [Actor]
         */
        fun encode(data: Any?) = if (data is Actor) data.toString() else null
    }
}
