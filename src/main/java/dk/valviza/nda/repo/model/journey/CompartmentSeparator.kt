/*
 * Enumerates compartment separator kinds, whose JSON names and string values equal the constant
 * names. toString returns that value. encode gives a string only for a CompartmentSeparator and
 * null for anything else. decode accepts the enum itself or any text matching a value
 * case-insensitively, so "half_separator" yields HALF_SEPARATOR.
 */
package dk.valviza.nda.repo.model.journey

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = false)
enum class CompartmentSeparator(val value: String) {
  @Json(name = "OPEN") OPEN("OPEN"),
  @Json(name = "SEPARATOR") SEPARATOR("SEPARATOR"),
  @Json(name = "HALF_SEPARATOR") HALF_SEPARATOR("HALF_SEPARATOR"),
  @Json(name = "CLOSED") CLOSED("CLOSED"),
  @Json(name = "GLASS") GLASS("GLASS"),
  @Json(name = "NONE") NONE("NONE");

  override fun toString(): String = value

  companion object {
    /**
     * Encode [CompartmentSeparator] enum to [String]
     */
    fun encode(data: Any?): String? =
        if (data is CompartmentSeparator) data.toString() else null

    /**
     * Decode [String] to [CompartmentSeparator] enum, ignoring case
     */
    fun decode(data: Any?): CompartmentSeparator? {
      if (data != null) {
        val niceData = data.toString().lowercase()
        // firstOrNull returns null when no entry matches, so unknown text decodes to null instead
        // of throwing.
        return entries.firstOrNull { data == it || it.toString().lowercase() == niceData }
      }
      return null
    }
  }
}
