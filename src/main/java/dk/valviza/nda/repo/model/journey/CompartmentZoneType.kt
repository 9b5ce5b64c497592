/*
 * Represents compartment zone kinds as constants whose text, name and JSON label are identical.
 * The companion's encode and decode convert between constants and untyped values, and decode also
 * accepts text in any letter case.
 */
package dk.valviza.nda.repo.model.journey

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class CompartmentZoneType(
    val value: String
) {
    @Json(name = "STANDARD_ZONE") STANDARD_ZONE("STANDARD_ZONE"),
    @Json(name = "EXIT") EXIT("EXIT"),
    @Json(name = "STAIRS_UP") STAIRS_UP("STAIRS_UP"),
    @Json(name = "STAIRS_DOWN") STAIRS_DOWN("STAIRS_DOWN"),
    @Json(name = "STANDARD_QUIET_ZONE") STANDARD_QUIET_ZONE("STANDARD_QUIET_ZONE"),
    @Json(name = "DSB1_ZONE") DSB1_ZONE("DSB1_ZONE"),
    @Json(name = "STANDARD_FLEX_ZONE") STANDARD_FLEX_ZONE("STANDARD_FLEX_ZONE"),
    @Json(name = "STANDARD_FLEX_EXIT") STANDARD_FLEX_EXIT("STANDARD_FLEX_EXIT"),
    @Json(name = "STANDARD_FAMILY_ZONE") STANDARD_FAMILY_ZONE("STANDARD_FAMILY_ZONE"),
    @Json(name = "DSB1_QUIET_ZONE") DSB1_QUIET_ZONE("DSB1_QUIET_ZONE"),
    @Json(name = "STANDARD_CHILD_ZONE") STANDARD_CHILD_ZONE("STANDARD_CHILD_ZONE"),
    @Json(name = "UNKNOWN") UNKNOWN("UNKNOWN");

    /**
     * Returns value, so encode output and decode's text comparison both use the JSON label.
     */
    override fun toString(): String {
        return value
    }

    companion object {
        fun encode(value: Any?): String? {
            // Anything not of this type, even the text "EXIT", encodes to null.
            return (value as? CompartmentZoneType)?.toString()
        }

        // Matches either the same entry or its value, ignoring case
        fun decode(value: Any?): CompartmentZoneType? {
            if (value == null) return null
            val needle = value.toString().lowercase()
            // Text with no matching label, such as "exitt", yields null rather than UNKNOWN.
            return CompartmentZoneType.entries.firstOrNull { inEntry ->
                value == inEntry || inEntry.toString().lowercase() == needle
            }
        }
    }

}
