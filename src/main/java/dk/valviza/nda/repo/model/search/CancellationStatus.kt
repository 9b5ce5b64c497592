/*
 * Lists the cancellation states that Arrival and Departure can carry, each holding the string used
 * for JSON and returned by toString.
 */
package dk.valviza.nda.repo.model.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class CancellationStatus(val value: kotlin.String) {

  @Json(name = "CANCELLED")
  CANCELLED("CANCELLED"),

  @Json(name = "PARTIAL_CANCELLED")
  PARTIAL_CANCELLED("PARTIAL_CANCELLED");
  companion object {
    /**
     * Matches either the constant itself or its value compared without regard to case, so
     * "partial_cancelled" gives PARTIAL_CANCELLED. Null, or anything else, gives null.
     */
    fun decode(data: kotlin.Any?): dk.valviza.nda.repo.model.search.CancellationStatus? {
      var result : dk.valviza.nda.repo.model.search.CancellationStatus? = null
      if (data != null) {
        val lowerCaseData = data.toString().lowercase(java.util.Locale.ROOT)

        dk.valviza.nda.repo.model.search.CancellationStatus.entries.firstOrNull {
          val value = it.toString()
          data == it || value.lowercase(java.util.Locale.ROOT) == lowerCaseData
        }?.also {
          result = it
        }
      }
      return result
    }

    /**
     * Gives the value string only for a CancellationStatus, and null for any other input.
     */
    fun encode(data: kotlin.Any?): String? {
      if (data is CancellationStatus) {
        return data.toString()
      }
      return null
    }
  }

  override fun toString(): kotlin.String {
    return this.value
  }
}
