package dk.valviza.nda.repo.model.checkin

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale
import unnamed.EnumLookupHelpers

/**
 * With no generated adapter, Moshi maps constants through the Json names, which here equal both
 * the constant names and the values.
 */
@JsonClass(generateAdapter = false)
enum class ActivitySource(val value: String) {

    @Json(name = "SENSORS")
    SENSORS("SENSORS"),

    @Json(name = "BEACONS")
    BEACONS("BEACONS"),

    @Json(name = "SPEED")
    SPEED("SPEED"),

    @Json(name = "OTHER")
    OTHER("OTHER");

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
        fun decode(data: Any?): ActivitySource? {
            // Matching is case-insensitive: "beacons" decodes to BEACONS, while an unknown string
            // such as "WIFI" yields null rather than an error.
            return if (data == null) {
                null
            } else {
                val searchValue = data.toString().lowercase(Locale.ROOT)

                // An ActivitySource passed in matches itself directly; any other object is
                // compared by its toString form.
                values().firstOrNull{ type ->
                    data == type || EnumLookupHelpers.lowercaseEquals(type.toString(), searchValue, Locale.ROOT)
                }
            }
        }

        /**
         * @param data the enum object
         *
         * @return the enum's value representation, or null if [data] is not an [ActivitySource]
         */
        fun encode(data: Any?) = if (data is ActivitySource) data.toString() else null
    }
}
