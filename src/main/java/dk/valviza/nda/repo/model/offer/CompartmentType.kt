/*
 * Enum of compartment kinds, each serialized to JSON under its own name, with encode and decode
 * helpers converting to and from that string.
 */
package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class CompartmentType(val value: String) {
    @Json(name = "DSB_1_SILENT_ZONE") DSB_1_SILENT_ZONE("DSB_1_SILENT_ZONE"),
    @Json(name = "FAMILY_ZONE") FAMILY_ZONE("FAMILY_ZONE"),
    @Json(name = "FLEX_SEAT") FLEX_SEAT("FLEX_SEAT"),
    @Json(name = "OPEN_COMPARTMENT") OPEN_COMPARTMENT("OPEN_COMPARTMENT"),
    @Json(name = "SILENT_ZONE") SILENT_ZONE("SILENT_ZONE");

    override fun toString(): String = value

    companion object {
        /**
         * Returns the string for a CompartmentType and null for any other value, including null.
         */
        fun encode(value: Any?): String? = if (value is CompartmentType) "$value" else null
        fun decode(value: Any?): CompartmentType? = if (value == null) null else values().firstOrNull { value === it || value.toString().lowercase() == "${it.toString().lowercase()}" }
    }
}
