/*
 * Lists the four row separator kinds. Each has a wire string equal to its constant name, which
 * toString returns and which decode and encode convert.
 */
package dk.valviza.nda.repo.model.offer

import java.util.Locale
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
public enum class RowSeparator(public val `value`: String) {
  @Json(name = "BOTH")
  BOTH("BOTH"),
  @Json(name = "LEFT")
  LEFT("LEFT"),
  @Json(name = "RIGHT")
  RIGHT("RIGHT"),
  @Json(name = "NONE")
  NONE("NONE");

  override fun toString(): String {
    return value
  }

  public companion object {
    // Matches either the constant itself or its value, ignoring case
    public fun decode(`data`: kotlin.Any?): RowSeparator? = data?.let {
      // Both sides are lowercased, so "left" or "Left" decodes to LEFT. Text that does not match,
      // such as " left" with a space, gives null, as does null input.
      val normalizedData = "$it".lowercase(Locale.ROOT)
      entries.find { entry -> it == entry || entry.toString().lowercase(Locale.ROOT) == normalizedData }
    }

    public fun encode(`data`: kotlin.Any?): kotlin.String? = (data as? RowSeparator)?.let { it.toString() }
  }
}
