/*
 * Lists the sources an activity change can come from, each with wire text equal to its name.
 * toString returns that text and encode passes it through, while decode maps an entry, or an
 * object whose text matches, back to an entry. Both helpers return null for anything else.
 */
package dk.valviza.nda.repo.model.order

import java.util.Locale
import unnamed.LowercaseHelpers
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ActivitySource(val value: kotlin.String) {

    @Json(name = "SENSORS") SENSORS("SENSORS"),

    @Json(name = "BEACONS") BEACONS("BEACONS"),

    @Json(name = "SPEED") SPEED("SPEED"),

    @Json(name = "OTHER") OTHER("OTHER");
    
    /**
     * encode depends on this returning the wire value rather than the enum name, though the two
     * are equal here.
     */
    override fun toString(): String = value
    
    companion object {
        fun encode(data: Any?): String? {
            if (data is ActivitySource) {
                return data.toString()
            }
            return null
        }
        
        // Matches the given object or its text, case-insensitively, against the entries
        fun decode(data: Any?): ActivitySource? {
            var result: ActivitySource? = null
            if (data != null) {
                // The input text is lowercased once before the loop and is then compared with each
                // entry's value through LowercaseHelpers under Locale.ROOT.
                val str = data.toString().lowercase()
                for (value in entries) {
                    // Identity is tried first, so decode(SPEED) returns SPEED without the text
                    // comparison. The loop stops at the first hit.
                    if (data === value || LowercaseHelpers.lowercaseEquals(value.toString(), str, Locale.ROOT)) {
                        result = value
                        break
                    }
                }
            }
            // Null input, or text that matches no entry, leaves the result null.
            return result
        }
    }
}
