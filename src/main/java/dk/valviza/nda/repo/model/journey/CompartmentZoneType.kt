package dk.valviza.nda.repo.model.journey

import com.squareup.moshi.Json as od4
import com.squareup.moshi.JsonClass as yd4

@yd4(generateAdapter = false)
enum class CompartmentZoneType(
    val value: String
) {
    @od4(name = "STANDARD_ZONE") STANDARD_ZONE("STANDARD_ZONE"),
    @od4(name = "EXIT") EXIT("EXIT"),
    @od4(name = "STAIRS_UP") STAIRS_UP("STAIRS_UP"),
    @od4(name = "STAIRS_DOWN") STAIRS_DOWN("STAIRS_DOWN"),
    @od4(name = "STANDARD_QUIET_ZONE") STANDARD_QUIET_ZONE("STANDARD_QUIET_ZONE"),
    @od4(name = "DSB1_ZONE") DSB1_ZONE("DSB1_ZONE"),
    @od4(name = "STANDARD_FLEX_ZONE") STANDARD_FLEX_ZONE("STANDARD_FLEX_ZONE"),
    @od4(name = "STANDARD_FLEX_EXIT") STANDARD_FLEX_EXIT("STANDARD_FLEX_EXIT"),
    @od4(name = "STANDARD_FAMILY_ZONE") STANDARD_FAMILY_ZONE("STANDARD_FAMILY_ZONE"),
    @od4(name = "DSB1_QUIET_ZONE") DSB1_QUIET_ZONE("DSB1_QUIET_ZONE"),
    @od4(name = "STANDARD_CHILD_ZONE") STANDARD_CHILD_ZONE("STANDARD_CHILD_ZONE"),
    @od4(name = "UNKNOWN") UNKNOWN("UNKNOWN");

    /**
     * encode and decode both rely on this returning the wire value, so changing it breaks
     * matching.
     */
    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Returns null for null or any non-CompartmentZoneType input, never the string of another
         * type.
         */
        fun encode(value: Any?): String? {
            return (value as? CompartmentZoneType)?.toString()
        }

        // Matches either the same entry or its value, ignoring case
        fun decode(value: Any?): CompartmentZoneType? {
            // A null input gives null. Text that matches no entry also gives null, not UNKNOWN.
            if (value == null) return null
            // Lowercasing both sides makes "stairs_up" and "Stairs_Up" both decode to STAIRS_UP.
            val needle = value.toString().lowercase()
            return CompartmentZoneType.entries.firstOrNull { inEntry ->
                value == inEntry || inEntry.toString().lowercase() == needle
            }
        }
    }

}
