/*
 * Lists compartment zone kinds whose JSON names, values and constant names are all the same
 * strings, and converts between them and loosely typed input. decode compares case-insensitively
 * against toString, which returns value. encode turns a constant back into that string.
 */
package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class CompartmentZoneType(val value: String) {

    @Json(name = "STANDARD_ZONE")
    STANDARD_ZONE("STANDARD_ZONE"),
    @Json(name = "EXIT")
    EXIT("EXIT"),
    @Json(name = "STAIRS_UP")
    STAIRS_UP("STAIRS_UP"),
    @Json(name = "STAIRS_DOWN")
    STAIRS_DOWN("STAIRS_DOWN"),
    @Json(name = "STANDARD_QUIET_ZONE")
    STANDARD_QUIET_ZONE("STANDARD_QUIET_ZONE"),
    @Json(name = "DSB1_ZONE")
    DSB1_ZONE("DSB1_ZONE"),
    @Json(name = "STANDARD_FLEX_ZONE")
    STANDARD_FLEX_ZONE("STANDARD_FLEX_ZONE"),
    @Json(name = "STANDARD_FLEX_EXIT")
    STANDARD_FLEX_EXIT("STANDARD_FLEX_EXIT"),
    @Json(name = "STANDARD_FAMILY_ZONE")
    STANDARD_FAMILY_ZONE("STANDARD_FAMILY_ZONE"),
    @Json(name = "DSB1_QUIET_ZONE")
    DSB1_QUIET_ZONE("DSB1_QUIET_ZONE"),
    @Json(name = "STANDARD_CHILD_ZONE")
    STANDARD_CHILD_ZONE("STANDARD_CHILD_ZONE"),
    @Json(name = "UNKNOWN")
    UNKNOWN("UNKNOWN");

    /**
     * Returns [value] instead of the enum constant name.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Returns the entry that is [data] itself or whose value matches the string form of [data],
         * ignoring case, or null if there is none.
         */
        fun decode(data: Any?): CompartmentZoneType? {
            if (data == null) {
                return null
            }
            val dataString = data.toString().lowercase()
            // decode("exit") matches EXIT through its lowercased value, and decode(EXIT) matches
            // by equality. decode("foo") and decode(42) give null rather than UNKNOWN.
            return values().firstOrNull { enumValue ->
                data == enumValue || enumValue.toString().lowercase() == dataString
            }
        }
        /**
         * Returns null for anything that is not a CompartmentZoneType, including a matching string
         * such as "EXIT".
         */
        fun encode(data: Any?): String? {
            return if (data is CompartmentZoneType) {
                data.toString()
            } else {
                null
            }
        }
    }
}
