/*
 * Enumerates compartment types, each with a string value identical to its name and its JSON name,
 * and toString returns that value. encode yields a string only for a CompartmentType. decode
 * accepts a constant or any object whose toString matches a value regardless of case, so
 * "Silent_Zone" gives SILENT_ZONE.
 */
package dk.valviza.nda.repo.model.journey

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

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
     * Encode [CompartmentType] enum to [String]
     */
    fun encode(data: Any?): String? =
        if (data is CompartmentType) data.toString() else null

    /**
     * Decode [String] to [CompartmentType] enum, ignoring case
     */
    fun decode(data: Any?): CompartmentType? {
      if (data != null) {
        val niceData = data.toString().lowercase()
        // Both sides are lowercased for comparison. With no match, or with a null input, decode
        // returns null.
        return entries.firstOrNull { data == it || it.toString().lowercase() == niceData }
      }
      return null
    }
  }
}
