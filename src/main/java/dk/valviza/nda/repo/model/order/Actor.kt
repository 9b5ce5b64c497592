/*
 * Lists the parties that can act on an order, each with wire text equal to its name. toString
 * yields that text and encode passes it through, while decode resolves an entry, or an object
 * whose text matches, back to an entry. Both helpers return null for input they cannot map.
 */
package dk.valviza.nda.repo.model.order

import java.util.Locale
import unnamed.LowercaseHelpers
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class Actor(val value: kotlin.String) {

    @Json(name = "API_CONSUMER_DSB_APP") API_CONSUMER_DSB_APP("API_CONSUMER_DSB_APP"),

    @Json(name = "USER") USER("USER"),

    @Json(name = "SC_CHECKIN_APPLICATION") SC_CHECKIN_APPLICATION("SC_CHECKIN_APPLICATION"),

    @Json(name = "SC_CHECKIN_EVENT") SC_CHECKIN_EVENT("SC_CHECKIN_EVENT"),

    @Json(name = "SC_CHECKIN_TASK") SC_CHECKIN_TASK("SC_CHECKIN_TASK"),

    @Json(name = "SC_CHECKIN_JOB") SC_CHECKIN_JOB("SC_CHECKIN_JOB");
    
    /**
     * encode relies on this returning the wire value, which equals the enum name for every entry.
     */
    override fun toString(): String = value
    
    companion object {
        /**
         * Any non-Actor input, including a plain String such as "USER", gives null here instead of
         * being converted.
         */
        fun encode(data: Any?): String? {
            if (data is Actor) {
                return data.toString()
            }
            return null
        }
        
        // Matches the given object or its text, case-insensitively, against the entries
        fun decode(data: Any?): Actor? {
            var result: Actor? = null
            if (data != null) {
                // Lowercasing happens once, and each entry is then compared with this text through
                // LowercaseHelpers under Locale.ROOT.
                val str = data.toString().lowercase()
                for (value in entries) {
                    // An Actor passed in matches at once by identity. The first matching entry
                    // wins.
                    if (data === value || LowercaseHelpers.lowercaseEquals(value.toString(), str, Locale.ROOT)) {
                        result = value
                        break
                    }
                }
            }
            // Null, or text that matches no entry, returns null.
            return result
        }
    }
}
