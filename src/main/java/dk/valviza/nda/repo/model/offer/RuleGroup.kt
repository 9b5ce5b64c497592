/*
 * Enumerates ten rule groups. Moshi reads and writes them by their @Json names, which match each
 * constant's value, and the companion converts loosely typed data to and from the constants.
 */
package dk.valviza.nda.repo.model.offer

import java.util.Locale
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
public enum class RuleGroup(public val `value`: String) {
  @Json(name = "GENERIC_RULES")
  GENERIC_RULES("GENERIC_RULES"),
  @Json(name = "ADMISSION_RULES")
  ADMISSION_RULES("ADMISSION_RULES"),
  @Json(name = "ACCOMMODATION_RULES")
  ACCOMMODATION_RULES("ACCOMMODATION_RULES"),
  @Json(name = "ANCILLARY_RULES")
  ANCILLARY_RULES("ANCILLARY_RULES"),
  @Json(name = "ADMISSION_PRODUCT_RULES")
  ADMISSION_PRODUCT_RULES("ADMISSION_PRODUCT_RULES"),
  @Json(name = "ORANGE_PRODUCT_RULES")
  ORANGE_PRODUCT_RULES("ORANGE_PRODUCT_RULES"),
  @Json(name = "MISCELLANEOUS_RULES")
  MISCELLANEOUS_RULES("MISCELLANEOUS_RULES"),
  @Json(name = "GROUPING_RULES")
  GROUPING_RULES("GROUPING_RULES"),
  @Json(name = "MEANS_OF_TRANSPORTATION_RULES")
  MEANS_OF_TRANSPORTATION_RULES("MEANS_OF_TRANSPORTATION_RULES"),
  @Json(name = "OPERATOR_RULES")
  OPERATOR_RULES("OPERATOR_RULES");

  override fun toString(): String {
    return value
  }

  public companion object {
    // Matches either the constant itself or its value, ignoring case
    public fun decode(`data`: kotlin.Any?): RuleGroup? = data?.let {
      // Any object is turned into text first, so a non-string whose toString gives
      // "operator_rules" still decodes to OPERATOR_RULES. The search runs over entries in
      // declaration order and returns the first match.
      val normalizedData = "$it".lowercase(Locale.ROOT)
      entries.find { entry -> it == entry || entry.toString().lowercase(Locale.ROOT) == normalizedData }
    }

    /**
     * Returns the value string for a RuleGroup and null for anything else.
     */
    public fun encode(`data`: kotlin.Any?): kotlin.String? = (data as? RuleGroup)?.let { it.toString() }
  }
}
