/*
 * Names the two row kinds, SEAT_ROW and ROW_SEPARATOR. Each string value is both the @Json name
 * Moshi uses and what toString returns.
 */
package dk.valviza.nda.repo.model.offer

import java.util.Locale
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
public enum class RowType(public val `value`: String) {
  @Json(name = "SEAT_ROW")
  SEAT_ROW("SEAT_ROW"),
  @Json(name = "ROW_SEPARATOR")
  ROW_SEPARATOR("ROW_SEPARATOR");

  override fun toString(): String {
    return value
  }

  public companion object {
    // Matches either the constant itself or its value, ignoring case
    public fun decode(`data`: kotlin.Any?): RowType? = data?.let {
      val normalizedData = "$it".lowercase(Locale.ROOT)
      entries.find { entry -> it == entry || entry.toString().lowercase(Locale.ROOT) == normalizedData }
    }

    /**
     * Any argument that is not a RowType encodes to null, including a matching string such as
     * "SEAT_ROW".
     */
    public fun encode(`data`: kotlin.Any?): kotlin.String? = (data as? RowType)?.let { it.toString() }
  }
}
