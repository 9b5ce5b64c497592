/*
 * Lists the board kinds, each carrying the string value that toString, encode and the JSON name
 * all use.
 */
package dk.valviza.nda.repo.model.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class BoardType(val value: kotlin.String) {

  @Json(name = "STATION")
  STATION("STATION"),

  @Json(name = "MAST")
  MAST("MAST"),

  @Json(name = "EQUIVALENT_STOPS")
  EQUIVALENT_STOPS("EQUIVALENT_STOPS");
  companion object {
    /**
     * Returns the constant that data equals, or the one whose value matches data's text ignoring
     * case, so "mast" gives MAST. Null input, or text that matches nothing, gives null.
     */
    fun decode(data: kotlin.Any?): dk.valviza.nda.repo.model.search.BoardType? {
      var result : dk.valviza.nda.repo.model.search.BoardType? = null
      if (data != null) {
        val lowerCaseData = data.toString().lowercase(java.util.Locale.ROOT)

        dk.valviza.nda.repo.model.search.BoardType.entries.firstOrNull {
          val value = it.toString()
          data == it || value.lowercase(java.util.Locale.ROOT) == lowerCaseData
        }?.also {
          result = it
        }
      }
      return result
    }

    /**
     * Any input that is not a BoardType, including null, gives null.
     */
    fun encode(data: kotlin.Any?): String? {
      if (data is BoardType) {
        return data.toString()
      }
      return null
    }
  }

  override fun toString(): kotlin.String {
    return this.value
  }
}
